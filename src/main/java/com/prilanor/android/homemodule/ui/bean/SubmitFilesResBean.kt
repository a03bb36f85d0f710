package com.prilanor.android.homemodule.ui.bean

/**
 * The saved manuscript requirement (text, pictures, files): the key it is kept under, or, when
 * the text held banned words, the text with them replaced.
 */
data class SubmitFilesResBean(
    val taskContentIsViolate: Int = 0,
    val taskContent: String? = null,
    val taskAttachmentKey: String? = null
)
