package com.prilanor.android.homemodule.ui.bean

/** The quiz home: its banner, the question categories, and what a share of the page carries. */
data class AnswerHomeBean(
    val banner: AnswerBannerBean? = null,
    val categories: List<AnswerCategoryBean>? = null,
    val commonShare: AnswerHomeShare? = null
)

/** What a share of the quiz home carries. */
data class AnswerHomeShare(
    val title: String? = null,
    val content: String? = null,
    val url: String? = null
)

/** The quiz home's banner: its slots (niches). */
data class AnswerBannerBean(
    val niches: List<AnswerBannerItemBean>? = null
)

/** A banner slot: its picture and the link a tap opens (content). */
data class AnswerBannerItemBean(
    val coverImage: AnswerBannerCoverBean? = null,
    val content: String? = null
)

data class AnswerBannerCoverBean(
    val url: String? = null
)

/** A question category, the question the user goes on with, and the user's statistics in it. */
data class AnswerCategoryBean(
    val id: Long = 0,
    val name: String? = null,
    val currentQuestionId: Long = 0,
    val statistics: AnswerCategoryStatisticBean? = null
)

/** The user's answers in a category: how many, how many right, and the right rate as shown. */
data class AnswerCategoryStatisticBean(
    val totalAnswerCount: Int = 0,
    val rightAnswerCount: Int = 0,
    val rightRate: String? = null
)
