package com.prilanor.android.mine.ui.bean.invitefriend

/** `app/v1/app_common/invite`: the invite posters. */
data class InviteFriendBean(
    var inviteImageList: MutableList<String> = mutableListOf()
)
