/*
 * A centered dialog fragment: the caller sets the title, content, up to two bottom buttons, the
 * divider lines and an optional close icon through chained setters, and all of these are only
 * stored in fields. afterInflateView then finds the views in the inflated root and applies the
 * stored values. The right button starts disabled and gray, with a seconds counter added to its
 * text. A coroutine tied to the view lifecycle counts it down once per second, then restores the
 * button's color and text and makes it clickable. The countdown length comes from the fragment
 * arguments that newInstance writes, and is 3 when they are absent.
 */
package com.prilanor.android.uikit.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.lite.R
import kotlinx.coroutines.delay

/**
 * 居中倒计时弹窗，右边按钮在倒计时结束后才可点击
 **/
class QDCountDownCenterDialog: QDBaseCenterDialog() {
    //标题
    private lateinit var titleView: TextView
    //内容
    private lateinit var contentView: TextView
    //关闭按钮
    private lateinit var closeImage: ImageView
    //底部左边按钮
    private lateinit var leftView: TextView
    //底部右边按钮
    private lateinit var rightView: TextView
    //线1
    private lateinit var firstLine: View
    //线2
    private lateinit var secondLine: View
    //标题
    private var title: CharSequence? = null
    //标题大小
    private var titleSize: Float = 17f

    //标题颜色
    private var titleColor: Int = 0xff2f2f2f.toInt()

    //标题对齐方式
    private var titleGravity: Int = Gravity.CENTER

    //标题样式修改
    private var titleAppearanceModify: ((TextView) -> Unit)? = null

    //内容
    private var content: CharSequence? = null
    //内容大小
    private var contentSize: Float = 15f

    //内容颜色
    private var contentColor: Int = 0xff5e5e5e.toInt()

    //内容对齐方式
    private var contentGravity: Int = Gravity.CENTER

    //线条样式修改
    private var linesAppearanceModify: ((line1: View, line2: View) -> Unit)? = null

    //底部左边按钮文字、样式修改和点击事件
    private var leftText: CharSequence? = null
    private var leftAppearanceModify: ((TextView) -> Unit)? = null
    private var leftClickListener: ((DialogFragment, View) -> Unit)? = null

    //底部右边按钮文字、样式修改和点击事件
    private var rightText: CharSequence? = null
    private var rightAppearanceModify: ((TextView) -> Unit)? = null
    private var rightClickListener: ((DialogFragment, View) -> Unit)? = null



    //点击是否可以取消此Dialog
    override var isCanceledOnTouchOutside: Boolean = false

    //点击事件是否自动消失
    private var autoDismissWhenClick: Boolean = true

    /**
     * When set to false, button clicks only run the supplied listener and the dialog stays open;
     * the close icon dismisses in either case.
     */
    fun autoDismissWhenClickButton(autoDismissWhenClick: Boolean): QDCountDownCenterDialog {
        this.autoDismissWhenClick = autoDismissWhenClick
        return this
    }

    //是否显示关闭按钮
    private var showCloseImage: Boolean = false

    //设置显示底部左边按钮
    fun setLeftClickListener(
        text: CharSequence? = "取消",
        appearanceModify: ((TextView) -> Unit)? = null,
        clickListener: ((DialogFragment, View) -> Unit)? = null
    ): QDCountDownCenterDialog {
        // Null or empty text hides the left button entirely, and its listener is then never
        // attached; the listener receives this dialog and the clicked view.
        this.leftText = text
        this.leftAppearanceModify = appearanceModify
        this.leftClickListener = clickListener
        return this
    }

    //设置显示底部右边按钮
    fun setRightClickListener(
        text: CharSequence? = "确定",
        appearanceModify: ((TextView) -> Unit)? = null,
        clickListener: ((DialogFragment, View) -> Unit)? = null
    ): QDCountDownCenterDialog {
        // Same rules as the left button, except that this text is also the base for the countdown
        // label.
        this.rightText = text
        this.rightAppearanceModify = appearanceModify
        this.rightClickListener = clickListener
        return this
    }

    //设置线条样式
    fun setLinesAppearanceModify(linesAppearanceModify: ((line1: View, line2: View) -> Unit)?): QDCountDownCenterDialog {
        this.linesAppearanceModify = linesAppearanceModify
        return this
    }

    /**
     * There is no matching call to hide the icon; when this is never called, the icon keeps the
     * visibility given by the layout.
     */
    fun setCloseImageShow(): QDCountDownCenterDialog {
        this.showCloseImage = true
        return this
    }

    //设置标题
    fun setTitle(text: CharSequence?, size: Float = 17f,textColor:Int = 0xff2f2f2f.toInt(), titleGravity: Int = Gravity.CENTER, appearanceModify: ((TextView) -> Unit)? = null): QDCountDownCenterDialog {
        this.title = text
        this.titleSize = size
        this.titleColor = textColor
        this.titleGravity = titleGravity
        this.titleAppearanceModify = appearanceModify
        return this
    }

