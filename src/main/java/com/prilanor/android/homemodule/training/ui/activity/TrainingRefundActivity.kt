/*
 * Lets the user request a refund for a training order identified by the "orderNo" extra. On start,
 * the activity checks that order number, loads the order through the view model and shows its
 * cover, title and amounts when detailBean emits. The refund reason is capped at 100 characters,
 * and the submit button is enabled only while the counter callback reports a nonzero value.
 * Submitting asks for confirmation first, then calls applyRefund with the order number and reason.
 * A global layout listener, added at start and removed in onDestroy, keeps the content above the
 * soft keyboard.
 */
package com.prilanor.android.homemodule.training.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.training.viewmodel.TrainingRefundViewModel
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView

import com.prilanor.android.lite.R
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.util3.addTextViewWatcher as addMaxLengthCounter
import app.util3.changeViewState
import app.util3.qdSetMaxLength as setMaxLength
import app.util3.setSafeClickListener
import imageloader.ImageLoader

@Route(path = "/training/classRefund",extras = 10000)
class TrainingRefundActivity :
    JetPackBaseVMActivity<TrainingRefundViewModel>() {


    // 获取界面布局的ID
    override fun getContentViewLayoutRes(): Int {
        return R.layout.activity_advanced_refund
    }

    // 获取ActionBar控件对象（TitleBar）
    override fun useQDActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    //在这个方法中插入你的代码，这里是界面数据初始化的操作入口
    override fun afterOnCreate() {

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        intent.extras?.apply {
            // A missing key gives the empty default, so it is caught by the isEmpty check below.
            getViewModel().orderNo = getString("orderNo","")
            if (TextUtils.isEmpty(getViewModel().orderNo)) {
                ToastUtil2.show("参数错误！")
                finish()
                // Returning after finish skips the rest of setup, so no detail request is sent for
                // an empty order number.
                return
            }
        }

        findViewById<EditText>(R.id.etContent).setMaxLength(100) {
            ToastUtil2.show("仅支持显示前100字")
        }

        // The button starts disabled; the counter callback below turns it on or off as the text
        // changes.
        findViewById<ShapeTextView>(R.id.submit).changeViewState(false)
        findViewById<EditText>(R.id.etContent).addMaxLengthCounter(
            findViewById(R.id.tvContentLength),
            "100",
            {
                Log.i("msg1","addTextViewWatcher "+it)
                findViewById<ShapeTextView>(R.id.submit).changeViewState(it != 0)
            },
            Color.parseColor("#939393")
        )

        // The result is not returned here; it arrives through detailBean, which
        // registerDataObservers watches.
        getViewModel().orderDetail(getViewModel().orderNo)
        findViewById<ConstraintLayout>(R.id.layout_head).setSafeClickListener {
            JumpUtil.jump("/training/detail")
        }

        findViewById<ShapeTextView>(R.id.submit).setSafeClickListener {
            // The reason is read once at click time, and that value is what the dialog's confirm
            // action submits.
            val t= findViewById<EditText>(R.id.etContent).text.toString()
            if (t.isEmpty()) {
                ToastUtil2.show("请输入退款原因")
                return@setSafeClickListener
            }
            // Nothing is sent until the user picks the right-hand button; cancelling only closes
            // the dialog.
            QDCommonCenterDialog()
                .setTitle("确认提交退款申请？")
                .setContent("申请退款后，您将从高培vip群移除，也无法享受高团权益，确认提交吗？", 15f, 0xFF2F2F2F.toInt(), Gravity.LEFT)
                .setLeftClickListener("取消")
                .setRightClickListener("确定") { _, _ ->
                    getViewModel().applyRefund(getViewModel().orderNo, t)
                }
                .show(this@TrainingRefundActivity, "chargeConfirm")

        }

    }

    // 获取viewModel类型（ViewModel的真实数据类型）
    override fun getViewModelClass(): Class<TrainingRefundViewModel> {
        return TrainingRefundViewModel::class.java
    }

    // 实现LiveData数据监听
    override fun registerDataObservers() {
        getViewModel().detailBean.observe(this,
            Observer { bean: ClassOrderDetailBean? ->
                if (bean != null) {
                    // A null emission is ignored, so the views keep their current content.
                    setUIData(bean)
                }
            })

    }

    /**
     * Baseline height of the visible window frame, taken on the first layout pass; 0 means not yet
     * measured.
     */
    var windowHeight = 0

    /**
     * Lazy creation gives one shared instance, so the listener added in afterOnCreate is the same
     * one removed in onDestroy.
     */
    private val mGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                val screenHeight = r.height()
                // The first pass only records the baseline and does not change the layout.
                if (windowHeight == 0) {
                    windowHeight = screenHeight
                } else {
                    findViewById<SafeAreaLayout>(R.id.layout).apply {
                        with(layoutParams as ViewGroup.MarginLayoutParams) {
                            // For example, a baseline of 1800 that drops to 1000 gives h = 800,
                            // which is over 200, so the bottom margin becomes 800. A drop of 100
                            // is treated as no keyboard, and the margin is reset to 0.
                            if (windowHeight != screenHeight) {
                                //可视区域高度的变化量
                                val h = windowHeight - screenHeight
                                //输入法的高度一般大于200，当大于200的时候我们认为必定有软键盘弹起
                                if (h > 200) {
                                    //重新布局
                                    (findViewById<SafeAreaLayout>(R.id.layout).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = h
                                } else {
                                    //重新布局
                                    bottomMargin = 0
                                }
                            }else{
                                bottomMargin = 0
                            }
                            // Setting the params back makes the view request a new layout with the
                            // changed margin.
                            layoutParams = this
                        }
                    }

                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops layout callbacks from reaching this destroyed activity.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }


    private fun setUIData(bean: ClassOrderDetailBean) {
        // The placeholder drawable is passed along with the cover URL.
        ImageLoader.load(findViewById(R.id.cover),bean.coverImage,ContextCompat.getDrawable(this@TrainingRefundActivity, R.drawable.place_214_214_4px),this@TrainingRefundActivity)
        findViewById<TextView>(R.id.tvTitle).text=bean.title
        findViewById<TextView>(R.id.tvPrice).text=bean.amount
        // tvPrice shows the order amount, and tvRefundPrice shows realAmount.
        findViewById<TextView>(R.id.tvRefundPrice).text=bean.realAmount
    }

    override fun returnActionBarTitle(): String {
        return "申请退款"
    }

}
