/*
 * Runs the startup config request and spreads its result across app-wide state. The application
 * holds the InitBean, and taskNameListData carries its task names. SessionState gets the review
 * flag and floating link, and MmkvStore keeps fixed policy links and the floating link.
 * LiveEventBus carries ad configs to observers. The after_init event is posted whether the request
 * fails or succeeds.
 */
package com.prilanor.android.ui.splash

import androidx.lifecycle.MutableLiveData
import api.AppConfigService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.CustomApplication
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.common.bean.InitBean
import com.prilanor.android.common.bean.UrlList
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import app.network.ApiUrls
import app.router2.SessionState
import app.router2.UpdateHelper
import app.util2.MmkvStore

/**
 * taskNameListData stays unset until a successful response; a failed request leaves it untouched.
 */
class SplashViewModel : JetPackBaseViewModel() {
    // 任务列表名称
    val taskNameListData: MutableLiveData<List<String>> = liveDataOf<List<String>>()

    /**
     * On success the event is posted after the links are saved but before any ad config is sent.
     * The review flag is true only for a non-null result with isAndroidInReview equal to 1. A null
     * result still saves links built from the current baseH5Url.
     */
    fun appInitConfig() {
        // Each adConfig entry is posted under its type as text; for example, type 3 goes to key
        // "3". A null floatingLink is saved with the empty default.
        async2(block = { ApiClient.getInstance().create(AppConfigService::class.java).initConfig() }, onError = { _: Int, _: String? ->
            postJetPackEvent(JetPackBaseViewModel.JetPackEvent("after_init"))
        }, onSuccess = { it: InitBean? ->
            CustomApplication.getInstance().initBean = it
            UpdateHelper.INSTANCE.appendUpdateTimestamp()
            // 任务列表名称
            taskNameListData.value = it?.taskNameList
            SessionState.isInReview = it != null && it.isAndroidInReview == 1
            // 固定url
            val initUrl: UrlList = UrlList(
             linkPrivacy = "${ApiUrls.baseH5Url}official/fast-privacy-agreement",
            linkTerm =  "${ApiUrls.baseH5Url}official/fast-user-agreement",
            linkServer =  "${ApiUrls.baseH5Url}official/help-center",
        )
            MmkvStore.instance.putObject("init_url", initUrl)
            // 广告和公共配置接口成功
            postJetPackEvent(JetPackBaseViewModel.JetPackEvent("after_init"))
            it?.outAdConfig?.let { adv ->
                LiveEventBus.get("out_banner_adv", OutAdConfig::class.java).post(adv)
            }
            it?.messageAdConfig?.let { adv ->
                LiveEventBus.get("message_banner_adv", OutAdConfig::class.java).post(adv)
            }
            it?.adConfig?.forEach { config ->
                LiveEventBus.get(config.type.toString(), OutAdConfig::class.java).post(config)
            }
            SessionState.userNickName = it?.floatingLink
            MmkvStore.instance.putString("mine_server_link",it?.floatingLink?:"")
        })

    }
}
