/*
 * Shows an UpdateAppDialog over a Robolectric AppCompatActivity with its content set and closing
 * allowed, then checks its texts and close icon by view id. The main looper is idled after show
 * and after the click, so work queued on it has run before the views or isShowing are read.
 */
package com.prilanor.android.ibase.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prilanor.android.lite.R
import com.prilanor.android.service.UpdateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The update dialog as its screen builds it, on BaseCenterDialog: it shows its text, and a
 * closeable one closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenterDialogsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup(), which runs onCreate, because AppCompatActivity needs
        // an AppCompat theme once it builds its window.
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
        // The test never sets this text; the dialog supplies it.
        assertEquals("立即升级", dialog.findViewById<TextView>(R.id.tvAction).text.toString())
        val close = dialog.findViewById<View>(R.id.ivClose)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
    }
}
