/*
 * Backs the answer home screen. It fetches a banner ad config and the home data, and publishes
 * each into LiveData the screen observes. loadData fetches both, while refresh fetches only the
 * home data. Each home load also caches the share info and picks a default category. The chosen
 * category stays on the view model across refreshes, so a user's selection survives them. For both
 * question and category ids, -1 means none.
 */
package com.prilanor.android.homemodule.answer.viewmodel

import app.api.AdsConfigApi
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.answer.service.AnswerService
import com.prilanor.android.homemodule.ui.bean.AnswerHomeBean
import com.prilanor.android.homemodule.ui.bean.AnswerHomeShare
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.network.ApiClient
import app.util3.liveDataOf

/**
 * @Description: 答题
 */

class AnswerHomeViewModel : JetPackBaseViewModel() {

    private val api by lazy { ApiClient.getInstance().create(AnswerService::class.java) }

    var share: AnswerHomeShare? = null

    /**
     * The JvmName annotations rename the accessors for Java callers, for example getHomeData
     * instead of getAnswerHomeData.
     */
    @get:JvmName("getHomeData")
    val answerHomeData = liveDataOf<AnswerHomeBean>()

    @get:JvmName("getAdConfig")
    val adData = liveDataOf<OutAdConfig>()

    @get:JvmName("getQuestionId") @set:JvmName("setQuestionId")
    var currentQuestionId = -1L

    @get:JvmName("getCategoryId") @set:JvmName("setCategoryId")
    var selectedCategoryId = -1L

    fun getBannerAd() {
        async8(false) {
            request {
                ApiClient.getInstance().create(AdsConfigApi::class.java).getAdsConfig(35)
            }
            onSuccess {
                it?.let {
                    // Only the first ad config is used. A null or empty list leaves adData at its
                    // previous value.
                    if (!it.adConfig.isNullOrEmpty()) {
                        adData.value = it.adConfig[0]
                    }
                }
            }
        }
    }

    /** The screen's first load: the ad slot and the home data. */
    fun loadData() {
        getBannerAd()
        getAnswerHomeData()
    }

    /** Loads the home data again (on each return to the screen). */
    fun refresh() = getAnswerHomeData()

    @JvmName("loadAnswerHomeData")
    fun getAnswerHomeData() {
        postViewModelEvent()

        async8 {
            request {
                api.answerHome()
            }
            onSuccess {
                // The loading dialog is dismissed on both the success and error paths, so a failed
                // load does not leave it showing.
                dismissLoadingDialog()

                it?.let {
                    share = it.commonShare

                    // Default to the first category when none has been selected yet
                    if (selectedCategoryId == -1L) {
                        // The default is set only while the id is still -1, so a category picked
                        // earlier is kept on refresh. For example, categories with ids 7 and 9
                        // give 7. With no categories, the id stays -1.
                        selectedCategoryId = it.categories?.firstOrNull()?.id ?: -1
                    }

                    answerHomeData.value = it
                }

            }
            onError { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

}
