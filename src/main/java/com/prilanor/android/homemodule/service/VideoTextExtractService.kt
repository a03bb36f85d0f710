/*
 * Polls a remote video text extraction task once a second from a background intent worker and acts
 * on the result. onHandleIntent launches an IO coroutine that keeps looping while isRunning is
 * true and a task id is stored under "videoTextExtractState". Each response is handled on the main
 * thread, where a countdown is posted on the event bus and the stored state is cleared on failure.
 * On completion, handleSuccess stores the extracted text and shows a dialog, with an ad view when
 * one loads. Polling ends when a result, onDestroy, or a missing stored id clears isRunning.
 */
package com.prilanor.android.homemodule.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.util.Ad
import ads.AdConfig
import ads.AdsManager
import app.api.VideoTextExtractApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.activity.VideoTextExtractActivity
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTaskStatusBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.uikit.dialog.QDCommonADDialog
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.MmkvStore
import app.util2.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.network.ApiClient
import res.R
import retrofit2.Response

class VideoTextExtractService : IntentService("videoTextService") {

    companion object ServiceLauncher {
        // 启动服务
        fun startService(context: Context, action: String) {
            // The action carries the task id that onHandleIntent later sends to the status
            // request.
            val serviceIntent = Intent(context, VideoTextExtractService::class.java)
            serviceIntent.action = action
            context.startService(serviceIntent)
        }

        // 停止服务
        fun stopService(context: Context) {
            // Stopping the service runs onDestroy, which clears isRunning so the polling loop
            // exits after its current pass.
            val serviceIntent = Intent(context, VideoTextExtractService::class.java)
            context.stopService(serviceIntent)
        }
    }

