package com.prilanor.android.ibase.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.prilanor.android.lite.R
import com.prilanor.android.service.UpdateAppDialog
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The centre dialogs as their screens build them: the update dialog on BaseCenterDialog, and the
 * common centre dialog through the Kotlin callers' short forms. A button runs its listener, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenterDialogsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun updateDialogShowsItsTextAndACloseableOneCloses() {
        val activity = activity()
        val dialog = UpdateAppDialog(activity)
        dialog.setContent("修复若干问题")
        dialog.canClose(true)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("修复若干问题", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("立即升级", dialog.findViewById<TextView>(R.id.tvAction).text.toString())
        val close = dialog.findViewById<View>(R.id.ivClose)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
    }

    @Test
    fun centreDialogShortFormsSetTextsAndButtons() {
        val activity = activity()
        var clickedWith: DialogFragment? = null
        val dialog = QDCommonCenterDialog()
            .setTitle("温馨提示")
            .setContent("清空后无法恢复，是否继续？")
            .setLeftClickListener("取消")
            .setRightClickListener("确定") { d, _ -> clickedWith = d }
        dialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("温馨提示", dialog.tvTitle.text.toString())
        assertEquals(View.VISIBLE, dialog.tvLeft.visibility)
        assertEquals("确定", dialog.tvRight.text.toString())
        dialog.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dialog, clickedWith)
        assertFalse(dialog.isAdded)
    }
}
