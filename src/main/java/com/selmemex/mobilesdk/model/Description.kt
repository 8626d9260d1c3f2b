package com.selmemex.mobilesdk.model

/** One text of an expandable row (Category): the text (HTML) and a tip under it. */
data class Description(val text: String?, val tip: String?)
