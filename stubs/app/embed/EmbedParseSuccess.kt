package app.embed

import app.util2.EventHolder
import bus.EventBusImpl
import kotlinx.coroutines.CoroutineScope
import model.EventType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the video player SDK's announcement of a parsed embed (launched by the first
 * commit's ContentLoader): the embed goes into the parse target and onto the bus as
 * bb_embed_loaded, with the URL and options that the announcement holds.
 */
class EmbedParseSuccess(
    private val parsed: Ref.ObjectRef<*>,
    completion: Continuation<*>?,
    private val holder: EventHolder,
    private val target: Ref.ObjectRef<Any?>,
    private val announcement: LinkedHashMap<String, Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.element = parsed.element
        announcement["embedObject"] = parsed.element
        (holder.bus as EventBusImpl?)?.publish(EventType.bb_embed_loaded, announcement)
    }
}
