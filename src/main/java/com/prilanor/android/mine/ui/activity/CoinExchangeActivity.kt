/*
 * Screen that lets the user convert between coins and cash, with the direction chosen by the
 * launch extras. afterOnCreate reads the mode, asks CoinExchangeViewModel for init data, and wires
 * the input, the buttons and the quota tip. Each initData emission from registerDataObservers
 * refreshes the balances, resets the input and sets maxCanInput. The text watcher clamps typed
 * amounts against that limit. The exchange button opens a confirm dialog that calls the view model
 * with the latest rate.
 */
package com.prilanor.android.mine.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import res.R
import app.util2.ToastUtil2 as ToastUtil
import app.util3.NumberUtils
import app.util3.formatTwoDecimals
import app.util3.setSafeClickDefault
import app.util3.typeOfMoney
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.viewmodel.CoinExchangeViewModel
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog

/**
 * 功能描述: 兑换轻币/现金
 */
@Route(path = "/coin/exchange", extras = 10000)
class CoinExchangeActivity : JetPackBaseVMActivity<CoinExchangeViewModel>() {

    /**
     * Upper bound for the input, taken from allowWithdrawAmount. It stays 0.0 until init data
     * arrives, so until then any positive entry is clamped to 0.0.
     */
    var maxCanInput = 0.0

    /**
     * Text shown by the quota info icon. It is empty until init data supplies availableText.
     */
    var quotaTip = ""

    /**
     * Amount from the launch intent that waits for the first init data. It is then filled in and
     * cleared, so it is applied at most once.
     */
    private var presetCoinCount: String? = null

    /** true 兑换轻币，否则兑换现金*/
    var isExchangeCoin = true

    override fun getContentViewLayoutRes(): Int {
        return R.layout.mine_activity_coin_exchange
    }

    override fun returnActionBarTitle(): String {
        return if (isExchangeCoin) "兑换轻币" else "轻币兑换现金"
    }

