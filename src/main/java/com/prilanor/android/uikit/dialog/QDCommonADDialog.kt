/*
 * A centered dialog fragment that shows an optional title, content text, left and right buttons, a
 * close icon and a container for a caller-supplied ad view. Chained setters only store values in
 * fields, and afterInflateView reads those fields to show, hide and style the views, so
 * configuration must be done before the view is inflated. By default the right button starts
 * disabled behind a three-step countdown run in a lifecycleScope coroutine, which re-enables it
 * and resets its label when the count ends. Every dismissal path ends in onDismiss, which forwards
 * to the stored listener.
 */
package com.prilanor.android.uikit.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.uikit.shape.ShapeTextView
import kotlinx.coroutines.delay
import resources.R

open class QDCommonADDialog : QDBaseCenterDialog(), IAdDialog {

    companion object {
        const val AD_DIALOG_FLAG = 282
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var ivClose: ImageView
    private var title: CharSequence? = null
    private var titleSize: Float = 17f
    private var titleColor: Int = 0xFF2F2F2F.toInt()
    private var titleGravity = Gravity.CENTER
    private var titleAppearanceModify: ((TextView) -> Unit)? = null

    private var content: CharSequence? = null
    private var contentSize: Float = 15f
    private var contentColor: Int = 0xFF5E5E5E.toInt()
    private var contentGravity = Gravity.CENTER
    private var autoDismissWhenClick: Boolean = true

    private var leftText: CharSequence? = null
    private var leftAppearanceModify: ((TextView) -> Unit)? = null
    private var leftClickListener: ((DialogFragment, View) -> Unit)? = null

    private var rightText: CharSequence? = null
    private var rightAppearanceModify: ((TextView) -> Unit)? = null
    private var rightClickListener: ((DialogFragment, View) -> Unit)? = null

    override var isCanceledOnTouchOutside: Boolean = false //是否点击区域可以关闭

    /**
     * Optional provider, so it is lateinit and afterInflateView calls it only after an
     * isInitialized check.
     */
    private lateinit var adViewProviderCall: (container: ViewGroup, lifecycleOwner: LifecycleOwner) -> Unit
    private var onDismiss: (() -> Unit)? = null

    private var isNeedCountDown = true
    /**
     * Sets the close icon's visibility at inflation; isTimeOverShowDismiss can still reveal it
     * when the countdown finishes.
     */
    private var isShowDismiss = false
    private var isTimeOverShowDismiss = false
    private var rightAfterCountDownText: CharSequence? = null

    /**
     * Calls super first, then the stored listener, so it fires for button clicks, the close icon
     * and any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun getLayoutRes(): Int {
        return R.layout.qd_common_center_ad_dialog
    }

    /**
     *    是否需要倒计时，默认需要倒计时
     */
    override fun needCountDown(needCountDown: Boolean): QDCommonADDialog {
        // With false, the right button stays enabled and shows its plain text from the start.
        isNeedCountDown = needCountDown
        return this
    }

    /**
     *    点击后是否关闭弹窗，默认关闭
     */
    fun autoDismissWhenClickButton(autoDismissWhenClick: Boolean): QDCommonADDialog {
        this.autoDismissWhenClick = autoDismissWhenClick
        return this
    }


    /**
     * Only takes effect when the countdown runs, because the close icon is revealed in the
     * countdown's final step.
     */
    override fun timeOverShowDismiss(isTimeOverShowDismiss: Boolean): QDCommonADDialog {
        this.isTimeOverShowDismiss = isTimeOverShowDismiss
        return this
    }

    override fun setRightAfterCountDownText(text: CharSequence): QDCommonADDialog {
        rightAfterCountDownText = text
        return this
    }

    private fun findViews(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvContent = rootView.findViewById(R.id.tvContent)
        tvLeft = rootView.findViewById(R.id.tvLeft)
        tvRight = rootView.findViewById(R.id.tvRight)
        ivClose = rootView.findViewById(R.id.ivClose)
    }

    override fun afterInflateView(rootView: View) {
        findViews(rootView)

        // Null or empty text hides the view and skips all styling, and the appearance callback
        // runs last so it can override size, color and gravity.
        if (title.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
            tvTitle.textSize = titleSize
            tvTitle.setTextColor(titleColor)
            tvTitle.gravity = titleGravity
            titleAppearanceModify?.invoke(tvTitle)
        }

        if (content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = content
            tvContent.textSize = contentSize
            tvContent.setTextColor(contentColor)
            tvContent.gravity = contentGravity
        }

        if (leftText.isNullOrEmpty()) {
            tvLeft.visibility = View.GONE
        } else {
            tvLeft.visibility = View.VISIBLE
            tvLeft.text = leftText
            leftAppearanceModify?.invoke(tvLeft)
            // The caller's callback runs before dismiss, so it sees the dialog still showing; with
            // autoDismissWhenClick false, the callback must dismiss the dialog itself.
            tvLeft.setOnClickListener {
                leftClickListener?.invoke(this, it)
                if (autoDismissWhenClick) {
                    dismiss()
                }
            }
        }

        if (rightText.isNullOrEmpty()) {
            tvRight.visibility = View.GONE
        } else {
            tvRight.visibility = View.VISIBLE
            tvRight.text = rightText
            rightAppearanceModify?.invoke(tvRight)
            tvRight.setOnClickListener {
                rightClickListener?.invoke(this, it)
                if (autoDismissWhenClick) {
                    dismiss()
                }
            }
        }

        // The view's lifecycle owner is passed so ad work can follow the dialog view's lifetime,
        // not the fragment's.
        if (::adViewProviderCall.isInitialized) {
            adViewProviderCall.invoke(rootView.findViewById(R.id.adContainer), viewLifecycleOwner)
        }

        ivClose.visibility = if (isShowDismiss) View.VISIBLE else View.GONE
        ivClose.setOnClickListener {
            dismiss()
        }
        // The casts need the layout's tvRight to be a ShapeTextView, or they throw
        // ClassCastException.
        if (isNeedCountDown) {
            (tvRight as ShapeTextView).isSelected = true
            tvRight.isEnabled = false
            var downLimit = 3
            // For example, with right text "OK" the label starts as "OK(3)".
            tvRight.text = "${rightText}($downLimit)"
            // launchWhenResumed suspends the block whenever the fragment is not resumed, so the
            // countdown pauses while the dialog is in the background.
            lifecycleScope.launchWhenResumed {
                delay(500)
                if (downLimit <= 0)
                    return@launchWhenResumed
                delay(1000)
                // Trace with "OK": "OK(3)" shows for 1.5 s, then 3→2 shows "OK(2)", after 1 s 2→1
                // shows "OK(1)", and after another 1 s 1→0 enables the button, about 3.5 s in all.
                while (downLimit-- != 0) {
                    if (downLimit == 0) {
                        // 倒计时结束
                        if (isTimeOverShowDismiss) {
                            ivClose.visibility = View.VISIBLE
                        }
                        (tvRight as ShapeTextView).isSelected = false
                        (tvRight as ShapeTextView).isEnabled = true
                        // Makes sure the left button is visible after the countdown whenever it
                        // has text.
                        if (!leftText.isNullOrEmpty()) {
                            tvLeft.visibility = View.VISIBLE
                        }
                        // A post-countdown label replaces the original text if one was set;
                        // otherwise the original text returns without the count suffix.
                        if (rightAfterCountDownText.isNullOrEmpty()) {
                            tvRight.text = rightText
                        } else {
                            tvRight.text = rightAfterCountDownText
                        }
                    } else {
                        tvRight.text = "${rightText}($downLimit)"
                    }

                    // Leaving the loop here skips one extra delay(1000) before the loop condition
                    // would end it.
                    if (downLimit <= 0)
                        break
                    delay(1000)
                }
            }
        }
    }

    /**
     * Every argument overwrites its field, and the new values appear only when the view is next
     * inflated.
     */
    override fun setTitle(
        text: CharSequence?,
        size: Float,
        textColor: Int,
        titleGravity: Int,
        appearanceModify: ((TextView) -> Unit)?
    ): QDCommonADDialog {
        this.title = text
        this.titleSize = size
        this.titleColor = textColor
        this.titleGravity = titleGravity
        this.titleAppearanceModify = appearanceModify
        return this
    }

    /**
     * Unlike setTitle, this setter has no appearance callback, so content styling is limited to
     * size, color and gravity.
     */
    override fun setContent(
        text: CharSequence?,
        size: Float,
        textColor: Int,
        contentGravity: Int
    ): QDCommonADDialog {
        this.content = text
        this.contentSize = size
        this.contentColor = textColor
        this.contentGravity = contentGravity
        return this
    }

    /**
     * Null or empty text hides the left button, and its click callback is then never attached.
     */
    override fun setLeftClickListener(
        text: CharSequence?,
        appearanceModify: ((TextView) -> Unit)?,
        clickListener: ((DialogFragment, View) -> Unit)?
    ): QDCommonADDialog {
        this.leftText = text
        this.leftAppearanceModify = appearanceModify
        this.leftClickListener = clickListener
        return this
    }

    override fun setRightClickListener(
        text: CharSequence?,
        appearanceModify: ((TextView) -> Unit)?,
        clickListener: ((DialogFragment, View) -> Unit)?
    ): QDCommonADDialog {
        this.rightText = text
        this.rightAppearanceModify = appearanceModify
        this.rightClickListener = clickListener
        return this
    }

    /**
     * The provider receives the view with id adContainer once per view inflation.
     */
    override fun setAdViewCreatedListener(adViewProviderCall: (container: ViewGroup, lifecycleOwner: LifecycleOwner) -> Unit): QDCommonADDialog {
        this.adViewProviderCall = adViewProviderCall
        return this
    }

    override fun setShowDismiss(isShowDismiss: Boolean): QDCommonADDialog {
        this.isShowDismiss = isShowDismiss
        return this
    }

    /**
     * Stores a single listener, so a later call replaces the earlier one.
     */
    override fun setOnDismissListener(onDismiss: () -> Unit): QDCommonADDialog {
        this.onDismiss = onDismiss
        return this
    }
}
