/*
 * Withdrawal screen: each time the activity resumes, the view model reloads withdrawal info. Its
 * observer stores the wallet and account beans and updates the account rows, the balance hint and
 * the notice text. The submit button checks those stored beans and the typed amount before asking
 * the view model to apply for a cash-out, and the result LiveData then either opens a result
 * dialog or shows a toast. A "wallet_close" event on LiveEventBus finishes the screen, and views
 * are reached through private extension properties that call findViewById on every access.
 */
package com.prilanor.android.mine.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.bean.CashOutResultBeanV2
import com.prilanor.android.mine.ui.bean.WalletAccountBean
import com.prilanor.android.mine.ui.bean.WalletInfoBean
import com.prilanor.android.mine.ui.bean.WithDrawInfoBean
import com.prilanor.android.mine.ui.dialog.CashOutApplyDialog
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM
import com.prilanor.android.uikit.common.QDActionBar

import mine.R

import app.popup.showTipPopup

import app.util2.JumpUtil
import app.util2.ToastUtil2

import app.util3.clearAble
import app.util3.quickBuildSpan
import app.util3.setSafeClickDefault
import app.util3.twoDecimal
import app.util3.typeOfMoney


/**
 * 提现
 */
@Route(path = "/account/cashout", extras = 10000)
class CashOutActivity : JetPackBaseVMActivity<QDWalletVM>() {

    /**
     * Assigned by fetchData from the loaded withdrawal info and null until the first load arrives,
     * so a submit before then compares the amount against a balance of 0.0.
     */
    var walletInfo: WalletInfoBean? = null
    /**
     * Also assigned by fetchData; a null bean or an empty aliPayAccount blocks submission.
     */
    var accountInfo: WalletAccountBean? = null

    override fun getContentViewLayoutRes() = R.layout.mine_act_cash_out

    override fun useQDActionBar(): QDActionBar? {
        return qdActionBar
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

    override fun afterOnCreate() {
        tv2CashOut.setSafeClickDefault {
            // s is the input passed through twoDecimal for resubmission, while cashOutAmount
            // parses the raw text, so empty or unparseable input becomes 0.0 and fails the
            // below-1.0 check.
            val s = etCashOut.text?.toString()?.twoDecimal()
            val cashOutAmount = etCashOut.text?.toString()?.toDoubleOrNull() ?: 0.0
            val amount = walletInfo?.amount?.toDoubleOrNull() ?: 0.0
            // Checks run in order (no account, isValid of 0, amount above balance, amount below
            // 1.0), and only input passing all four is sent; e.g. balance "50.00" with input "60"
            // gives 60.0 > 50.0 and the insufficient-balance toast.
            if (accountInfo == null || accountInfo?.aliPayAccount.isNullOrEmpty()) {
                ToastUtil2.show("")
            } else if (accountInfo != null && accountInfo?.isValid == 0) {
                ToastUtil2.show("")
            } else if (cashOutAmount > amount) {
                ToastUtil2.show("可用余额不足")
            } else if (cashOutAmount < 1.0) {
                ToastUtil2.show("")
            } else {
                // Normalise the entered amount before submitting it
                etCashOut.setText(s)
                // Places the cursor at the end of the normalised text, or at 0 when s is null.
                etCashOut.setSelection(s?.length ?: 0)
                // Reads the field back after setText, so the normalised value is what gets
                // submitted.
                getViewModel().applyCashOut(etCashOut?.text.toString())
            }
        }

        topView.setSafeClickDefault {
            JumpUtil.jump("/account/setting")
        }

        tvAll.setSafeClickDefault {
            etCashOut.setText(walletInfo?.amount)
            // Moves the cursor to the end of the filled-in balance, or to 0 when the amount is
            // null.
            etCashOut.setSelection(walletInfo?.amount?.length ?: 0)
        }

        llShowRule.setSafeClickDefault {
            showTipPopup(this, ivIcon1, "")
        }
        etCashOut.typeOfMoney()
        etCashOut.clearAble(ivClear)
        // Replacing the container's contents puts the banner ad in fl_adv_container under its
        // class's simple name as the tag.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_adv_container,
            BannerAdvFragment.companion.newInstance(""),
            BannerAdvFragment::class.java.simpleName
        ).commit()
    }

    override fun getViewModelClass(): Class<QDWalletVM> = QDWalletVM::class.java

