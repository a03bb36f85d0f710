/*
 * Describes an ad dialog through chained setters: each setter returns the IAdDialog so calls can
 * be strung together. show returns nothing and ends the chain, taking a context and a tag. The
 * companion turns Java calls that carry a default mask into calls of the same setters, with the
 * Kotlin defaults filled in.
 */
package com.prilanor.android.uikit.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

/**
 * A dialog that carries an ad view: title, content and two buttons like the common centre dialog,
 * a container handed out for the ad, and a countdown on the right button.
 */
interface IAdDialog {

    /**
     * appearanceModify receives the title TextView for changes the other parameters don't cover.
     */
    fun setTitle(
        text: CharSequence?,
        size: Float = 17f,
        textColor: Int = 0xFF2F2F2F.toInt(),
        titleGravity: Int = Gravity.CENTER,
        appearanceModify: ((TextView) -> Unit)? = null
    ): IAdDialog

    fun setContent(
        text: CharSequence?,
        size: Float = 15f,
        textColor: Int = 0xFF5E5E5E.toInt(),
        contentGravity: Int = Gravity.CENTER
    ): IAdDialog

    /**
     * clickListener receives the dialog and the tapped view. The default label applies only when
     * the argument is left out; passing null explicitly passes null.
     */
    fun setLeftClickListener(
        text: CharSequence? = "取消",
        appearanceModify: ((TextView) -> Unit)? = null,
        clickListener: ((DialogFragment, View) -> Unit)? = null
    ): IAdDialog

    fun setRightClickListener(
        text: CharSequence? = "确定",
        appearanceModify: ((TextView) -> Unit)? = null,
        clickListener: ((DialogFragment, View) -> Unit)? = null
    ): IAdDialog

    /** Called with the ad's container and the dialog view's lifecycle once the view is made. */
    fun setAdViewCreatedListener(adViewProviderCall: (container: ViewGroup, lifecycleOwner: LifecycleOwner) -> Unit): IAdDialog

    fun setShowDismiss(isShowDismiss: Boolean): IAdDialog

    fun needCountDown(needCountDown: Boolean): IAdDialog

    fun timeOverShowDismiss(isTimeOverShowDismiss: Boolean): IAdDialog

    fun setRightAfterCountDownText(text: CharSequence): IAdDialog

    fun setOnDismissListener(onDismiss: () -> Unit): IAdDialog

    fun show(context: Context?, tag: String?)

    /** The default-argument forms Java calls: each set bit of mask leaves that argument to its default. */
    companion object {
        // Bits 1, 2, 4, 8 and 16 of mask stand for text, size, textColor, titleGravity and
        // appearanceModify. For example, mask 6 passes text, gravity and appearanceModify through
        // and uses 17f and the default colour. marker is never read.
        fun `setTitle$default`(
            dialog: IAdDialog, text: CharSequence?, size: Float, textColor: Int, titleGravity: Int,
            appearanceModify: ((TextView) -> Unit)?, mask: Int, marker: Any?
        ): IAdDialog = dialog.setTitle(
            if (mask and 1 != 0) null else text,
            if (mask and 2 != 0) 17f else size,
            if (mask and 4 != 0) 0xFF2F2F2F.toInt() else textColor,
            if (mask and 8 != 0) Gravity.CENTER else titleGravity,
            if (mask and 16 != 0) null else appearanceModify
        )

        // Bit 1 puts back the default label, bit 2 drops appearanceModify and bit 4 drops
        // clickListener, so mask 5 keeps only the caller's appearanceModify.
        fun `setLeftClickListener$default`(
            dialog: IAdDialog, text: CharSequence?, appearanceModify: ((TextView) -> Unit)?,
            clickListener: ((DialogFragment, View) -> Unit)?, mask: Int, marker: Any?
        ): IAdDialog = dialog.setLeftClickListener(
            if (mask and 1 != 0) "取消" else text,
            if (mask and 2 != 0) null else appearanceModify,
            if (mask and 4 != 0) null else clickListener
        )

        // Same mask layout as the left button; only the default label differs.
        fun `setRightClickListener$default`(
            dialog: IAdDialog, text: CharSequence?, appearanceModify: ((TextView) -> Unit)?,
            clickListener: ((DialogFragment, View) -> Unit)?, mask: Int, marker: Any?
        ): IAdDialog = dialog.setRightClickListener(
            if (mask and 1 != 0) "确定" else text,
            if (mask and 2 != 0) null else appearanceModify,
            if (mask and 4 != 0) null else clickListener
        )
    }
}
