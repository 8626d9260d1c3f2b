/*
 * Picks topics by language code without naming the properties of Topics: the Topics object is
 * encoded to JSON, and that object's keys are read as language codes.
 */
package topics

import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.LangTopic
import com.selmemex.mobilesdk.model.configuration.Topics
import core.ConsentCache
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject

/** The configuration's topics of a language (its default language where it has none for that one). */
object TopicRepository {
    fun getInstance() = this
    fun provider() = this

    fun loadTopics(language: String, configuration: Configuration?): List<LangTopic>? {
        val all = configuration?.topics ?: return null
        val byLanguage = Json.encodeToJsonElement(Topics.serializer(), all).jsonObject
        // The fallback order is the requested language, the cache's selected locale, then the
        // configuration's default or "en", and the first key that is present and not JSON null
        // wins. With "fr" absent and the selected locale present, the selected locale's list is
        // returned.
        val chosen = listOf(language, ConsentCache.selectedLocale(), configuration.defaultLocale ?: "en")
            .firstNotNullOfOrNull { byLanguage[it]?.takeIf { element -> element !is JsonNull } } ?: return null
        return Json.decodeFromJsonElement(ListSerializer(LangTopic.serializer()), chosen)
    }

    fun topicsFor(source: String, configuration: Configuration?) = loadTopics(source, configuration)
}
