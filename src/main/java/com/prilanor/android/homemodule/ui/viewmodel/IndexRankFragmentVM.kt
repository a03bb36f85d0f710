/*
 * Fetches the home rank data and exposes its three hot lists as LiveData, plus a link string for
 * each list. fetchRankData runs the request on the API service, which is created lazily. Both
 * callbacks end the refresh. Only a non-null result replaces the three LiveData values and the
 * three links. The links are plain fields, not observable, so callers read them through the
 * getters once a list has arrived.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.HomeTaskApi
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.ui.bean.ChallengeData
import com.prilanor.android.homemodule.ui.bean.HotStarInfo
import com.prilanor.android.homemodule.ui.bean.HotVideoInfo
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class IndexRankFragmentVM : JetPackBaseViewModel() {

    /**
     * The API service is created on the first read of apiService, not when the view model is
     * built.
     */
    private val apiLazy = lazy {
        ApiClient.getInstance().create(HomeTaskApi::class.java)
    }

    private val starData: MutableLiveData<HotStarInfo> = liveDataOf()
    private val videoData: MutableLiveData<HotVideoInfo> = liveDataOf()
    private val challengeData: MutableLiveData<ChallengeData> = liveDataOf()
    /**
     * These are assigned only after all three LiveData values are set, so a list observer that
     * runs at once on setValue and reads a link gets the previous value, or null on the first
     * load.
     */
    private var starLink: String? = null
    private var videoLink: String? = null
    private var challengeLink: String? = null

    fun getChallengeData(): MutableLiveData<ChallengeData> {
        return challengeData
    }

    fun getStarData(): MutableLiveData<HotStarInfo> {
        return starData
    }

    fun getVideoData(): MutableLiveData<HotVideoInfo> {
        return videoData
    }

    fun getChallengeLink(): String? {
        return challengeLink
    }

    fun getStarLink(): String? {
        return starLink
    }

    fun getVideoLink(): String? {
        return videoLink
    }

    fun fetchRankData() {

        // Loads the home rank data; on success publishes the three lists and their links.
        async2({ apiService.getAppDataHome() }, { _, _ ->
            finishRefresh()
        }, {
            finishRefresh()
            // A null result still ends the refresh, but keeps the lists and links from the last
            // fetch.
            it?.let {
                // Assigning value delivers to active observers at once and must run on the main
                // thread.
                starData.value = it.hot_star_info
                videoData.value = it.hot_video_info
                challengeData.value = it.hot_challenge_info
                setStarLink(it.hot_star_link)
                setVideoLink(it.hot_video_link)
                setChallengeLink(it.hot_challenge_link)
            }
        })
    }


    private val apiService
        get() = apiLazy.value

    fun setChallengeLink(s: String?) {
        challengeLink = s
    }

    fun setStarLink(s: String?) {
        starLink = s
    }

    fun setVideoLink(s: String?) {
        videoLink = s
    }
}
