package app.diversion

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ads.AdConfig
import ads.AdsManager
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.ToastUtil2
import kotlinx.coroutines.CoroutineScope
import service.CommonService

/**
 * The rewarded ("inspire") ad a page asks for with show_ask_inspire_ad_dialog: a dialog asks the
 * user whether to watch it; on yes the ad channel's config is fetched from the server and the ad
 * is shown through AdsManager; on its reward the page's report URL is called and the toast shown.
 */
object InspireAdDialogHelper {

    /**
     * Asks, then shows the ad of [channel]. [onDialogShow] gets 1 once the question shows;
     * [onAdShow] is called when the user chose to watch (the question is gone); [onSuccess] gets
     * the reward, [onError] is called when no ad could be shown; [onCancel] when the user declined.
     * [dialogElement] is the question's text and [toastMsg] the toast after the reward.
     */
    fun showInspireDialog(
        activity: FragmentActivity,
        scope: CoroutineScope,
        lifecycle: LifecycleOwner,
        channel: Int,
        reportUrl: String,
        onDialogShow: (Int) -> Unit,
        onAdShow: (Int?, String?) -> Unit,
        onSuccess: (Int) -> Unit,
        onError: () -> Unit,
        dialogElement: String?,
        toastMsg: String?,
        onCancel: () -> Unit
    ) {
        AlertDialog.Builder(activity)
            .setMessage(if (dialogElement.isNullOrEmpty()) "观看视频广告即可获得奖励" else dialogElement)
            .setCancelable(false)
            .setPositiveButton("去观看") { _, _ ->
                onAdShow(null, null)
                showAskDialog(activity, scope, lifecycle, channel, { reward ->
                    if (reportUrl.isNotEmpty()) {
                        NetCoroutine.launch(scope, {
                            ApiClient.getInstance().create(CommonService::class.java).reportInspireAd(reportUrl)
                        }, false, callback = null)
                    }
                    if (!toastMsg.isNullOrEmpty()) ToastUtil2.showToast(toastMsg)
                    onSuccess(reward)
                }, { _, _ -> onError() })
            }
            .setNegativeButton("取消") { _, _ -> onCancel() }
            .show()
        onDialogShow(1)
    }

    /** Fetches the ad config of channel [requestCode] and shows its ad. */
    fun showAskDialog(
        context: Context,
        adSlot: CoroutineScope?,
        owner: LifecycleOwner,
        requestCode: Int,
        onSuccessCallback: (Int) -> Unit,
        onErrorCallback: (Int?, String?) -> Unit
    ) {
        val scope = adSlot ?: return onErrorCallback(null, "scope 为空")
        val commonService = ApiClient.getInstance().create(CommonService::class.java)
        NetCoroutine.launch(scope, { commonService.getAdvertiseBean(requestCode) }, false,
            { code, msg -> onErrorCallback(code, msg) }) { info ->
            if (info?.adConfig == null) {
                onErrorCallback(null, "adConfig 为空")
            } else {
                showAdWithConfig(context, commonService, scope, info.adConfig, owner, requestCode, onSuccessCallback, onErrorCallback)
            }
        }
    }

    /** Shows the rewarded ad of [adConfig]; without a slot for it the error callback is told. */
    fun showAdWithConfig(
        context: Context,
        commonService: CommonService,
        adSlot: CoroutineScope?,
        adConfig: AdConfig?,
        owner: LifecycleOwner,
        requestCode: Int,
        onSuccessCallback: (Int) -> Unit,
        onErrorCallback: (Int?, String?) -> Unit
    ) {
        val ad = adConfig?.let { (AdsManager.getLazyInstance().value as AdsManager).getAdSlot(context, it, owner) }
        if (ad == null) {
            onErrorCallback(null, "无可用广告")
            return
        }
        ad.showInspire(onSuccessCallback, onErrorCallback)
    }
}
