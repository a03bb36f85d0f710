/*
 * Function object whose invoke just runs the optional onDismiss, doing nothing when it is null; no
 * dialog is shown and no other stored value is read.
 */
package app.diversion

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * 直接执行关闭动作的辅助类。
 */
private class InspireDismissAction(
    private val onCancel: (() -> Unit)?,
    private val adSlot: CoroutineScope?,
    private val requestCode: Int,
    private val context: Context,
    private val owner: LifecycleOwner,
    onSuccessAction: (() -> Unit)?,
    onSuccessCallback: ((Int) -> Unit)?,
    onErrorCallback: ((Int?, String?) -> Unit)?,
    private val onDismiss: (() -> Unit)?
) : () -> Unit {

  override fun invoke() {
    onDismiss?.invoke()
  }

}
