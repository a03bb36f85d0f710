/*
 * Builds the nickname, account and home-link form for one media account, fills it from an existing
 * item, checks it and writes the trimmed values into a request map. The platform rules come from
 * the callback stored by setCallback, and isReady and loadData ask it for the current platform
 * item on each call. onChanged uses those rules to show or hide the account and link rows when
 * another platform is picked. setData decides which alert text to show and can lock the link
 * field.
 */
package com.prilanor.android.homemodule.galdevia.view.addmedia


import com.prilanor.android.ibase.uitls.AppForegroundUtil
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilanor.android.lite.R
import app.util3.setSafeClickListener
import app.util3.setVisibleOrGone
import com.prilanor.android.homemodule.galdevia.view.PlatformSelectChangedListener
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt.isShouldNotEmptyWithAccount
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt.isShouldNotEmptyWithLink
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt.isShowAccountView
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt.isShowLinkView
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import galdevia.GaldeviaPlatformCallback
import galdevia.MediaDataSource
import kotlin.jvm.JvmOverloads

class AddEditMediaBaseInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), MediaDataSource<HGMediaAccountItem>,
    PlatformSelectChangedListener {

    init {
        // Passing true attaches the inflated layout to this frame, so the later findViewById calls
        // on this view find the form's children.
        LayoutInflater.from(context).inflate(R.layout.view_add_edit_media_base_info, this, true)
        findViewById<AddEditMediaEditView>(R.id.et_nick_name).hintText = "正确填写有助您提升诚信分"
        findViewById<AddEditMediaEditView>(R.id.et_platform).hintText = "正确填写有助您提升诚信分"
    }

    private fun showClickLinkHintDialog() {
        // The dialog is shown on the current top activity from AppForegroundUtil, not on this
        // view's context.
        QDCommonCenterDialog()
            .setTitle("获取主页链接的两种方法")
            .setContent(
                "抖音-我的-点击抖音号二维码标识-我的二维码-右上角分享-底部复制链接！\n\n抖音-我的-右上角三道杠-我的二维码-右上角分享-底部复制链接！",
                15f, 0xFF2F2F2F.toInt(), Gravity.START
            )
            .setRightClickListener("知道了")
            .show(AppForegroundUtil.topActivity)
    }

    /**
     * Null until setCallback runs, so earlier calls to isReady or loadData pass a null platform
     * item to the platform rules.
     */
    private var iAddMediaContext: GaldeviaPlatformCallback? = null

    // Nickname is always required; account and link only when the selected platform demands them
    override fun isReady(): Boolean {
        // Trimming means a nickname made only of whitespace counts as empty and fails the check.
        val nickName = findViewById<AddEditMediaEditView>(R.id.et_nick_name).text.trim()
        val isFoundNickName = nickName.isNotEmpty()
        var isFoundAccount = true
        var isFoundLink = true
        // The platform item is read again on every call, so a platform change between calls
        // changes which fields are required.
        if (isShouldNotEmptyWithAccount(iAddMediaContext?.getPlatformItem())) {
            isFoundAccount =
                findViewById<AddEditMediaEditView>(R.id.et_platform).text.trim().isNotEmpty()
        }
        if (isShouldNotEmptyWithLink(iAddMediaContext?.getPlatformItem())) {
            isFoundLink =
                findViewById<AddEditMediaEditView>(R.id.et_home_link).text.trim().isNotEmpty()
        }
        return isFoundNickName && isFoundAccount && isFoundLink
    }

    /**
     * The home-link label gets its click handler only here, so before setCallback runs, tapping it
     * shows no help dialog.
     */
    override fun setCallback(iAddMediaContext: GaldeviaPlatformCallback) {
        this.iAddMediaContext = iAddMediaContext
        val tvLabel = findViewById<TextView>(R.id.tv_label_home_link)
        tvLabel.setSafeClickListener {
            showClickLinkHintDialog()
        }
    }

    /**
     * With null data, all three fields receive null and the fill-info alert is chosen, because a
     * null isUsed is not equal to "1".
     */
    override fun setData(data: HGMediaAccountItem?) {
        findViewById<AddEditMediaEditView>(R.id.et_nick_name).text = data?.nickName
        findViewById<AddEditMediaEditView>(R.id.et_platform).text = data?.account
        findViewById<AddEditMediaEditView>(R.id.et_home_link).text = data?.pageLink
        if (data?.isUsed == "1") {
            findViewById<TextView>(R.id.tv_alert).text = ALERT_LINKED_ROOM
            // Only the link field is locked; nickname and account stay editable for an account
            // already in use.
            findViewById<AddEditMediaEditView>(R.id.et_home_link)?.disableEdit()
        } else {
            findViewById<TextView>(R.id.tv_alert).text = ALERT_FILL_INFO
        }
    }

    /**
     * A key is written only while its row is shown, so a hidden field leaves any existing map
     * entry for that key as it was. Visibility is checked with the show rules, while isReady uses
     * the required rules.
     */
    override suspend fun loadData(map: MutableMap<String, String?>) {
        map["nickName"] = findViewById<AddEditMediaEditView>(R.id.et_nick_name).text.trim()
        if (isShowAccountView(iAddMediaContext?.getPlatformItem()))
            map["account"] = findViewById<AddEditMediaEditView>(R.id.et_platform).text.trim()
        if (isShowLinkView(iAddMediaContext?.getPlatformItem())) {
            val pageLink =
                findViewById<AddEditMediaEditView>(R.id.et_home_link).text.trim()
            map["pageLink"] = pageLink
        }
    }

    companion object {
        const val ALERT_FILL_INFO = "*请仔细填写上述信息，否则将导致别人无法关注您"
        const val ALERT_LINKED_ROOM = "*此号已进入互关房，暂不可编辑主页链接"
    }

    /**
     * A null item is ignored and the form keeps its last layout. With a platformName of "X", the
     * label becomes "*X号".
     */
    override fun onChanged(item: GaldeviaPlatformBeanItem?) {
        item?.let {
            findViewById<TextView>(R.id.tv_label_platform).text = "*${item.platformName}号"
            findViewById<ConstraintLayout>(R.id.ll_platform).setVisibleOrGone(isShowAccountView(it))
            findViewById<ConstraintLayout>(R.id.ll_home_link).setVisibleOrGone(isShowLinkView(it))
        }
    }
}
