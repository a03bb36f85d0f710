/*
 * Opens the ask dialog through InspireAdDialogHelper.showAskDialog when invoked, passing bound
 * methods of two inner wrappers as its result callbacks. The success wrapper runs the optional
 * success action, logs the id, then forwards it; the error wrapper logs code and message before
 * forwarding.
 */
package app.diversion

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * 显示询问弹窗的操作。
 */
private class InspireAskDialogAction(
    private val onCancel: (() -> Unit)?,
    private val adSlot: CoroutineScope?,
    private val requestCode: Int,
    private val context: Context,
    private val owner: LifecycleOwner,
    private val onSuccessAction: (() -> Unit)?,
    private val onSuccessCallback: ((Int) -> Unit)?,
    private val onErrorCallback: ((Int?, String?) -> Unit)?,
    onDismiss: (() -> Unit)?
) : () -> Unit {

  override fun invoke() {
    InspireAdDialogHelper.showAskDialog(
        context,
        adSlot,
        owner,
        requestCode,
        InspireSuccessCallback()::notifySuccess,
        InspireErrorCallback()::notifyError
    )
  }

  /**
   * 成功回调包装类。
   */
  private inner class InspireSuccessCallback {
    fun notifySuccess(adId: Int) {
      // The success action runs before the id is logged and forwarded, so it finishes before
      // onSuccessCallback sees the id.
      onSuccessAction?.invoke()
      Log.d("@xx_inspire", "inspire success $adId ")
      onSuccessCallback?.invoke(adId)
    }
  }

  /**
   * 失败回调包装类。
   */
  private inner class InspireErrorCallback {
    fun notifyError(code: Int?, message: String?) {
      Log.i("@xx_inspire", "inspire error code $code msg $message ")
      onErrorCallback?.invoke(code, message)
    }
  }

}