    //设置内容
    fun setContent(text: CharSequence?, size: Float = 15f,textColor:Int = 0xff2f2f2f.toInt(), contentGravity: Int = Gravity.CENTER): QDCountDownCenterDialog {
        // Calling this without textColor replaces the field's initial 0xff5e5e5e with 0xff2f2f2f;
        // unlike setTitle, content has no appearance hook.
        this.content = text
        this.contentSize = size
        this.contentColor = textColor
        this.contentGravity = contentGravity
        return this
    }

    /**
     * The lateinit lines must already have been assigned by findViews, or this access throws; the
     * hook can override the line visibility chosen in afterInflateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linesAppearanceModify?.invoke(firstLine, secondLine)
    }

    override fun afterInflateView(rootView: View) {
        findViews(rootView)

        // 设置标题，内容，leftText，rightText的显示
        if (title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
            titleView.setTextSize(titleSize)
            titleView.setTextColor(titleColor)
            titleView.setGravity(titleGravity)
            titleAppearanceModify?.invoke(titleView)
        }

       if (content.isNullOrEmpty()) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
            contentView.text = content
            contentView.setTextSize(contentSize)
            contentView.setTextColor(contentColor)
            contentView.setGravity(contentGravity)
        }

        // Counts how many bottom buttons are shown, which then decides the divider visibility.
        var countTextNum = 0
        if (leftText.isNullOrEmpty()) {
            leftView.visibility = View.GONE
        } else {
            countTextNum++
            leftView.visibility = View.VISIBLE
            leftView.text = leftText
            leftAppearanceModify?.invoke(leftView)
            // The listener runs before dismiss, so it still sees the dialog attached.
            leftView.setOnClickListener {
                leftClickListener?.invoke(this, it)
                if(autoDismissWhenClick)dismiss()
            }
        }

        if (rightText.isNullOrEmpty()) {
            rightView.visibility = View.GONE
        } else {
            countTextNum++
            rightView.visibility = View.VISIBLE
            rightView.text = rightText
            rightAppearanceModify?.invoke(rightView)
            rightView.setOnClickListener {
                rightClickListener?.invoke(this, it)
                if(autoDismissWhenClick)dismiss()
            }
        }

        // With both buttons shown (2), both lines are visible; with one button only firstLine is
        // visible; with none both are gone.
        secondLine.apply { visibility = if (countTextNum > 1) View.VISIBLE else View.GONE }
        firstLine.apply { visibility = if (countTextNum < 1) View.GONE else View.VISIBLE }

        if(showCloseImage) {
            closeImage.visibility = View.VISIBLE
        }
        // The listener is attached even when the icon is not shown.
        closeImage.setOnClickListener { dismiss() }

        // 右边按钮倒计时，结束后才恢复颜色并可点击
        rightView.isEnabled = false
        // This gray, and the text set below, overwrite whatever rightAppearanceModify applied to
        // the right button.
        rightView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_939393))
        // A dialog built without newInstance has no arguments and falls back to 3 seconds.
        var countDownSeconds = arguments?.getInt(countDownSecondsKey,3) ?: 3
        rightView.text = "$rightText（${countDownSeconds}）"
        // launchWhenResumed suspends the loop while the fragment is not resumed, so the countdown
        // pauses in the background; the scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(1000)
            // Trace for 3: the label shows (3), waits 1s, shows (2), waits, shows (1), waits, then
            // the count reaches 0 and the loop breaks, about 3 seconds in all. For 0 or a negative
            // value, it still waits 1s before enabling.
            while (true) {
                countDownSeconds -= 1
                if(countDownSeconds <= 0) {
                    break
                }
                rightView.text = "$rightText（${countDownSeconds}）"
                delay(1000)
            }
            // Restores a fixed color, not any color set by the appearance hook.
            rightView.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_5657F0))
            rightView.text = rightText
            rightView.isEnabled = true
        }

    }

    /**
     * 查找控件
     *
     * @param rootView
     */
    private fun findViews(rootView: View) {
        // All seven views must exist in qd_common_center_dialog under these ids, since the
        // lateinit fields are used without null checks.
        titleView = rootView.findViewById(R.id.tvTitle)
        contentView = rootView.findViewById(R.id.tvContent)
        leftView = rootView.findViewById(R.id.tvLeft)
        rightView = rootView.findViewById(R.id.tvRight)
        firstLine = rootView.findViewById(R.id.line1)
        secondLine = rootView.findViewById(R.id.line2)
        closeImage = rootView.findViewById(R.id.ivClose)
    }

    override fun getLayoutRes(): Int {
       return R.layout.qd_common_center_dialog
    }

    companion object {
        const val countDownSecondsKey = "countDownSeconds"
        /**
         * Stores the countdown length in the arguments Bundle, so the same value is read again in
         * afterInflateView.
         */
        fun newInstance(seconds: Int = 3): QDCountDownCenterDialog {
            return QDCountDownCenterDialog().apply {
                arguments = Bundle().apply {
                    putInt(countDownSecondsKey,seconds)
                }
            }
        }
    }
}
