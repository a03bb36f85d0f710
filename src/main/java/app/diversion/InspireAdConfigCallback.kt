/*
 * Turns a loaded InspireAdInfo into an ad display: invoking the object with non-null info passes
 * its adConfig, together with the stored context, service, scope, owner, request code and
 * callbacks, to InspireAdDialogHelper.showAdWithConfig.
 */
package app.diversion

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.prilanor.android.common.bean.InspireAdInfo
import kotlinx.coroutines.CoroutineScope
import service.CommonService

/**
 * 广告配置信息回调处理。
 */
private class InspireAdConfigCallback(
    private val context: Context,
    private val commonService: CommonService,
    private val adSlot: CoroutineScope,
    private val owner: LifecycleOwner,
    private val requestCode: Int,
    private val onSuccessCallback: (Int) -> Unit,
    private val onErrorCallback: (Int?, String?) -> Unit
) : (InspireAdInfo?) -> Unit {

  fun onInfoLoaded(info: InspireAdInfo?) {
    if (info != null) {
      InspireAdDialogHelper.showAdWithConfig(
          context,
          commonService,
          adSlot,
          info.adConfig,
          owner,
          requestCode,
          onSuccessCallback,
          onErrorCallback
      )
    } else {
      // A null info produces a null error code, so receivers must accept a missing code alongside
      // the message.
      onErrorCallback(null, "adConfig 为空")
    }
  }

  override fun invoke(info: InspireAdInfo?) {
    onInfoLoaded(info)
  }

}
