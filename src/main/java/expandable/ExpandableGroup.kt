package expandable

/** A row that opens to show its items (the consent screens' categories). */
open class ExpandableGroup(val title: String?, val items: List<*>?)
