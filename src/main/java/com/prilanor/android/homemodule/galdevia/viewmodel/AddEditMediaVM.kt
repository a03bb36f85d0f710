/*
 * Backs the screen for adding or editing a self-media account. updateStatus picks the mode from
 * mediaId, and initPreData then loads the account detail (edit mode only) and the platform list.
 * Each load that succeeds with a non-null body raises a shared counter, which isFetchInfoSuccess
 * checks against the number of loads the mode needs. submitSaveInfo posts the form, broadcasts a
 * change event and reports the result through saveResultData.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.util3.liveDataOf
import app.util3.toFormBodyByString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.galdevia.service.GaldeviaMedia
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * 添加、编辑自媒体账号
 */
class AddEditMediaVM : JetPackBaseViewModel() {
    private val service: GaldeviaMedia by lazy {
        ApiClient.getInstance().create(GaldeviaMedia::class.java)
    }

    /**
     * Holds STATUS_NEW or STATUS_EDIT. updateStatus must run after mediaId is set and before
     * initPreData or the title getters, since all of them read this value.
     */
    var curStatus = 0
    var mediaId = ""

    /**
     *  当前选择的平台
     */
    var curSelectPlatformItem: GaldeviaPlatformBeanItem? = null
    var platformId: String? = null
    val deleteIdData = liveDataOf<String>()
    val hgAddDetailData = liveDataOf<HGMediaAccountItem>()
    val platformListData = liveDataOf<GaldeviaPlatformBeanInfo>()
    val saveResultData = liveDataOf<Pair<Boolean,Int>>()//保存是否成功，状态码
    /**
     * Counts loads that returned data. isFetchInfoSuccess needs it to equal exactly 2 in edit mode
     * or 1 in new mode, and nothing in this class resets it.
     */
    private var infoFetchCode = 0
    private fun fetchPlatformList() {
        async<GaldeviaPlatformBeanInfo?> {
            request { service.getPlatformList(0) }
            onSuccess {
                if (it != null) {
                    platformListData.value = it
                    // A null body still counts as success for async, but it leaves the counter
                    // unchanged.
                    infoFetchCode++
                }
            }
        }
    }

    private fun getAddDetail() {
        async<HGMediaAccountItem?> {
            request { service.getAddDetail(mediaId) }
            onSuccess {
                if (it != null) {
                    hgAddDetailData.value = it
                    infoFetchCode++
                }
            }
        }
    }

    fun getBarTitle(): String {
        return if (curStatus == STATUS_EDIT) "编辑自媒体账号" else "添加自媒体账号"
    }

    fun getSaveBnText(): String {
        return if (curStatus == STATUS_EDIT) "保存修改" else "确定添加"
    }

    fun initPreData() {
        if (curStatus == STATUS_EDIT) {
            getAddDetail()
        }
        fetchPlatformList()
    }

    /**
     * 获取基本信息  是否成功
     */
    fun isFetchInfoSuccess() = (curStatus == STATUS_EDIT  && infoFetchCode == 2) || (curStatus == STATUS_NEW  && infoFetchCode == 1)



    fun updateStatus() {
        curStatus = if (mediaId.isEmpty()) STATUS_NEW else STATUS_EDIT
    }

    fun deleteLink(id: String?) {
        async<Any?> {
            request { service.deleteLink(mapOf("id" to id).toFormBodyByString()) }
            // A null id is published as an empty string.
            onSuccess { deleteIdData.value = id ?: "" }
        }
    }

    fun submitSaveInfo(map:MutableMap<String, String?>){
        // New accounts are sent with id "0". This step replaces any "id" key the caller put in the
        // map.
        map["id"] = if (curStatus == STATUS_NEW) "0" else mediaId
        async<Any?> {
            request {
                service.saveInfo(map.toFormBodyByString())
            }
            onSuccess {
                LiveEventBus.get<String>("galdevia_media_article_change", String::class.java).post("")
                // On success the pair is (true, -1). Only failures carry the server error code.
                saveResultData.value = true to -1
            }
            onError{ errorCode, errorMsg ->
                saveResultData.value = false to errorCode
            }
        }
    }

    companion object {
        const val STATUS_NEW = 0 //添加
        const val STATUS_EDIT = 1 //编辑

    }
}
