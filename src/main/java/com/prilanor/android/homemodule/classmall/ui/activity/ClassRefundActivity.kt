/*
 * Runs the refund-application screen for a course or album order. It reads the order number from
 * the launching intent and asks the view model for the order details, which come back through the
 * observed detailBean and fill the header. The submit button stays disabled until the reason field
 * has text, and then sends applyRefund with the order number and reason. A global layout listener
 * on the window compares the visible frame height with the first one it measured and lifts the
 * content layout by the difference. It is added in afterOnCreate and removed in onDestroy.
 */
package com.prilanor.android.homemodule.classmall.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.homemodule.classmall.viewmodel.ClassRefundViewModel
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView

import app.util2.JumpUtil
import app.util2.ToastUtil2

import imageloader.ImageLoader

import res.R

import app.util3.addTextViewWatcher as addMaxLengthCounter
import app.util3.changeViewState
import app.util3.qdSetMaxLength as setMaxLength
import app.util3.setSafeClickDefault

/**
 * 课程/专辑-申请退款
 */
@Route(path = "/classmall/classRefund", extras = 10000)
class ClassRefundActivity : JetPackBaseVMActivity<ClassRefundViewModel>() {


    override fun getContentViewLayoutRes(): Int {
        return R.layout.activity_refund
    }

    override fun useQDActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    /**
     * The layout listener is registered before the order number is checked, so an early finish
     * still leaves it to be removed in onDestroy.
     */
    override fun afterOnCreate() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        intent.extras?.apply {
            // A missing key yields the empty default, which the following isEmpty check rejects
            // before any request is made.
            getViewModel().refundNo = getString("orderNo", "")
            if (TextUtils.isEmpty(getViewModel().refundNo)) {
                ToastUtil2.invoke("参数错误！")
                finish()
                return
            }
        }
        val et = findViewById<EditText>(R.id.etContent)
        et.setMaxLength(100, ContentLimitToastCallback)
        val submitView = findViewById<ShapeTextView>(R.id.submit)
        // The button starts disabled, and the counter callback below re-enables it once the text
        // length is nonzero.
        submitView.changeViewState(false)
        val submit = findViewById<EditText>(R.id.etContent)
        val tvCount = findViewById<TextView>(R.id.tvContentLength)
        // The lambda receives the current text length, and the string "100" is passed as the
        // maximum shown beside the count.
        submit.addMaxLengthCounter(tvCount, "100", {
            Log.i("msg1", "addTextViewWatcher $it")
            val submitView = findViewById<ShapeTextView>(R.id.submit)
            submitView.changeViewState(it != 0)
        },  Color.parseColor("#939393"))
        // The response is not read here; it arrives later through the detailBean observer
        // registered in registerDataObservers.
        getViewModel().orderDetail(getViewModel().refundNo)
        val layout = findViewById<ConstraintLayout>(R.id.layout_head)
        layout.setSafeClickDefault{
            getViewModel().detailBean.value?.apply {
                // orderType 0 opens the course page with courseId and 1 opens the album page with
                // albumId; any other value, or a click before details load, does nothing.
                if (this@apply.orderType == 0) {
                    val bundle = Bundle()
                    bundle.putString("courseId", courseId.toString())
                    JumpUtil.jump("/classmall/classDetail", bundle)
                } else if (this@apply.orderType == 1) {
                    val bundle = Bundle()
                    bundle.putString("albumId", albumId.toString())
                    JumpUtil.jump("/classmall/albumDetails", bundle)
                }
            }
        }
        val tvSubmit = findViewById<ShapeTextView>(R.id.submit)
        tvSubmit.setSafeClickDefault{
            val reason = findViewById<EditText>(R.id.etContent).text.toString()
            // Only a fully empty reason is blocked; text made only of spaces is still sent.
            if (reason.isEmpty()) {
                ToastUtil2("请输入退款原因")
                return@setSafeClickDefault
            }
            getViewModel().applyRefund(getViewModel().refundNo, reason)
        }
    }
    override fun returnActionBarTitle(): String {
        return "申请退款"
    }

    override fun getViewModelClass(): Class<ClassRefundViewModel> {
        return ClassRefundViewModel::class.java
    }

    override fun registerDataObservers() {
        getViewModel().run { detailBean.observe(this@ClassRefundActivity) { it?.let { setUIData(it) } } }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }


    /**
     * Holds the visible-frame height from the first layout pass; 0 means no baseline has been
     * recorded yet.
     */
    var windowHeight = 0

    private fun setUIData(detail:ClassOrderDetailBean) {
        val defaultImage = ContextCompat.getDrawable(this@ClassRefundActivity, R.drawable.place_214_214_4px)
        findViewById<RoundedImageView>(R.id.cover).run {
            ImageLoader.load(this, detail.coverImage, defaultImage, this@ClassRefundActivity)
        }
        findViewById<ShapeTextView>(R.id.duration).run {
            text = detail.duration
        }
        findViewById<TextView>(R.id.tvTitle).run {
            text = detail.title
        }
        findViewById<TextView>(R.id.tvPrice).run {
            text = detail.amount
        }
        findViewById<TextView>(R.id.tvRefundPrice).run {
            text = detail.realAmount
        }

    }

    /**
     * Lazy initialization keeps one listener instance, so the object removed in onDestroy is the
     * same one that was added.
     */
    private val mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            if (windowHeight == 0) {
                windowHeight = height
            } else {
                val layout = findViewById<LinearLayout>(R.id.layout)
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                //如果前后高度不一致
                if (windowHeight != height) {
                    // For example, with a baseline of 1800 and a current height of 1000, the
                    // bottom margin becomes 800; a shrink of 150 resets it to 0.
                    if (windowHeight - height > 200) {
                        val layout = findViewById<LinearLayout>(R.id.layout)
                        (layout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = windowHeight - height
                    } else {
                        params.bottomMargin = 0
                    }
                } else {
                    params.bottomMargin = 0
                }

                val layout1 = findViewById<LinearLayout>(R.id.layout)
                // Assigning layoutParams again makes the layout pick up the changed margin.
                layout1.layoutParams = params
            }

        }
    }
}
