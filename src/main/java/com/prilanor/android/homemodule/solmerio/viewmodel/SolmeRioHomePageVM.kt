/*
 * Loads data for the home page through two separate requests with no required order. getHomeData
 * publishes each non-null home response to homeLiveData and caches it in homeBean. getBannerAd
 * fetches an ad config list and emits only its first entry to adData.
 */
package com.prilanor.android.homemodule.solmerio.viewmodel

import app.api.AdsConfigApi
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.ads.model.OutAdConfig
import homemodule.api.TripleCoverApi
import com.prilanor.android.homemodule.ui.bean.AdvListBean
import com.prilanor.android.homemodule.ui.bean.SolmeRioHomeBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class SolmeRioHomePageVM: JetPackBaseViewModel() {

    var homeBean: SolmeRioHomeBean? = null
    val homeLiveData = liveDataOf<SolmeRioHomeBean>()

    /**
     * 广告数据
     */
    val adData = liveDataOf<OutAdConfig>()

    private val api by lazy { ApiClient.getInstance().create(TripleCoverApi::class.java) }

    /**
     * 获取广告图
     */
    fun getBannerAd() {
        launchRequest<AdvListBean>(false) {
            request {
                // This ad client is created anew on each call, unlike the lazily cached api.
                ApiClient.getInstance().create(AdsConfigApi::class.java).getAdsConfig(40)
            }
            success {
                // The safe call makes a null response count as empty, so the later `!!` cannot
                // fail. With three configs only index 0 is emitted. With none, adData keeps its
                // old value.
                if (!it?.adConfig.isNullOrEmpty()) {
                    adData.value = it!!.adConfig[0]
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    fun getHomeData() {
        launchRequest<SolmeRioHomeBean> {
            request {
                api.getHome()
            }
            success {
                // A null result leaves homeLiveData and homeBean unchanged.
                if (it != null) {
                    homeLiveData.value = it
                    homeBean = it
                }
            }
        }
    }
}
