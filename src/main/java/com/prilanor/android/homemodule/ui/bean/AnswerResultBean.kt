package com.prilanor.android.homemodule.ui.bean

/**
 * The user's result in a question category once its last question is answered: the category's
 * name, how many questions were answered, right and wrong, and the right rate as shown.
 */
data class AnswerResultBean(
    val categoryName: String? = null,
    val totalAnswerCount: Int = 0,
    val rightAnswerCount: Int = 0,
    val wrongAnswerCount: Int = 0,
    val rightRate: String? = null
)
