/*
 * Shows a bottom sheet where the user picks a payment channel and starts a recharge payment.
 * afterInflateView reads a channel-source number and a JSON CommonPayReq from the arguments and
 * sets up the result callback. It fetches the channel list into PayChannelCache if that cache is
 * empty, then showPayInfo fills the channel list and the title. The agreement checkbox state lives
 * in selectAgreementInfo, and each channel click checks WeChat installation and agreement before
 * handing off to PayExecutor.pay. When the host is CommonPayDialogActivity, destroying the dialog
 * also finishes that activity.
 */
package com.prilanor.android.mine.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.mvvm.event.NetCoroutine

import com.prilanor.android.lite.R
import app.network.ApiClient
import app.pay.result.PayCallbackFactory
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickListener

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CommonPayReq
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.common.pay.PayChannelCache
import com.prilanor.android.common.pay.PayExecutor
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.mine.ui.activity.CommonPayDialogActivity
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pay.PayResultMethod
import service.CommonService

@Suppress("DEPRECATION")
class PayBottomDialog : QDBaseBottomDialog() {
    /**
     * Receives cancellation and result calls. If a caller sets it before the view is inflated,
     * that value is kept; otherwise afterInflateView builds one from PayCallbackFactory.
     */
    var payResultMethod: PayResultMethod? = null
    /**
     * Assigned only in showPayInfo once both the channel cache and the request are non-null. Row
     * clicks read it, and rows exist only after that assignment.
     */
    lateinit var commonPayReq: CommonPayReq // 支付请求参数

