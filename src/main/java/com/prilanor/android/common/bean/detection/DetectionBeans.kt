package com.prilanor.android.common.bean.detection

/** One function cell of the account diagnosis screen: picture, text and the route it opens. */
class DetectionFun(
    var img: Int = 0,
    var intro: String = "",
    var link: String = ""
)

/** One function cell of the account valuation screen: picture, text, its index and route. */
class ValuationFun(
    var img: Int = 0,
    var intro: String = "",
    var type: Int = 0,
    var link: String = ""
)

/** The answer to starting a diagnosis or a valuation: the page of its result. */
class DetectionStartResp(
    var link: String = ""
)

/** One past diagnosis. */
class HistoryItem(
    var id: String = "",
    var nickname: String = "",
    var avatarThumb: String = "",
    var updateTime: String = "",
    var link: String = ""
)

/** One past valuation. */
class ValuationItem(
    var id: String = "",
    var nickname: String = "",
    var avatarThumb: String = "",
    var uniqueId: String = "",
    var valuation: String = "",
    var rmbSymbol: String = "",
    var created: String = "",
    var link: String = ""
)
