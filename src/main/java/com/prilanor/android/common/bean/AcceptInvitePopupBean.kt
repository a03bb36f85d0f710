package com.prilanor.android.common.bean

import java.io.Serializable

/**
 * The answer to an invite check: type 0 nothing to show, 1 the invite-code dialog
 * (writeInviteCodeImage, closeText), 2 the accept dialog for the inviter the code names (avatar,
 * desc, confirmInviteImage). shearPlateContent is the clipboard text the accept dialog submits.
 */
class AcceptInvitePopupBean(
    val type: Int = 0,
    val avatar: String? = null,
    val desc: String? = null,
    val confirmInviteImage: String? = null,
    val writeInviteCodeImage: String? = null,
    val closeText: String? = null
) : Serializable {
    var shearPlateContent: String? = null
}
