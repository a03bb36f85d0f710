package com.prilanor.android.homemodule.ui.bean

/** A manuscript requirement saved before: its text, pictures and files. */
data class RemoteManuscriptRequestBean(
    val taskContent: String? = null,
    val taskImage: List<String>? = null,
    val taskFiles: List<TaskFile>? = null
)

/** A file of a manuscript requirement: its name and the key it was uploaded under. */
data class TaskFile(
    val name: String? = null,
    val key: String? = null
)
