/*
 * Screen where the user enters a name and a payment account and saves them after a phone
 * verification step. On create it asks the view model for the stored account; the result is kept
 * in walletAccountBean and shown as field hints. Pressing save validates the fields and then asks
 * for the bound phone. A non-empty phone opens SaveAccountDialog, whose code triggers saveAccount;
 * otherwise a dialog offers to open the user info screen. A save-success action dismisses the
 * verification dialog and shows a confirmation whose left button finishes the activity.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.diversion.PhoneObject.PhoneSence
import mine.R
import app.util3.NumberUtils
import app.util3.setSafeClickDefault
import app.util2.JumpUtil
import app.util2.ToastUtil2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.SaveAccountDialog
import com.prilanor.android.mine.ui.bean.WalletAccountBean
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView

@Route(path = "/account/setting", extras = 10000)
class AccountSettingActivity : JetPackBaseVMActivity<QDWalletVM>() {
    override fun getViewModelClass(): Class<QDWalletVM> {
        return QDWalletVM::class.java
    }

    override fun useQDActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    override fun getContentViewLayoutRes(): Int {
        return R.layout.mine_act_account_setting
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

    /**
     * Null until the fetched account arrives; checkAndSave uses whether its name is empty to pick
     * the validation rules.
     */
    private var walletAccountBean: WalletAccountBean? = null
    override fun afterOnCreate() {
        jetPackBaseVM.fetchAccount()
        findViewById<ShapeTextView?>(R.id.tvSave)?.setSafeClickDefault {
            this.checkAndSave()
        }
        // replace rather than add, so running this again swaps the banner in the container instead
        // of stacking a second one.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_adv_container, BannerAdvFragment.companion.newInstance(
                ""
            ),
            BannerAdvFragment::class.java.getSimpleName()
        ).commit()
    }

    /**
     * 保存前检查是否有空数据
     */
    private fun checkAndSave() {
        // No stored name (or no bean yet) means a first setup, so both fields are required: name
        // "Li" with an empty payment account shows a toast and stops.
        if (TextUtils.isEmpty(walletAccountBean?.name)) {
            val name = findViewById<EditText?>(R.id.etName)?.text?.toString()?.trim()
            if (TextUtils.isEmpty(name)) {
                showToast("")
                return
            }

            val aliPayAccount = findViewById<EditText?>(R.id.etAlipay)?.text?.toString()?.trim()
            if (TextUtils.isEmpty(aliPayAccount)) {
                showToast("")
                return
            }
        } else {
            // With a stored account only completely empty input is rejected; one filled field is
            // enough, e.g. a new name with a blank payment account passes.
            val name = findViewById<EditText?>(R.id.etName)?.text?.toString()?.trim()
            if (TextUtils.isEmpty(name)) {
                val aliPayAccount = findViewById<EditText?>(R.id.etAlipay)?.text?.toString()?.trim()
                if (TextUtils.isEmpty(aliPayAccount)) {
                    showToast("")
                    return
                }
            }
        }
        // Validation does not save directly; the bound phone is requested and the flow continues
        // in the phoneLiveData observer.
        jetPackBaseVM.queryBindPhone()
    }

    override fun registerDataObservers() {
        jetPackBaseVM.accountLiveData().observe(this) { item ->
            fetchData(item)
        }

        // A null or empty phone means no bound phone, so saving is blocked behind the binding
        // alert.
        jetPackBaseVM.phoneLiveData().observe(this) { item ->
            if (item != null && item.length > 0) {
                saveAccountDialog = SaveAccountDialog.newInstance(
                    PhoneSence.ACCOUNT_TASK, item,
                    object : SaveAccountDialog.SaveAccountCallback {
                        // Reads the fields again when the code is submitted, so edits made while
                        // the dialog is open are included.
                        override fun onSaveAccount(code: String) {
                            val name = findViewById<EditText?>(R.id.etName)?.text?.toString()?.trim()
                            // Blank fields are sent as null rather than empty strings; values are
                            // trimmed.
                            var finalName : String?= null
                            if (!TextUtils.isEmpty(name)) {
                                finalName = findViewById<EditText?>(R.id.etName)?.text?.toString()?.trim()
                            }
                            val aliPayAccount = findViewById<EditText?>(R.id.etAlipay)?.text?.toString()?.trim()
                            var finalAliPayAccount : String?= null
                            if (!TextUtils.isEmpty(aliPayAccount)) {
                                finalAliPayAccount = findViewById<EditText?>(R.id.etAlipay)?.text?.toString()?.trim()
                            }
                            jetPackBaseVM.saveAccount(finalName, finalAliPayAccount, item, code,
                                PhoneSence.ACCOUNT_TASK.getSceneKey()
                            )
                        }
                    }
                )
                saveAccountDialog?.show(supportFragmentManager, "save_acount_dialog")
            } else {
                showBindingPhoneAlert()
            }
        }
        
        // Keeps the cached account's phone current when binding succeeds elsewhere; does nothing
        // while the bean is still null.
        LiveEventBus.get("bind_phone_success", String::class.java).observe(this) { item ->
            walletAccountBean?.phone = item
        }
    }

    /**
     * A null item is ignored and any earlier bean is kept. Stored values become hints, not text,
     * so the fields stay empty to checkAndSave unless the user types.
     */
    private fun fetchData(item: WalletAccountBean?) {
        if (item != null) {
            walletAccountBean = item

            if (!TextUtils.isEmpty(item.name)) {
                findViewById<EditText>(R.id.etName).hint = item.name
            }
            if (!TextUtils.isEmpty(item.aliPayAccount)) {
                findViewById<EditText>(R.id.etAlipay).hint = item.aliPayAccount
            }
            // Only an isValid of 0 shows the warning content; other values leave the tip
            // unchanged.
            if (item.isValid == 0) {
                findViewById<TextView>(R.id.tvWarningTip).text = item.warnContent
                findViewById<TextView>(R.id.tvWarningTip).setTextColor(Color.parseColor(""))
            }
        }
    }

    /**
     * The base class handles the action first; only the save-success type is handled here.
     */
    override fun handleViewModelAction(type: String, bundle: Bundle?) {
        super.handleViewModelAction(type, bundle)
        when (type) {
            "QDWalletVM_save_success" -> {
                // Closes the verification dialog before the confirmation appears, so both are not
                // stacked.
                saveAccountDialog?.dismiss()
                QDCommonCenterDialog()
                    .setTitle(
                        "\u6536\u6b3e\u8d26\u6237\u5df2\u4fdd\u5b58",
                        { titleView: TextView ->
                            val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_account_set_success)
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // they are set from its minimum size.
                            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            titleView.setCompoundDrawables(drawable, null, null, null)
                            titleView.compoundDrawablePadding = NumberUtils.dpToPx(8)
                        }
                    )
                    .setLeftClickListener(
                        "",
                        { _: DialogFragment, _: View ->
                            finish()
                        }
                    )
                    .setRightClickListener("")
                    .show(supportFragmentManager, "show_common_dialog")
            }
        }
    }

    /**
     * Holds the latest verification dialog so the save-success handler can dismiss it; replaced on
     * each non-empty phone result.
     */
    private var saveAccountDialog: SaveAccountDialog? = null

    /**
     * The right button opens the user info route for binding a phone; the left button only closes
     * the dialog.
     */
    private fun showBindingPhoneAlert() {
        QDCommonCenterDialog()
            .setContent(
                "\u4fdd\u5b58\u6536\u6b3e\u8d26\u6237\u9700\u8981\u60a8\u7ed1\u5b9a\u624b\u673a\u53f7",
                16f,
                0xFF828282.toInt(),
                17
            )
            .setLeftClickListener("")
            .setRightClickListener(
                "",
                { _: DialogFragment, _: View ->
                    JumpUtil.jump(
                        this,
                        "/my/userInfoActivity"
                    )
                }
            )
            .show(supportFragmentManager, "show_common_dialog")
    }


    /**
     * Routes all messages from this screen through ToastUtil2.
     */
    private fun showToast(msg: String?) {
        ToastUtil2.show(msg)
    }

}
