/*
 * Turns a pasted video link into a playable video URL and then runs text recognition on a chosen
 * frame of that video. getVideoUrl resolves the link, and when the reply has a videoId but no play
 * URL, it hands off to getVideoDetailLink, which polls until the video is ready and then publishes
 * urlData. orcVideo reads urlData, asks for recognition at a timestamp, and if the request is
 * accepted, checkOrcStatus polls until the result reaches successOcrData or a message reaches
 * errorOcrData. Progress is shown at the start, each terminal branch calls hintProgress, and the
 * polling branches leave it visible. copyLinkStatus only switches the paste/clear button label.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.prilanor.android.mine.service.OrcService
import app.network.ApiClient
import app.util2.ToastUtil2
import app.util3.formatTwoDecimals
import app.util3.liveDataOf
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.orc.CheckOcrPhotoResultRes
import com.prilanor.android.mine.ui.bean.orc.VideoUrlRes
import com.prilanor.android.mine.utils.OrcTextLineHelper
import kotlinx.coroutines.delay

class VideoFrameTextVM : JetPackBaseViewModel() {

    /**
     * Holds MODE_COPY or MODE_CLEAR, and getLinkText and isCopyLink read it to decide what the
     * link button shows and does.
     */
    private var copyLinkStatus = MODE_COPY
    var videoSourceLink = ""

    val orcTextLineHelper by lazy {
        OrcTextLineHelper("")
    }

    val service by lazy {
        ApiClient.getInstance().create(OrcService::class.java)
    }


    // 记录是否在选择文字状态，取决于是否形成过新图
    var showSelect = true

    /**
     * Set from getVideoUrl or getVideoDetailLink, and orcVideo later reads its videoId and
     * videoPlayUrl, so recognition needs a resolved video first.
     */
    val urlData = liveDataOf<VideoUrlRes>()

    val urlDataErrorData = liveDataOf<Boolean>()

    val successOcrData = liveDataOf<CheckOcrPhotoResultRes>()

    val errorOcrData = liveDataOf<String?>()

    val platformData = liveDataOf<List<String>?>()

    fun changeToClearLink() {
        copyLinkStatus = MODE_CLEAR
    }

    fun changeToCopyLink() {
        copyLinkStatus = MODE_COPY
    }

    fun getPlatform() {
        async8 {
            request {
                service.getPlatforms()
            }
            onSuccess {
                platformData.value = it
            }
            onError { code, msg ->
                platformData.value = null
            }
        }
    }

    fun getLinkText() = if (copyLinkStatus == MODE_COPY) "粘贴链接" else "清空内容"

    fun isCopyLink() = copyLinkStatus == MODE_COPY

    /**
     * Polls the detail endpoint, waiting 1.5 s before each call, where code 0 means ready, 1 means
     * still generating and any other code means generation failed.
     */
    fun getVideoDetailLink(videoId: Long?) {
        async2(
            block = {
                delay(1500)
                service.getVideoDetail(videoId)
            },
            onError = { code, msg ->
                ToastUtil2.show("获取视频失败")
                hintProgress()
            },
            onSuccess = {
                when (it?.code) {
                    0 -> {
                        hintProgress()
                        urlData.value = it
                    }
                    1 -> {
                        // Code 1 calls this method again, which waits another 1.5 s. The progress
                        // dialog stays up and no attempt count is kept.
                        getVideoDetailLink(videoId) // 再次发起请求
                    }
                    else -> {
                        ToastUtil2.show("视频生成失败，请重试或更换链接")
                        hintProgress()
                    }
                }
            }
        )
    }

    /**
     * An empty link is rejected before any request, so no progress dialog is opened that would
     * later need hiding.
     */
    fun getVideoUrl(link: String) {
        if (link.isEmpty()) {
            ToastUtil2.show("请输入视频链接")
            return
        } else {
            showProgress("获取视频中")
            async2(
                block = {
                    service.getVideoUrl(link)
                },
                onError = { code, msg ->
                    hintProgress()
                    urlDataErrorData.value = true
                },
                onSuccess = {
                    if(null == it?.videoId) {
                        // A reply without a videoId cannot be polled or recognized, so it is
                        // treated the same as a request error.
                        hintProgress()
                        urlDataErrorData.value = true
                        return@async2
                    }
                    if(it?.videoPlayUrl.isNullOrEmpty()) {
                        // A missing play URL means the video is still being produced, so polling
                        // takes over and will hide the progress itself.
                        getVideoDetailLink(it?.videoId)
                    }else{
                        urlData.value = it
                        hintProgress()
                    }
                }
            )
        }
    }

    /**
     * second is a position in milliseconds, and a negative value is refused at once.
     */
    fun orcVideo(second: Long) {
        if(second < 0) {
            ToastUtil2.show("识别失败")
            return
        }
        val value = urlData.value
        // Converts milliseconds to seconds with two decimals, for example 12000 becomes 12.0.
        val f = (second/1000.0f).toDouble().formatTwoDecimals().toDouble() //取2位小数
        // With no resolved play URL the call does nothing, and no toast or error value is posted.
        if(value?.videoPlayUrl != null) {
            async2(
                block = {
                    showProgress("图片识别中")
                    service.recognizeVideo(value.videoId, f)
                },
                onError = {code, msg ->
                    errorOcrData.value = msg ?: "请求异常"
                    ToastUtil2.show("识别失败,请重试")
                    hintProgress()
                },
                onSuccess = {
                    when (it?.code) {
                        0 -> {
                            // Marks that a new recognition image was produced, so the screen
                            // leaves text-selection mode.
                            showSelect = false
                            // Code 0 only means the job was accepted, and the text itself comes
                            // from polling checkOrcStatus with the returned id.
                            checkOrcStatus(it?.id)
                        }
                        1 -> {
                            errorOcrData.value = "请求异常"
                            ToastUtil2.show("您今日已达50次的识别上限")
                            hintProgress()
                        }
                        2 -> {
                            errorOcrData.value = "请求异常"
                            ToastUtil2.show("无效视频信息")
                            hintProgress()
                        }
                        3 -> {
                            errorOcrData.value = "请求异常"
                            ToastUtil2.show("请输入有效的时间单位")
                            hintProgress()
                        }
                        else -> {
                            errorOcrData.value = "请求异常"
                            hintProgress()
                        }
                    }
                }
            )
        }
    }

    /**
     * Uses the same 1.5 s polling pattern as getVideoDetailLink. Code 0 delivers the result, 1
     * means still processing, and any other code posts the server message or a default.
     */
    fun checkOrcStatus(id: Int?) {
        async2(
            block = {
                delay(1500)
                service.checkOcr(id)
            },
            onError = {code, msg ->
                errorOcrData.value = msg ?: "请求异常"
                hintProgress()
            },
            onSuccess = {
                when (it?.code) {
                    0 -> {
                        Log.i("msg1","解析内容 ${it.content}")
                        successOcrData.value = it
                        hintProgress()
                    }
                    1 -> {
                        checkOrcStatus(id)
                    }
                    else -> {
                        errorOcrData.value = it?.message ?: "请求异常"
                        hintProgress()
                    }
                }
            }
        )
    }

    /**
     * Values stored in copyLinkStatus.
     */
    companion object {
        const val MODE_COPY = 0
        const val MODE_CLEAR = 1
    }
}