    /**
     * Shared stop flag, read by the IO loop and written by the main-thread response handling,
     * handleSuccess and onDestroy.
     */
    var isRunning: Boolean = true
    private var job: Job? = null
    /**
     * -1 means no countdown has been taken from a response yet; the next 1001 response loads
     * needSecond into it.
     */
    var countDown: Int = -1
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        // The loop runs in GlobalScope, and onHandleIntent waits for it to finish.
        // isRunning is never set back to true, so once cleared, later intents to this instance
        // poll no more.
        job = GlobalScope.launch(Dispatchers.IO) {
            try {
                while (isRunning) {
                    // The stored id only decides whether to keep polling; once clearCache removes
                    // the state, the next pass reads "" and stops.
                    val taskId =
                        MmkvStore.instance.getObject(
                            "videoTextExtractState",
                            VideoTextExtractState::class.java
                        )?.videoTextExtractTaskId ?: ""

                    if (taskId.isNotEmpty()) {
                        // Blocking call, made on the IO dispatcher; any exception lands in the
                        // catch below and clears the stored state.
                        val response = ApiClient.instance
                            .create(VideoTextExtractApi::class.java)
                            .getExtractTaskStatus(intent?.action ?: "")
                            .execute()
                        withContext(Dispatchers.Main) {
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    // 正式回调
                                    when (it.status?.code) {
                                        1001 -> {
                                            // Example: needSecond 30 posts 30, the decrement after
                                            // the delay makes it 29, and the next 1001 posts 29. A
                                            // null needSecond gives 0, then -1, so the next
                                            // response reloads it.
                                            if (countDown == -1) countDown = it.result?.needSecond ?: 0
                                            logDebug("isSuccessful")
                                            //倒计时
                                            LiveEventBus.get(
                                                LiveDataBusEvent.HOME.VIDEO_TEXT_EXTRACT__UPDATE,
                                                Int::class.java
                                            ).post(countDown)
                                        }

                                        else -> {
                                            //失败停止服务 清除缓存
                                            isRunning = false
                                            clearCache()
                                            // Leaves only this main-thread block, so the
                                            // result-status handling below is skipped for non-1001
                                            // codes.
                                            return@withContext
                                        }
                                    }

                                    // A missing result status counts as 0, which clears the stored
                                    // state; the next pass then finds no id and ends the loop.
                                    when (it.result?.status ?: 0) {
                                        0 -> {
                                            clearCache()
                                        }
                                        // 成功
                                        1 -> {
                                            // Runs on the main thread, which the dialog and toast
                                            // work inside it need.
                                            handleSuccess(response)
                                        }
                                        2 -> {
                                            // Status 2 stops the service without clearing the
                                            // stored state.
                                            stopSelf()// 停止
                                            isRunning = false
                                        }
                                        // 提取失败
                                        4 -> {
                                            val failMsg  = it.result?.failMessage?:""
                                            ToastUtil2.showToast(failMsg)
                                            clearCache()
                                            stopSelf()
                                            isRunning = false
                                        }
                                    }

                                } ?: run {
                                    // 数据为空时停止 并清除缓存数据
                                    isRunning = false
                                    clearCache()
                                }
                            } else {
                                //失败停止服务 并清除缓存
                                isRunning = false
                                clearCache()
                            }
                        }

                        // The one-second delay paces the polling, and each pass lowers the posted
                        // countdown by one.
                        delay(1000)
                        countDown--
                    }else{
                        //任务id为空时停止
                        isRunning = false
                        break
                    }
                }
            } catch (e: Throwable) {
                // Catches every throwable, including cancellation of the job, and always clears
                // the stored state.
                clearCache()
            }
        }
        // If the flag was already cleared, the job is cancelled; join then blocks this worker
        // until the coroutine ends, either way.
        if(!isRunning){
            job?.cancel()
        }
        runBlocking { job?.join() }
    }

    private fun clearCache() {
        MmkvStore.instance.remove("videoTextExtractState")
    }


    private fun logDebug(msg: String) {
        val thread =  Thread.currentThread()
        Log.d("@@XX", "$msg==>${thread.name}")
    }

    private fun handleSuccess(response: Response<ResponseBody<VideoTaskStatusBean>>) {
        // Progress below 100 does nothing here, so the loop polls again on its next pass.
        if (response.body()?.result?.percentage == 100) {

            //该接口进度返回100时
            LiveEventBus.get(
                LiveDataBusEvent.HOME.VIDEO_TEXT_EXTRACT__SUCCESS,
                String::class.java
            ).post(response.body()?.result?.result ?: "")

            val data =
                MmkvStore.instance.getObject(
                    "videoTextExtractState",
                    VideoTextExtractState::class.java
                )
            // Writes into the stored state object so the extracted text survives for later
            // screens; an empty text is replaced with "。" below.
            data?.videoTextExtractVideoText = response.body()?.result?.result ?: ""

            //判空
            response.body()?.result?.let {
                if(it.result?.isEmpty() == true) {//文案返回空时 | "。"
                    data?.videoTextExtractVideoText = "。"
                }
            }

            // State 3 is written back together with the text; when no state was stored, a fresh
            // VideoTextExtractState is saved instead.
            data?.state = 3
            MmkvStore.instance.putObject(
                "videoTextExtractState",
                data ?: VideoTextExtractState()
            )

            /****************** 弹窗处理 ******************/
            AppForegroundUtil.topActivity ?: run {
                // With no foreground activity, no dialog can be shown, so polling stops here.
                stopSelf()
                isRunning = false
                return
            }
            // Chooses the dialog variant: a copy button when the user is already on the extract
            // screen, otherwise later/view-now buttons.
            val isAtExtract =
                AppForegroundUtil.topActivity is VideoTextExtractActivity
            val adId = response.body()?.result?.adsConfig?.adId
            // 加载广告

            if (adId.isNullOrEmpty())  {
                Log.d("abc", "handleSuccess1: null")
                // An empty ad id shows the dialog without an ad.
                showExtractSuccessAdvDialog(isAtExtract)
            }else {
                val adsConfig = response.body()?.result?.adsConfig?:run {
                    showExtractSuccessAdvDialog(isAtExtract)
                    return
                }
                val  activity =  AppForegroundUtil.topActivity ?: return
                // The config combines values from the response with fixed arguments, and the top
                // activity serves as the lifecycle owner.
                val slot = (AdsManager.getLazyInstance().value as AdsManager).getAdSlot(
                    activity,
                    AdConfig(
                        adsConfig.showFlag,
                        4,
                        adsConfig.adId,
                        5000,
                        adsConfig.clickLimit,
                        adsConfig.type
                    ),
                    AppForegroundUtil.topActivity as LifecycleOwner
                )
                if (slot != null) {
                    // The dialog is shown from the load callback with the created view, so it
                    // appears only once the ad view is ready.
                    slot.loadExpressAd(
                        widthDp = 282
                    ) { view ->
                        showExtractSuccessAdvDialog(isAtExtract, slot, view)
                    }
                } else {
                    // No ad slot: the dialog is shown without an ad.
                    showExtractSuccessAdvDialog(isAtExtract)
                }
            }
            stopSelf()// 结束任务
            isRunning = false
        }
    }

    private fun showExtractSuccessAdvDialog(isAtExtract: Boolean, ad : Ad?=null,adView : View?=null) {

        // Without a foreground activity, no dialog is shown.
        val activity =  AppForegroundUtil.topActivity ?: return

        val dialog = QDCommonADDialog().apply {
                if (isAtExtract ) {
                    setShowDismiss(true)
                    // The copy action reaches the current extract activity's view model; nothing
                    // happens if the top activity has changed type.
                    setRightClickListener("复制文案") { _, _ ->
                        (AppForegroundUtil.topActivity as? VideoTextExtractActivity)?.viewModel?.copyText()
                    }
                } else {
                    needCountDown(false)
                    setLeftClickListener("稍后查看")
                    // Opens the extract page by route from whichever activity is on top when
                    // clicked.
                    setRightClickListener("立即查看") { _, _ ->
                        JumpUtil.companion.openUrlInContext(AppForegroundUtil.topActivity, "/videoTextExtract/index")
                    }
                }
            }
        // When the dialog's ad area is created, the loaded view is attached, and the ad is bound
        // to the dialog's lifecycle.
        dialog.setAdViewCreatedListener { root, lifecycleOwner ->
            if(adView != null) {
                root.addView(adView)
            }
            ad?.bindExpressToLifeCycle(lifecycleOwner)
        }
            .setTitle("您的文案已提取完成", textColor = ContextCompat.getColor(activity, R.color.color_141414))
            .setContent("请注意平台规则，合理使用",14f,ContextCompat.getColor(activity, R.color.color_5E5E5E))
            .show(activity, "extractSuccessDialog")

    }
}
