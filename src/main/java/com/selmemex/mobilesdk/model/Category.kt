package com.selmemex.mobilesdk.model

import expandable.ExpandableGroup

/**
 * name and childItems are also passed to ExpandableGroup; the notice and nested stack lists
 * default to empty.
 */
data class Category(

    val name: String,
    val iconResource: Int,
    val childItems: MutableList<Description>,
    val noticeList: MutableList<ConsentNotice> = mutableListOf(),
    val isAudit: Boolean = false,
    val isExpanded: Boolean = false,
    val isStack: Boolean = false,
    val stackDetailsList: MutableList<Category> = mutableListOf()

) : ExpandableGroup(name, childItems) {

    /**
     * The form the notice and privacy information screens build rows with: [purposes] are the rows
     * that open a purpose, [stackDetails] the categories of a stack; a row opens at first when
     * [expanded] or [shouldExpand].
     */
    constructor(
        title: String,
        icon: Int,
        description: List<Description>,
        purposes: List<ConsentNotice> = mutableListOf(),
        expanded: Boolean = false,
        expandable: Boolean = false,
        stackDetails: List<Category> = mutableListOf(),
        shouldExpand: Boolean = false,
        isAudit: Boolean = false,
    ) : this(title, icon, description.toMutableList(), purposes.toMutableList(), isAudit, expanded || shouldExpand,
        stackDetails.isNotEmpty(), stackDetails.toMutableList())
}