    override fun useQDActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    override fun afterOnCreate() {
        // When there is no intent, pageType is null, so the screen runs in cash mode. A missing
        // extra defaults to 2, which is coin mode.
        val pageType = intent?.getIntExtra("page_type", 2)
        isExchangeCoin = pageType == 2
        getViewModel().getInitData(pageType)
        // A string mode overrides the int mode and triggers a second getInitData call. For
        // example, "1" selects cash mode.
        intent?.getStringExtra("page_type_string")?.let {
            isExchangeCoin = it == "2"
            getViewModel().getInitData(it.toInt())
        }
        findViewById<TextView>(R.id.tv_exchange_name).text = if (isExchangeCoin) "兑换轻币" else "兑换现金"
        findViewById<TextView>(R.id.tv_exchange).text = if (isExchangeCoin) "兑换轻币" else "兑换现金"
        findViewById<EditText>(R.id.et_input).typeOfMoney()
        findViewById<TextView>(R.id.etHint).text = if (isExchangeCoin) "请输入轻币数量" else "请输入金额"

        val drawable = ContextCompat.getDrawable(this, R.drawable.mine_icon_coin_logo)
        drawable?.setBounds(0, 0, NumberUtils.dpToPx(24), NumberUtils.dpToPx(24))
        findViewById<EditText>(R.id.et_input).setCompoundDrawables(drawable, null, null, null)
        findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables the button and hides the hint overlay. This also
                // fires when the observer clears the field, which disables the button.
                setExchangeEnable(!TextUtils.isEmpty(s?.toString()))
                // Text that does not parse counts as 0.0 and is never clamped.
                val sd = s?.toString()?.toDoubleOrNull() ?: 0.0
                if (sd > maxCanInput) {
                    runCatching {
                        // Over-limit input is replaced with the Double string. For example, with a
                        // limit of 50.0, typing "60" becomes "50.0". This edit re-enters
                        // afterTextChanged, but the value now equals the limit, so the clamp stops
                        // there.
                        s?.replace(0, s.toString().length, maxCanInput.toString())
                        findViewById<EditText>(R.id.et_input).setSelection(s.toString().length)
                    }
                }
            }
        })
        // The preset amount is filled in only in cash mode. It is kept until init data sets the
        // limit, and is then clamped against that limit.
        if(!isExchangeCoin){
            val coinExchangeCoinCount = intent.getStringExtra("coin_exchange_coin_count")
            if (coinExchangeCoinCount != null) {
                presetCoinCount = coinExchangeCoinCount
            }
        }
        findViewById<TextView>(R.id.tv_exchange).setOnClickListener {
            // Only whitespace is rejected here. Range checking relies on the watcher's clamp.
            val newValue = findViewById<EditText>(R.id.et_input).text.toString().trim().toString()
            if (TextUtils.isEmpty(newValue)) {
                ToastUtil.showToast("请输入内容")
            } else {
                showExchangeConfirmDialog(newValue)
            }
        }
        findViewById<TextView>(R.id.tvAll).setSafeClickDefault {
            // Setting the text runs the watcher, so the button becomes enabled.
            findViewById<EditText>(R.id.et_input).setText(maxCanInput.toString())
            findViewById<EditText>(R.id.et_input).setSelection(findViewById<EditText>(R.id.et_input).text.length)
        }
        findViewById<ImageView>(R.id.ivQQuota).setSafeClickDefault {
            showTipAlert(quotaTip)
        }
    }

    override fun getViewModelClass(): Class<CoinExchangeViewModel> {
        return CoinExchangeViewModel::class.java
    }

    override fun registerDataObservers() {
        getViewModel().initData.observe(this) {
            findViewById<TextView>(R.id.tv_coin_balance).text = it.coin?.balance
            findViewById<TextView>(R.id.tv_cash).text = it.amount?.balance
            findViewById<TextView>(R.id.tvWarningTip).text = (it.exchange?.text ?: "") + ",兑换现金才可提现"
            // Every data emission clears the input, so any previously entered amount is dropped.
            // A pending preset amount is filled in once, after the limit is set.
            findViewById<EditText>(R.id.et_input).editableText.clear()
            // The limit is updated after the clear and before the preset is set, so the preset is
            // clamped against the new limit rather than the old one.
            maxCanInput = it.exchange?.allowWithdrawAmount?.toDoubleOrNull() ?: 0.0
            presetCoinCount?.let { preset ->
                presetCoinCount = null
                findViewById<EditText>(R.id.et_input).setText(preset)
            }
            if (!isExchangeCoin) {
                findViewById<TextView>(R.id.etHint).text = "最大可输入${maxCanInput.formatTwoDecimals()}轻币"
            }
            findViewById<TextView>(R.id.tvQuotaTip).text = "您的轻币兑换额度为${it.exchange?.availableAmount ?: "0.00"}"
            // The value passed to the confirm button is the input text captured when the dialog
            // opened, not the field's current text.
            quotaTip = it?.exchange?.availableText ?: ""
        }
    }

    fun showExchangeConfirmDialog(inputText: String) {
        CommonDialogFragment.Builder(this)
            .setLayoutType(3)
            .setTitle("确定兑换现金？")
            .setCancelText("取消")
            .setOkButton("确定", View.OnClickListener {
                val value = getViewModel().initData.value
                val rate = value?.exchange?.rate
                // If no init data or rate has arrived yet, pressing OK does nothing.
                if (rate != null) {
                    getViewModel().exchange(inputText, rate.toDouble(), isExchangeCoin)
                }
            }).show()
    }

    fun setExchangeEnable(enable: Boolean) {

        findViewById<TextView>(R.id.tv_exchange).apply {
            // The button's background and clickability follow the same flag, so an empty field
            // cannot start an exchange.
            background = if (!enable) {
                ContextCompat.getDrawable(this@CoinExchangeActivity, R.drawable.bg_8384f8_8dp)
            } else {
                ContextCompat.getDrawable(this@CoinExchangeActivity, R.drawable.bg_5657f0_8dp)
            }
            isClickable = enable
        }
        if (enable) {
            findViewById<TextView>(R.id.etHint).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.etHint).visibility = View.VISIBLE
        }
    }

    private fun showTipAlert(text: String) {
        QDCommonCenterDialog()
            .setContent(text, 15f, 0xFF2F2F2F.toInt(), Gravity.START)
            .setRightClickListener("确定").show(this)
    }
}
