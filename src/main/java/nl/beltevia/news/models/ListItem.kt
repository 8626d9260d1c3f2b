package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.component.parser.ListItemSerializer

// The concrete list item type is chosen by a custom serializer.
@Serializable(with = ListItemSerializer::class)
abstract class ListItem {
    @Serializable
    enum class Type(val value: String) {
        /**
         * kotlinx encodes this constant by its SerialName, not by the value property.
         */
        @SerialName(value = "editor-list-item") editorMinusListMinusItem("editor-list-item"),
        UNKNOWN("UNKNOWN")
    }
}
