package com.prilanor.android.common.bean

/**
 * The data of a [JsBean]: what a page sends with a command, and what a command answers.
 * Every field defaults to 0 or null.
 */
data class Data(
    val id: String? = null,
    val subType: String? = null,
    val title: String? = null,
    val content: String? = null,
    val path: String? = null,
    val type: Int = 0,
    val url: String? = null,
    val targetPath: String? = null,
    val imageUrl: String? = null,
    val userName: String? = null,
    val requestCode: Int = 0,
    val msg: String? = null,
    val shareJsonString: String? = null,
    val eventId: String? = null,
    val eventMapFlatten: String? = null,
    val payChannel: String? = null,
    val payInfo: String? = null,
    val diversionLink: String? = null,
    val toastMsg: String? = null,
    val commonPayReq: String? = null,
    val code: Int = 0,
    val width: Int = 0,
    val description: String? = null,
    val height: Int = 0,
    val channelId: Int = 0,
    val marginBottom: Int? = null,
    val adType: Int? = null,
    val showAlert: Int? = null,
    val clickLimit: Int = 0,
    val stateType: Int = 0,
    val enableToast: Int? = null,
    var value: Int? = null,
    val showType: Int = 0,
    val textAlign: Int = 0,
    val floatingWindowShow: Int? = null,
    val controlSusType: Int? = null,
    val showDialog: Int = 0,
    val appShow: Int = 0,
    val subParams: List<ControlSusBean>? = null,
    val dialogElement: String? = null,
    val autoJump: String? = null
) {
    /**
     * The form Java callers use: the first 39 fields in order, then the two masks of the fields
     * left at their defaults. The fields left out are passed as 0 or null, which are their
     * defaults, so the values are taken as given.
     */
    constructor(
        id: String?, subType: String?, title: String?, content: String?, path: String?, type: Int,
        url: String?, targetPath: String?, imageUrl: String?, userName: String?, requestCode: Int,
        msg: String?, shareJsonString: String?, eventId: String?, eventMapFlatten: String?,
        payChannel: String?, payInfo: String?, diversionLink: String?, toastMsg: String?,
        commonPayReq: String?, code: Int, width: Int, description: String?, height: Int,
        channelId: Int, marginBottom: Int?, adType: Int?, showAlert: Int?, clickLimit: Int,
        stateType: Int, enableToast: Int?, value: Int?, showType: Int, textAlign: Int,
        floatingWindowShow: Int?, controlSusType: Int?, showDialog: Int, appShow: Int,
        subParams: List<ControlSusBean>?, mask0: Int, mask1: Int, marker: Any?
    ) : this(
        id, subType, title, content, path, type, url, targetPath, imageUrl, userName, requestCode,
        msg, shareJsonString, eventId, eventMapFlatten, payChannel, payInfo, diversionLink, toastMsg,
        commonPayReq, code, width, description, height, channelId, marginBottom, adType, showAlert,
        clickLimit, stateType, enableToast, value, showType, textAlign, floatingWindowShow,
        controlSusType, showDialog, appShow, subParams, null, null
    )
}
