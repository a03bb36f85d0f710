/*
 * Loads an ad config, a banner and pages of questions from network services for an answer screen,
 * and publishes the results to LiveData fields that the UI observes. Question pages are requested
 * with the cursor held in wp. Each reply's nextWp replaces that cursor, and the reply's items are
 * appended to answerDetailList. The first list that comes back seeds the right and wrong counters
 * once, guarded by isSetBottomCount, and then notifyData fires. Each new question request cancels
 * the one still running, so only one is in flight at a time.
 */
package com.prilanor.android.homemodule.answer.viewmodel

import app.api.AdsConfigApi
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.answer.service.AnswerService
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.mvvm.event.NetCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util3.liveDataOf
import app.network.ApiClient
import app.util2.ToastUtil2

class AnswerDetailControlViewModel : JetPackBaseViewModel() {
    companion object {
        const val DEFAULT_PAGE_SIZE = 15
        // 广告配置id
        const val AD_TYPE_ID = 35
        // Banner资源id
        const val BANNER_TYPE_ID = 26
    }

    /**
     * The service is created on first use and then reused for the life of this view model.
     */
    private val api by lazy { ApiClient.getInstance().create(AnswerService::class.java) }
    private var getQuestionsListScope: Job? = null
    /**
     * 答题界面的数据
     */
    var answerDetailList = mutableListOf<AnswerDetailBean>()
    /**
     * 获取广告配置信息返回
     */
    val advListBean = liveDataOf<OutAdConfig?>()
    /**
     * banner数据
     */
    val initBanner = liveDataOf<HomeSectionData?>()
    /**
     * 设置底部明细数据
     */
    val initBottomAnswerView = liveDataOf<Boolean>()
    /**
     * 改变当前试题
     */
    val changePosition = liveDataOf<Int>()
    /**
     * 通知答对、答错次数已更新
     */
    val notifyData = liveDataOf<Boolean>()

    /**
     * 获取广告配置信息
     */
    fun getAdvBean() {
        async8(showDefaultToast = false) {
            request {
                ApiClient.getInstance().create(AdsConfigApi::class.java).getAdsConfig(
                    AD_TYPE_ID
                )
            }
            error { code, msg -> }

            success { bean ->
                bean?.let {
                    // Only the first entry of adConfig is published; a null or empty list leaves
                    // advListBean as it was.
                    if (!it.adConfig.isNullOrEmpty()) advListBean.value = it.adConfig[0]
                }
            }
        }
    }

    /**
     * banner数据
     */
    fun getBannerResource() {
        async8(showDefaultToast = false) {
            request {
                api.fetchBanner(BANNER_TYPE_ID)
            }
            // On failure the banner is set to null, so observers get an explicit empty result
            // instead of a stale banner.
            error { code, msg -> initBanner.value = null }

            success { bean -> initBanner.value = bean }
        }
    }

    /**
     * 获取答题详情，会取消上一次未完成的请求
     */
    fun getQuestionsList(questionId: Long?, categoryId: Long?) {
        // Cancelling first keeps an older reply from appending its items or moving wp after a
        // newer request has started.
        getQuestionsListScope?.cancel()
        getQuestionsListScope = viewModelScope.launch {
            NetCoroutine.async(this, {
                api.fetchQuestions(questionId, categoryId, wp)
            }, false, { code, msg ->
                ToastUtil2.instance.showToast(msg)
            }) {
                it?.apply {
                    val restList = this.list
                    // The next call sends this value, so calling again fetches the following page.
                    wp = nextWp
                    restList?.apply {
                        // Pages accumulate rather than replace, so answerDetailList grows with
                        // each successful call.
                        answerDetailList.addAll(this)
                        initBottomAnswerView.value = true
                        setBottomAnswerCount(this)
                    }
                }
            }
        }
    }

    /**
     * 获取当前question下标
     */
    private fun getQuestionIndex(questionId: Long?): Int {
        for (index in 0 until answerDetailList.size) {
            val question = answerDetailList[index].question
            if (question?.id == questionId) return index
        }
        return 0
    }

    // ----------------------------- 底部答对、答错次数 -----------------------------
    /**
     * 是否设置底部答对，答错次数
     */
    var isSetBottomCount = true
    /**
     * 答对、答错次数
     */
    var rightAnswerCount = 0
    var wrongAnswerCount = 0
    /**
     * 初始化底部答对，答错次数
     *
     * @param listBean 答题列表数据
     */
    private fun setBottomAnswerCount(listBean: ArrayList<AnswerDetailBean>) {
        // The counts come only from the first list received; later pages do not overwrite them.
        if (isSetBottomCount) {
            if (listBean.isNotEmpty()) {
                // If the statistics are missing, for example when customer is null, both counts
                // fall back to 0.
                rightAnswerCount = listBean[0].customer?.statistics?.rightAnswerCount ?: 0
                wrongAnswerCount = listBean[0].customer?.statistics?.wrongAnswerCount ?: 0
                notifyData.value = true
            }
            // The flag is cleared even when the list is empty, so a first empty page means the
            // counts are never set from the server.
            isSetBottomCount = false
        }
    }

    // 分类id、题目id及分页参数
    var categoryId: Long = -1L
    var questionId: Long = -1L
    var wp: String? = ""
}
