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

) : ExpandableGroup(name, childItems)
