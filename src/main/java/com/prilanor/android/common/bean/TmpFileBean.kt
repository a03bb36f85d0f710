package com.prilanor.android.common.bean

/** A file picked for upload: its display name and its path, or its key once uploaded. */
data class TmpFileBean(
    val name: String? = null,
    var key: String? = null
)
