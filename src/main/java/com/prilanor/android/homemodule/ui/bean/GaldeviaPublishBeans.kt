package com.prilanor.android.homemodule.ui.bean

/**
 * What the create-room screen starts from: banner, the room sizes to choose from (roomConfig),
 * the platforms, the link of the introduction, the notices that roll and the profit notice.
 */
data class GaldeviaBeanPublishInfo(
    val banner: List<BannerBean>? = null,
    val roomConfig: List<GaldeviaRoomConfig>? = null,
    val platforms: List<GaldeviaPlatform>? = null,
    val introduceUrl: String? = null,
    val notice: List<String>? = null,
    val profitDetailNotice: String? = null
)

/** A room size: its capacity, the fee to create it, the fee to enter it and how the profit goes. */
data class GaldeviaRoomConfig(
    val id: Long = 0,
    val roomCapacity: Int = 0,
    val createRoomFee: String? = null,
    val enterRoomFee: String? = null,
    val profitDetail: String? = null
)

/**
 * A platform of the create-room screen; selected 1 marks the chosen one, type 1 asks for a work
 * (an article) to follow besides the account.
 */
data class GaldeviaPlatform(
    val id: Long = 0,
    val name: String? = null,
    var selected: Int? = 0,
    val type: Int? = 0
) {
    /** Makes this the only selected platform of the list. */
    fun updateSelected(list: List<GaldeviaPlatform>) {
        list.forEach { it.selected = if (it === this) 1 else 0 }
    }
}

/** A media account the user bound on the chosen platform (-1000: the "add one" entry). */
data class GaldeviaAccount(
    val id: Long = 0,
    val name: String? = null
) {
    override fun toString(): String = name ?: ""
}

/** A work of the chosen account (-1000: the "add one" entry). */
data class GaldeviaArticles(
    val id: Long = 0,
    val title: String? = null
) {
    override fun toString(): String = title ?: ""
}

/**
 * The pre-check's answer: the text to confirm before publishing, or (codes 40001/40002) what is
 * missing, to top up (coins and money) or to exchange from the balance.
 */
data class GaldeviaPreCheckResultBean(
    val msg: String? = null,
    val confirmContent: String? = null,
    val needChargeCoin: String? = null,
    val needChargeMoney: String? = null,
    val needExchange: String? = null
)

/** The published room: the message to show and the link of the room. */
data class GaldeviaPublishResultBean(
    val msg: String? = null,
    val roomLink: String? = null
)
