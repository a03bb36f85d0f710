/*
 * Makes a (View?) -> Unit lambda callable as an object. Both invoke and dispatchClick run the
 * wrapped block with the view.
 */
package app.diversion

import android.view.View

/**
 * 视图回调包装器
 */
class ViewClickWrapper(private val block: (View?) -> Unit) : (View?) -> Unit {

    override fun invoke(view: View?) {
        dispatchClick(view)
    }

    fun dispatchClick(view: View?) {
        block.invoke(view)
    }
}
