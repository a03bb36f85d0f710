package com.prilanor.android.common.bean

/**
 * One searched account (bizType "user") or video (bizType "video") of the monitor search, with the
 * id of its alert when one is set (empty otherwise).
 */
class DataMonitor(
    var uid: String = "",
    var awemeId: String = "",
    var dyId: String = "",
    var nickname: String = "",
    var img: String = "",
    var fans: String = "",
    var awesome: String = "",
    var title: String = "",
    var min: String = "",
    var grades: String = "",
    var monitorId: String = "",
    var link: String = ""
)

/** A page of the monitor search. */
class DataMonitorResp(
    var list: List<DataMonitor>? = null,
    var wp: String = "",
    var isEnd: Boolean = false
)

/** A page of the user's monitors. */
class MonitorListResp(
    var list: List<DataMonitor>? = null,
    var wp: String = "",
    var isEnd: Boolean = false
)

/** Whether one more monitor may be added (canAdd 1), with the server's reason when not. */
class MonitorCheckResp(
    var canAdd: Int = 0,
    var message: String? = null
)

/** The alert thresholds of one monitor (an account's or a video's). */
class StarMonitorDetail(
    var newAweme: Int = 0,
    var newLive: Int = 0,
    var fansUpCount: String = "",
    var fansDownCount: String = "",
    var likeUpCount: String = "",
    var likeDownCount: String = "",
    var commentUpCount: String = "",
    var playCountUp: String? = null,
    var playCountUpTo: String? = null,
    var isContributeVideo: Int = 0
)
