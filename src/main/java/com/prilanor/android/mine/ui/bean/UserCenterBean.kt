package com.prilanor.android.mine.ui.bean

/**
 * The Mine tab's data (`app/v2/user/info`): the user, the wallet figures, the commission role,
 * the daily sign-in state and the resource blocks shown below the header.
 */
data class UserCenterBean(
    var userInfo: UserInfoBean? = null,
    var wallet: Wallet? = null,
    var commission: CommissionBean? = null,
    var sign: Sign? = null,
    var resources: MutableList<Resource>? = null
)

data class UserInfoBean(
    var userId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var phone: String? = null,
    var wxId: String? = null,
    var isOpenPhone: Int = 0,
    var isOpenWx: Int = 0,
    var authDouyinCount: Int = 0
) {
    fun returnAvatarUrl(): String = avatar ?: ""
    fun returnName(): String = nickName ?: ""
    fun returnPhone(): String = phone ?: ""
    fun returnWxId(): String = wxId ?: ""
}

/** Wallet figures of the Mine header: score, coins and cash. */
data class Wallet(
    var score: String? = null,
    var coin: String? = null,
    var amount: String? = null
)

data class CommissionBean(
    var inviteCode: String? = null,
    var roleDetail: CommissionRoleDetail? = null
)

data class CommissionRoleDetail(
    var name: String? = null,
    var icon: String? = null
)

/** Sign-in state: signStatus 1 = signed today; showFlag 1 shows the sign button; link opens the sign page. */
data class Sign(
    var signStatus: Int = 0,
    var showFlag: Int = 0,
    var link: String? = null
)

/** Answer of `app/v2/sign/sign`. */
data class SignBean(
    var signValue: String? = null,
    var noticeSwitch: Int = 0,
    var link: String? = null
) {
    fun returnSignValue(): String = signValue ?: ""
}

/** Header item of the Mine list. */
data class MineHeaderBean(
    var userInfo: UserInfoBean,
    var wallet: Wallet?
)

/** Bottom block item of the Mine list. */
class BottomDataBean

/** A resource block: type picks the layout (1 banner, 2 menu, 3 double banner, 4 single, 6 five menu). */
data class Resource(
    var type: Int = 0,
    var title: String? = null,
    var coverImage: CoverImage? = null,
    var niches: MutableList<ResourceInfo>? = null
)

data class ResourceInfo(
    var title: String? = null,
    var subTitle: String? = null,
    var coverImage: CoverImage? = null,
    var backgroundImage: CoverImage? = null,
    var subscriptUrl: String? = null,
    var actionType: String = "",
    var content: String = ""
) {
    /** The subscript (corner badge) shows only when there is one. */
    fun showFlag(): Boolean = !subscriptUrl.isNullOrEmpty()
}

data class CoverImage(
    var url: String? = null
)
