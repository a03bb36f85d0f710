package com.prilanor.android.ibase.report

/**
 * One report (ReportHelper): the page, the kind of event (type, subtype, id), its time, the
 * device and network it comes from and the user; retain is the stay in ms for "retain" reports.
 */
data class ReportBean(
    val pageid: String,
    val type: String,
    val subtype: String,
    val id: Int,
    val ts: Long,
    val device: DeviceInfoBean,
    val net: NetInfoBean,
    val uid: String
) {
    var retain: Long? = null
}

/** The device a report comes from. */
data class DeviceInfoBean(
    val os: String,
    val app: String,
    val channel: String,
    val devid: String,
    val dq: String,
    val osv: String,
    val strategyVer: String,
    val clientVer: String,
    val dtype: String,
    val userdevid: String
)

/** The network a report is sent over: its kind and operator. */
data class NetInfoBean(val type: String, val operator: String)
