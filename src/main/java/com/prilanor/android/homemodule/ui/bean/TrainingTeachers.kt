package com.prilanor.android.homemodule.ui.bean

/** A tutor of the training camp that a buyer can pick after paying. */
data class TrainingTeachers(
    val id: Long? = null,
    val name: String? = null
)
