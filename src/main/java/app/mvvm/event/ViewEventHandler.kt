/*
 * Turns a string event name into one UI action on an activity, fragment or dialog fragment, and
 * takes each action's arguments from this handler's mutable fields. A caller sets the field it
 * needs first, such as startActivityUrl or dialogMessage, and then calls the handleEvent overload
 * that matches its screen. The fragment overloads send navigation, finishing and progress to the
 * host activity, while loading dialogs stay on the fragment itself. A name that matches no
 * constant passes every when branch and does nothing.
 */
package app.mvvm.event

import android.content.Context
import android.os.Bundle
import com.prilanor.android.ibase.mvvm.BaseDialogMvvmFragment
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import app.util2.JumpUtil

@Deprecated("弃用")
open class ViewEventHandler{
    /**
     * Read only for eventStatusBarTransparent, where it is passed to setStatusBarTransparent.
     */
    var isLightStatusBar : Boolean = false
    /**
     * Both jump events hand this target to JumpUtil, and the same value is used again until it is
     * reassigned.
     */
    var startActivityUrl = ""
    var dialogMessage = ""
    var progressMsg = "加载中..."
    /**
     * Sent only by eventStartActivityBundle, and it may stay null.
     */
    var bundle : Bundle? = null

    /**
     * These are the event names that handleEvent matches by string equality.
     */
    companion object{
        const val eventStartActivity = "startActivity"
        const val eventStartActivityBundle = "startActivity_bundle"
        const val eventFinishActivity = "finish_activity"
        const val eventStatusBarTransparent = "statusBarTransparent"
        const val eventDismissLoadingDialog = "dismissLoadingDialog"
        const val eventShowLoadingDialog = "showLoadingDialog"
        const val eventShowProgress = "showProgress"
        const val eventHintProgress = "hintProgress"
    }

    /**
     * With an activity host, every event calls the activity directly, so no null checks are
     * needed.
     */
    open fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String){
        when(type){
            eventStatusBarTransparent -> baseMvvmActivity.setStatusBarTransparent(isLightStatusBar)
            eventStartActivity -> jumpActivity(baseMvvmActivity)
            eventStartActivityBundle -> jumpActivityBundle(baseMvvmActivity)
            eventFinishActivity -> baseMvvmActivity.finish()
            eventShowLoadingDialog -> baseMvvmActivity.showLoadingDialog(dialogMessage)
            eventShowProgress -> baseMvvmActivity.showProgress(progressMsg)
            eventHintProgress -> baseMvvmActivity.hintProgress()
            eventDismissLoadingDialog -> baseMvvmActivity.dismissLoadingDialog()
        }
    }

    /**
     * A fragment's activity is null when it is not attached. Jumps and finish then do nothing,
     * because they go through null-safe calls.
     */
    open fun handleEvent(baseMvvmFragment: BaseMvvmFragment<*, *>,type: String){
        when(type){
            eventStatusBarTransparent -> applyTransparentStatusBar(baseMvvmFragment)
            eventStartActivity -> jumpActivity(baseMvvmFragment.activity)
            eventStartActivityBundle -> jumpActivityBundle(baseMvvmFragment.activity)
            eventFinishActivity -> baseMvvmFragment.activity?.finish()
            eventShowLoadingDialog -> baseMvvmFragment.showLoadingDialog(dialogMessage)
            eventShowProgress -> (baseMvvmFragment.activity as BaseMvvmActivity<*, *>).showProgress(progressMsg)
            eventHintProgress -> (baseMvvmFragment.activity as BaseMvvmActivity<*, *>).hintProgress()
            eventDismissLoadingDialog -> baseMvvmFragment.dismissLoadingDialog()
        }
    }

    /**
     * Works the same way as the fragment overload, for dialog fragments.
     */
    open fun handleEvent(baseMvvmFragment: BaseDialogMvvmFragment<*, *>,type: String){
        when(type){
            eventStatusBarTransparent -> applyTransparentStatusBar(baseMvvmFragment)
            eventStartActivity -> jumpActivity(baseMvvmFragment.activity)
            eventStartActivityBundle -> jumpActivityBundle(baseMvvmFragment.activity)
            eventFinishActivity -> baseMvvmFragment.activity?.finish()
            eventShowLoadingDialog -> baseMvvmFragment.showLoadingDialog(dialogMessage)
            eventShowProgress -> (baseMvvmFragment.activity as BaseMvvmActivity<*, *>).showProgress(progressMsg)
            eventHintProgress -> (baseMvvmFragment.activity as BaseMvvmActivity<*, *>).hintProgress()
            eventDismissLoadingDialog -> baseMvvmFragment.dismissLoadingDialog()
        }
    }

    /**
     * A null context skips the jump without error.
     */
    fun jumpActivity(context: Context?){
        context?.let {
            JumpUtil.jumpToParsing(it,startActivityUrl)
        }
    }

    fun jumpActivityBundle(context: Context?){
        context?.let {
            JumpUtil.openUrlInContextWithBundle(context,startActivityUrl,bundle)
        }
    }

    /**
     * Only a BaseMvvmActivity host is changed. Any other host keeps its status bar as it is.
     */
    fun applyTransparentStatusBar(baseMvvmFragment: BaseMvvmFragment<*, *>){
        val activity = baseMvvmFragment.activity
        if (activity is BaseMvvmActivity<*, *>){
            activity.setStatusBarTransparent(isLightStatusBar)
        }
    }

    fun applyTransparentStatusBar(baseMvvmFragment: BaseDialogMvvmFragment<*, *>){
        val activity = baseMvvmFragment.activity
        if (activity is BaseMvvmActivity<*, *>){
            activity.setStatusBarTransparent(isLightStatusBar)
        }
    }
}