    // 支付协议相关
    private val paySelectAgreementIconArray = arrayOf(
        false to R.drawable.mine_icon_select_none_pay,
        true to R.drawable.mine_icon_select_pay
    )
    /**
     * Pair of (agreed flag, icon resource). It starts at index 0, the unchecked entry, so
     * isAgreePay is false until the user agrees.
     */
    var selectAgreementInfo = paySelectAgreementIconArray[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppCompatDialogFragment)
    }

    override fun onDestroy() {
        // Finishes the host activity together with the dialog, so CommonPayDialogActivity does not
        // stay open after the dialog closes.
        if (activity is CommonPayDialogActivity) {
            activity?.finish()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val dm = resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        // Stretches the window to the full display width, wraps its height and anchors it to the
        // bottom edge.
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutRes(): Int = R.layout.mine_dialog_common_pay

    fun isAgreePay(): Boolean = selectAgreementInfo.first

    override fun afterInflateView(rootView: View) {
        dialog?.setCanceledOnTouchOutside(true)

        // Without arguments the source falls back to 2, which is passed on to PayCallbackFactory.
        val payChannelFrom = if (arguments != null) {
            arguments!!.getInt("pay_channel_from")
        } else {
            2
        }

        // Gson returns null for a null JSON string, so missing arguments lead showPayInfo to take
        // its failure path.
        val commonPayReq = Gson().fromJson<CommonPayReq>(if (arguments != null) {
            arguments!!.getString("common_pay_req")
        } else {
            null
        }, CommonPayReq::class.java)

        // 初始化回调（如果未初始化）
        if (payResultMethod == null) {
            // The callback is created before the channel request so the onError branch below can
            // report a cancellation through it.
            payResultMethod = PayCallbackFactory.INSTANCE.createCallback(this, payChannelFrom)
        }

        // 获取支付渠道列表
        if (PayChannelCache.channels == null) {
            // On success the list is cached, so later dialogs skip this request. On error the
            // cache stays null, a toast is shown and a cancellation is reported.
            NetCoroutine.async(
                lifecycleScope,
                block = {
                    ApiClient.getInstance().create(CommonService::class.java)
                        .getLastChannelList()
                },
                onError = { code, msg ->
                    ToastUtil2.show("获取渠道失败")
                    payResultMethod?.onPayCancelled(null, "获取支付渠道失败", null, null)
                }
            ) {
                PayChannelCache.channels = it
                showPayInfo(commonPayReq)
            }
        } else {
            showPayInfo(commonPayReq)
        }

        // 初始化视图控件
        val tvCancel = rootView.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            dismiss()
        }

        val llPayAgree = rootView.findViewById<View>(R.id.llPayAgree)
        val ivPayAgreementIcon = llPayAgree.findViewById<ImageView>(R.id.ivPayAgreementIcon)
        val llGoPayAgreement = llPayAgree.findViewById<View>(R.id.llGoPayAgreement)
        val flPayAgreeSelect = llPayAgree.findViewById<View>(R.id.flPayAgreeSelect)

        // 协议选择点击
        flPayAgreeSelect.setOnClickListener {
            // Toggles the state first, then shows the icon from the new pair, so the icon always
            // matches the state.
            selectPayAgreementSelect()
            ivPayAgreementIcon.setImageResource(selectAgreementInfo.second)
        }

        // 跳转协议点击
        llGoPayAgreement.setSafeClickListener {
            // The agreement dialog sets the state explicitly (true on agree, false on disagree)
            // instead of toggling it.
            val dialog = CommonAgreementDialog("recharge")
            dialog.payAgreementCallback = (object : CommonAgreementDialog.PayAgreementCallback {
                override fun onAgree() {
                    selectPayAgreementSelect(true)
                    ivPayAgreementIcon.setImageResource(selectAgreementInfo.second)
                }

                override fun onDisagree() {
                    selectPayAgreementSelect(false)
                    ivPayAgreementIcon.setImageResource(selectAgreementInfo.second)
                }
            })
            // The !! throws if the fragment has no activity when the link is tapped.
            dialog.show(activity?.supportFragmentManager!!, "pay_agreement_dialoig")
        }
    }

    // 显示未安装微信弹窗
    private fun showWxNotInstallDialog() {
        CommonDialogFragment.Builder(activity)
            .setLayoutType(0)
            .setContent("您未安装微信,请安装后再支付或选择其它支付方式重新支付")
            .setOkButton(
                "确定",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                }
            )
            .show()
    }

    /**
     * Flips between the two entries: unchecked gives index 1, checked gives index 0.
     */
    fun selectPayAgreementSelect() {
        selectAgreementInfo =
            paySelectAgreementIconArray[if (!selectAgreementInfo.first) 1 else 0]
    }

    fun showPayInfo(commonPayReq: CommonPayReq?) {
        // If either input is missing, this shows a toast, posts a refresh event for the pay
        // channels, reports a cancellation and leaves the list empty.
        if (PayChannelCache.channels == null || commonPayReq == null) {
            ToastUtil2.show(if (PayChannelCache.channels == null) "网络异常,请稍后重试" else "拉起支付失败,请重试")
            LiveEventBus.get("mine_refresh_pay_channel", Boolean::class.java).post(true)
            payResultMethod?.onPayCancelled(null, "获取支付渠道失败", null, null)
            return
        }

        this.commonPayReq = commonPayReq

        val adapter = PayChannelAdapter()
        // Keeps only channels that channelMap can render. A null cache becomes an empty list.
        val filteredChannels = PayChannelCache.channels?.filter {
            PayChannelCache.channelMap.containsKey(it.channelName)
        } ?: listOf()
        adapter.lastChannelList = filteredChannels

        val rvPay = rootView.findViewById<RecyclerView>(R.id.rvPay)
        rvPay.adapter = adapter

        // 显示支付金额
        val money = commonPayReq.money.toString()
        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)
        // The span starts money.length + 2 characters before the end and stops one character
        // before the end. With money "6.0" and a 20-character string it covers 15..19, which is
        // "6.0 " without the trailing 元.
        val spannableString = SpannableString("您正在充值${commonPayReq.pay_extra?.coins}轻币，需支付 $money 元").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_FEB41F)),
                length - money.length - 2, length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvTitle.text = spannableString

        // 初始化 RecyclerView 布局
        rootView.findViewById<RecyclerView>(R.id.rvPay).layoutManager = LinearLayoutManager(context)
    }

    /**
     * Sets the state outright. The agreement dialog callbacks use this.
     */
    fun selectPayAgreementSelect(isAgreement: Boolean) {
        selectAgreementInfo =
            paySelectAgreementIconArray[if (isAgreement) 1 else 0]
    }

    // ---------------- RecyclerView 适配器 ----------------

    inner class PayChannelAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * Set by showPayInfo after filtering. getItemCount follows its size.
         */
        var lastChannelList: List<PayChannelRes>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_pay_type,
                parent,
                false
            )
            return BaseViewHolder(view)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val data = lastChannelList?.get(position)
            // Holders are recycled, so a row with no channelMap entry is hidden and gets a no-op
            // listener. This replaces any listener left over from an earlier binding.
            val channelItem = PayChannelCache.channelMap[data?.channelName]
            if (channelItem == null) {
                holder.itemView.visibility = View.GONE
                holder.itemView.setSafeClickListener {  }
                return
            }

            // The promotion label is shown only when hasPromotion is true; a null flag counts as
            // false.
            val hasPromotion = data?.hasPromotion ?: false
            holder.setVisible(R.id.tvPayDesc, hasPromotion)
            if (hasPromotion) {
                holder.setText(R.id.tvPayDesc, data?.promotionDesc)
            }
            // Visibility is reset because a recycled holder may have been hidden by the branch
            // above.
            holder.itemView.visibility = View.VISIBLE
            holder.setBackgroundResource(R.id.ivPayIcon, channelItem.iconRes)
            holder.setText(R.id.tvPayTitle, channelItem.title)

            holder.itemView.setSafeClickListener {
                // 微信支付需要检测是否安装微信
                if (channelItem.channelName == "wxpay"){
                    val wxapi =
                        WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                    // 未安装微信
                    if (!wxapi.isWXAppInstalled) {
                        // Reports a cancellation with code 6005 and the channel name, then shows
                        // the install prompt. The return skips the agreement check and the
                        // payment.
                        payResultMethod?.onPayCancelled(6005, "没有安装微信", channelItem.channelName, null, false)
                        showWxNotInstallDialog()
                        return@setSafeClickListener
                    }
                }
                // 需先同意支付协议
                if (!isAgreePay()){
                    ToastUtil2.show("请先阅读并同意协议")
                } else{
                    // 发起支付
                    GlobalScope.launch {
                        // 预先计算所有需要的参数
                        val payType = channelItem.payType
                        // The payment runs against the current foreground activity from
                        // AppForegroundUtil, not against this fragment's activity.
                        val activity = AppForegroundUtil.topActivity
                        val lifecycleScope = this@PayBottomDialog.lifecycleScope
                        val payResultMethod = this@PayBottomDialog.payResultMethod
                        // Null coins or a null money value are sent as "0".
                        val name = commonPayReq.pay_extra?.coins ?: "0"
                        val money = commonPayReq.money ?: "0"
                        PayExecutor.pay(
                            payType, activity, lifecycleScope, null, payResultMethod, name, money
                        )
                    }
                }

            }
        }

        /**
         * A null list shows no rows.
         */
        override fun getItemCount(): Int = lastChannelList?.size ?: 0
    }
}
