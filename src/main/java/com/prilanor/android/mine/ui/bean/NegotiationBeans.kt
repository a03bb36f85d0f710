package com.prilanor.android.mine.ui.bean

/** The answer to submitNegotiationOrAppeal (LaunchNegotiationActivity, LaunchAppealActivity). */
data class NegotiationSubmitBean(
    var manuscriptName: String? = null,
    var targetUserId: String? = null
)

/** A task's negotiation and appeal history (NegotiationAppealListActivity). */
data class NegotiationAppealInfoBean(
    var taskTitle: String? = null,
    var videoTitle: String? = null,
    var videoLink: String? = null,
    var taskLink: String? = null,
    var list: List<NegotiationAppealBean>? = null
)

/** One negotiation or appeal round, its type and its messages (convertCommonItemList). */
data class NegotiationAppealBean(
    var type: Int? = null,
    var contentList: List<NegotiationAppealItem>? = null
)

/** One message of a round; convertCommonItemList copies it into a NegotiationCommonItem through Gson. */
data class NegotiationAppealItem(
    var type: Int? = null,
    var content: String? = null
)
