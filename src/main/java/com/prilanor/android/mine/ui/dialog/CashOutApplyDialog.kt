/*
 * Shows a centered confirmation dialog for a cash-out application, filling its text views from a
 * parcelable result bean that newInstance stores in the fragment arguments. Tapping confirm sends
 * withDrawApplyV2 through NetCoroutine in the dialog's lifecycleScope, with a local flag that
 * blocks repeat submissions. On success it jumps to the result page with the returned application
 * id and then dismisses; error codes 10002 and 10003 open an alert with a customer-service button,
 * and other errors show a toast.
 */
package com.prilanor.android.mine.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import app.mine.service.MineService
import com.prilanor.android.mine.ui.bean.CashOutResultBeanV2
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView
import app.mvvm.event.NetCoroutine
import app.util3.setSafeClickDefault
import app.network.ApiClient
import res.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2

class CashOutApplyDialog : QDBaseCenterDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_cash_out_apply
    }

    override fun afterInflateView(rootView: View) {
        // This is null when the dialog was not built through newInstance or the arguments carry no
        // bean under resultBeanKey.
        val resultBean = arguments?.getParcelable<CashOutResultBeanV2>(resultBeanKey)
        rootView.findViewById<ImageView>(R.id.ivBack).setSafeClickDefault {
            dismiss()
        }
        // On this early return only the back button is wired, so confirm does nothing and the user
        // can just close the dialog.
        if (resultBean?.applyAmount == null) {
            ToastUtil2.show("提现数据异常，请关闭重试")
            return
        }
        //实际提现信息
        rootView.findViewById<TextView>(R.id.tvCashShow).run {
            text = resultBean.realAmount
        }
        //手续费
        rootView.findViewById<TextView>(R.id.tvItemShow1).run {
            text = resultBean.serviceFee
        }
        //手续费费率
        rootView.findViewById<TextView>(R.id.tvItemShow2).run {
            text = resultBean.serviceRate
        }
        // The flag is local to this inflation and captured by the click lambda; it is set before
        // the request and cleared only in onComplete, so taps in between only show the waiting
        // toast.
        var submitting = false
        rootView.findViewById<ShapeTextView>(R.id.tvComfirm).setSafeClickDefault {
            if (submitting) {
                ToastUtil2.show("提现中，请稍等...")
                return@setSafeClickDefault
            }
            submitting = true
            NetCoroutine.async(
                lifecycleScope,
                { service.withDrawApplyV2(resultBean.applyAmount, 0) },
                false,
                onComplete = { submitting = false },
                onError = { errorCode, errorMessage ->
                    if (errorCode == 10002
                        || errorCode == 10003
                    ) {//以下错误码统一显示弹框
                        // The server's error message becomes the alert title.
                        showCashOutResultAlert(errorMessage)
                    } else {
                        ToastUtil2.show(errorMessage)
                    }
                },
                onSuccess = { response ->
                    //成功跳转到 提现结果页面
                    JumpUtil.jump(
                        "/cashout/result",
                        bundleOf("cash_out_id" to response?.applicationId)
                    )
                    lifecycleScope.launchWhenResumed {
                        // launchWhenResumed waits until the dialog's lifecycle is at least
                        // RESUMED, so the dismiss runs only then, for example after the user
                        // returns from the result page.
                        dismiss()
                    }
                }
            )
        }
    }

    /**
     * The service is created on first access, which is the first confirm tap.
     */
    val service: MineService by lazy {
        ApiClient.getInstance()
            .create(MineService::class.java)
    }

    private fun showCashOutResultAlert(title: String?) {
        lifecycleScope.launchWhenResumed {
            val maxVisibleActivity = AppForegroundUtil.topActivity
            // The alert is built on the current top activity rather than on this dialog's host.
            CommonDialogFragment.Builder(maxVisibleActivity)
                .setLayoutType(3)
                .setTitle(title)
                .setOkButton("联系客服", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        JumpUtil.toCustomerService()
                    }
                })
                .setCancelText("确定")
                .show2()
        }
    }

    companion object {
        private val resultBeanKey: String = "cash_out_result_bean_key"

        /**
         * Callers should use this factory, because afterInflateView reads the bean back from the
         * arguments under the same key.
         */
        fun newInstance(cashOutResultBean: CashOutResultBeanV2): CashOutApplyDialog {
            return CashOutApplyDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(resultBeanKey, cashOutResultBean)
                }
            }
        }
    }
}