    override fun registerDataObservers() {
        LiveEventBus.get("wallet_close", String::class.java)
            .observe(this) {
                finish()
            }
        getViewModel().withDrawInfo.observe(this) {
            fetchData(it)
        }
        // A null result shows a toast instead of the dialog.
        getViewModel().cashOutResult.observe(this) {
            if (it != null) {
                showCashOutAlertV2(it)
            } else {
                ToastUtil2.show("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes balance and account each time the screen returns to the
        // foreground, for example after the settings screen opened by topView.
        getViewModel().loadWithDrawInfo()
    }

    private fun fetchData(it: WithDrawInfoBean?) {
        walletInfo = it?.wallet
        accountInfo = it?.account
        // The fields above are assigned before this check, so the submit validation sees the same
        // missing account that hides the name and account rows here.
        if (it == null || it.account == null) {
            tvName.visibility = View.GONE
            tvAccount.visibility = View.GONE
            tvSettingTip.visibility = View.VISIBLE
        } else {
            if (it.account?.aliPayAccount.isNullOrEmpty()) {
                tvName.visibility = View.GONE
                tvAccount.visibility = View.GONE
                tvSettingTip.visibility = View.VISIBLE
            } else {
                tvName.visibility = View.VISIBLE
                tvAccount.visibility = View.VISIBLE
                tvSettingTip.visibility = View.GONE
            }
            tvName.text = it.account?.name
            tvAccount.text = it.account?.aliPayAccount
            // The balance appears as the input's hint text, sized 14dp by the span's dip flag.
            etHint.text = quickBuildSpan("${it.wallet.amount}", AbsoluteSizeSpan(14, true))
            // Only an isValid of exactly 1 hides the tip; any other value shows notValidContent.
            if (it.account?.isValid == 1) {
                tvInvalidTip.visibility = View.GONE
            } else {
                tvInvalidTip.visibility = View.VISIBLE
                tvInvalidTip.text = it.account?.notValidContent
            }
        }

        // The current text is saved and set again after the watcher is attached, so
        // afterTextChanged runs once right away and the hint matches any existing input.
        val cash = etCashOut.text.toString()
        tvImportanceHint.text = it?.resultContent

        etCashOut.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The hint label is visible only while the field is empty.
                if ((s?.toString()?.length ?: 0) > 0) {
                    etHint.visibility = View.GONE
                } else {
                    etHint.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        etCashOut.setText(cash)
    }

    private fun showCashOutAlertV2(bean: CashOutResultBeanV2) {
        // launchWhenResumed waits until the activity is resumed before showing the dialog, so the
        // fragment transaction is not committed while the activity is paused or stopped.
        lifecycleScope.launchWhenResumed {
            val fragment = CashOutApplyDialog.newInstance(bean)
            fragment.show(supportFragmentManager, "cash_out_dialog")
        }
    }

    private fun showCashOutAlert() {
        CommonDialogFragment.Builder(this).setLayoutType(3).setTitle("")
            .setContent("提现无法撤销，提现后余额将会减少").setOkButton("") {
                // Confirms with the field's text, falling back to "0" when the text is null.
                getViewModel().confirmCashOut(etCashOut.text?.toString() ?: "0")
            }.setCancelText("").show2()
    }
}

/**
 * Each property calls findViewById on every access; nothing is cached.
 */
private val CashOutActivity.qdActionBar get() = findViewById<QDActionBar>(R.id.qdActionBar)
private val CashOutActivity.tv2CashOut get() = findViewById<android.widget.TextView>(R.id.tv2CashOut)
private val CashOutActivity.etCashOut get() = findViewById<android.widget.EditText>(R.id.etCashOut)
private val CashOutActivity.topView get() = findViewById<android.view.View>(R.id.topView)
private val CashOutActivity.tvAll get() = findViewById<android.widget.TextView>(R.id.tvAll)
private val CashOutActivity.llShowRule get() = findViewById<android.view.View>(R.id.llShowRule)
private val CashOutActivity.ivIcon1 get() = findViewById<android.widget.ImageView>(R.id.ivIcon1)
private val CashOutActivity.ivClear get() = findViewById<android.widget.ImageView>(R.id.ivClear)
private val CashOutActivity.tvName get() = findViewById<android.widget.TextView>(R.id.tvName)
private val CashOutActivity.tvAccount get() = findViewById<android.widget.TextView>(R.id.tvAccount)
private val CashOutActivity.tvSettingTip get() = findViewById<android.widget.TextView>(R.id.tvSettingTip)
private val CashOutActivity.etHint get() = findViewById<android.widget.TextView>(R.id.etHint)
private val CashOutActivity.tvInvalidTip get() = findViewById<android.widget.TextView>(R.id.tvInvalidTip)
private val CashOutActivity.tvImportanceHint get() = findViewById<android.widget.TextView>(R.id.tvImportanceHint)
