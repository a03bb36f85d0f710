package app.util2

import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.ibase.uitls.AppForegroundUtil

/**
 * The loading dialog of the activity on top.
 */
object LoadingHelper {

    fun dismissLoading() {
        (AppForegroundUtil.topActivity as? BaseActivity)?.dismissLoading()
    }
}
