/*
 * Runs the form that creates a red-star profile. The user picks a Dy account, an area, up to two
 * labels, up to three market targets, a gender and contact options, then saves.
 * RedStarCreateViewModel holds the lists and the selections. The activity binds them to views,
 * fills the form from the LiveData observed in registerDataObservers, and writes each user choice
 * back into the view model's collections. save checks the sections in page order and scrolls to
 * the first one that fails; a confirm dialog then calls submit, and createResultLive opens the
 * success dialog. A global layout listener on the decor view, added in afterOnCreate and removed
 * in onDestroy, adds a bottom margin to the root while the keyboard covers the page.
 */
package com.prilanor.android.homemodule.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.homemodule.dialog.DyAccountPickDialog
import com.prilanor.android.homemodule.dialog.twolabel.ParentChildPickDialog
import com.prilanor.android.homemodule.ui.bean.AddressBean
import com.prilanor.android.homemodule.ui.bean.MarketTargetBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelBean
import com.prilanor.android.homemodule.ui.bean.RedStartSelectedAreaBean
import com.prilanor.android.homemodule.ui.viewmodel.RedStarCreateViewModel
import com.prilanor.android.homemodule.view.WarningTextView
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import com.prilanor.android.uikit.shape.ShapeRelativeLayout
import com.prilanor.android.uikit.shape.ShapeTextView
import com.tencent.qcloud.tim.uikit.component.CircleImageView

import douyin.DouYinUtils
import app.util3.setSafeClickDefault
import imageloader.ImageLoader
import res.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2

/**
 * The intent may carry the extras isContribution and dyUid, which afterOnCreate reads.
 */
@Route(path = "/redstar/create")
class RedStarCreateActivity : JetPackBaseVMActivity<RedStarCreateViewModel>() {

    /**
     * Visible frame height recorded on the first layout pass; 0 means it has not been measured
     * yet. Later passes compare against it to find how much of the window is covered.
     */
    private var windowHeight = 0

    /**
     * Nullable because it is assigned in initMarketTargetRecycler after construction;
     * marketTargetLive fills it with setList.
     */
    private var marketTargetAdapter: BaseQuickAdapter<MarketTargetBean, BaseViewHolder>? = null

    /**
     * Wrapped in a lazy and read through mGlobalLayoutListener, so the listener object is created
     * once and the instance removed in onDestroy is the same one added in afterOnCreate.
     */
    private val globalLayoutListenerLazy = lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()

            //取得根布局可视高度
            window.decorView.getWindowVisibleDisplayFrame(r)
            //可视区域高度
            val bottom = r.height()
            // The first call only records the baseline height, so margins are adjusted from the
            // second layout pass onward.
            if (windowHeight == 0) {
                windowHeight = bottom
            } else {
                if (windowHeight != bottom) {
                    //计算view和屏幕差值
                    val offsetHeight = windowHeight - bottom
                    // Example: a baseline of 2000 px with 1200 px now visible gives an offset of
                    // 800, which is above 200, so the root gets an 800 px bottom margin. A small
                    // change such as 100 px gives a margin of 0.
                    val layoutParams = findViewById<SafeAreaLayout>(R.id.rootView).layoutParams as ViewGroup.MarginLayoutParams
                    // Set only on a change: setting the layout params lays the page out again,
                    // which calls this listener again.
                    val margin = if (offsetHeight > 200) offsetHeight else 0
                    if (layoutParams.bottomMargin != margin) {
                        layoutParams.bottomMargin = margin
                        findViewById<SafeAreaLayout>(R.id.rootView).layoutParams = layoutParams
                    }
                } else {
                    // The visible height is back at the baseline, for example after the keyboard
                    // closes. Any margin is cleared, again only when it differs, so this listener
                    // does not trigger another layout pass for nothing.
                    val layoutParams = findViewById<SafeAreaLayout>(R.id.rootView).layoutParams as ViewGroup.MarginLayoutParams
                    if (layoutParams.bottomMargin != 0) {
                        layoutParams.bottomMargin = 0
                        findViewById<SafeAreaLayout>(R.id.rootView).layoutParams = layoutParams
                    }
                }
            }
        }
    }
    private val mGlobalLayoutListener by globalLayoutListenerLazy

    companion object {
        /**
         * The isContribution value that selects the contribution variant of the success dialog in
         * showSaveSuccessDialog.
         */
        const val CONTRIBUTION_FLAG = "1"
    }

    override fun returnActionBarTitle(): String {
        return "我是红人"
    }

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    /**
     * The bar arrow and onBackPressed both open the same confirm dialog; only its right button
     * finishes the activity.
     */
    override fun onActionBarArrowsLis() {
        showExitConfirmDialog()
    }

    private fun showExitConfirmDialog() {
        QDCommonCenterDialog()
            .setTitle("确定返回？")
            .setContent("编辑内容将不保存")
            .setLeftClickListener("留在此页", { dialog, _ ->
                dialog.dismiss()
            })
            .setRightClickListener("返回", { dialog, _ ->
                finish()
            })
            .show(supportFragmentManager, "exitConfirm")
    }

    /**
     * super is not called, so the back key never leaves the page directly.
     */
    override fun onBackPressed() {
        showExitConfirmDialog()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun afterOnCreate() {
        // A missing extra passes null; showSaveSuccessDialog later compares the view model's
        // isContribution with CONTRIBUTION_FLAG.
        jetPackBaseVM.setContribution(intent?.getStringExtra("isContribution"))
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        // The three recyclers and their adapters are set up before loadBaseData is called further
        // down.
        initMarketTargetRecycler()
        initGenderRecycler()
        initShowRecycler()

        // Focus is cleared from all three text inputs before the area picker is opened.
        findViewById<LinearLayout>(R.id.llAreaPickContainer).setSafeClickDefault {
            findViewById<AppCompatEditText>(R.id.etIntroduce).clearFocus()
            findViewById<EditText>(R.id.etWeChat).clearFocus()
            findViewById<EditText>(R.id.etPhone).clearFocus()
            showAddressPicker()
        }

        findViewById<ConstraintLayout>(R.id.clAccountContainer).setSafeClickDefault {
            showDyAccountPick()
        }

        findViewById<ShapeRelativeLayout>(R.id.rlLabel1).setSafeClickDefault {
            // When canEditLabel is false, both label rows only show a toast and open no dialog.
            if (!jetPackBaseVM.canEditLabel) {
                ToastUtil2.show("您本月已修改过标签，请下月再修改~")
                return@setSafeClickDefault
            }
            // The argument 1 or 2 chooses which label slot the dialog edits; showLabelSelectDialog
            // maps it to index 0 or 1.
            showLabelSelectDialog(1)
        }

        findViewById<ShapeRelativeLayout>(R.id.rlLabel2).setSafeClickDefault {
            if (!jetPackBaseVM.canEditLabel) {
                ToastUtil2.show("您本月已修改过标签，请下月再修改~")
                return@setSafeClickDefault
            }
            showLabelSelectDialog(2)
        }

        findViewById<ShapeTextView>(R.id.tvSave).setSafeClickDefault {
            save()
        }

        findViewById<AppCompatEditText>(R.id.etIntroduce).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 100; for example, 12 typed
                // characters show 12/100. Any non-empty text hides the missing-introduction
                // warning that save shows.
                findViewById<TextView>(R.id.tvIntroduceTextCount).text = "${s?.length ?: 0}/100"
                if ((s?.length ?: 0) > 0) {
                    findViewById<WarningTextView>(R.id.tvWarningIntroduce).dismissWarning()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // While the introduction field can scroll in either direction, the outer scroll view is
        // told not to intercept, so a drag scrolls the field. ACTION_UP releases this again.
        // Returning false leaves the event to the field's own handling.
        findViewById<AppCompatEditText>(R.id.etIntroduce).setOnTouchListener { _: View, event: MotionEvent ->
            if (findViewById<AppCompatEditText>(R.id.etIntroduce).canScrollVertically(1) || findViewById<AppCompatEditText>(R.id.etIntroduce).canScrollVertically(-1)) {
                //禁止父控件拦截滑动事件
                findViewById<NestedScrollView>(R.id.scrollView).requestDisallowInterceptTouchEvent(true)
                //松开后放开滑动权
                if (event.action == MotionEvent.ACTION_UP) {
                    findViewById<NestedScrollView>(R.id.scrollView).requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
        // Checking either box replaces the red "select at least one" warning that save shows with
        // the grey neutral hint. Unchecking does nothing.
        findViewById<CheckBox>(R.id.cbWeChat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<WarningTextView>(R.id.tvContactWarning).showWarning(ContextCompat.getColor(this, R.color.color_96989A), "拓展您的商务渠道")
            }
        }
        findViewById<CheckBox>(R.id.cbPhone).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<WarningTextView>(R.id.tvContactWarning).showWarning(ContextCompat.getColor(this, R.color.color_96989A), "拓展您的商务渠道")
            }
        }

        // 获取抖音Uid
        val dyUid = intent.getStringExtra("dyUid")
        // setDyUid is called after loadBaseData; dyUid is null when the extra is absent.
        jetPackBaseVM.loadBaseData()
        // 如果传了抖音的信息，选中
        jetPackBaseVM.setDyUid(dyUid)
    }

    /**
     * Opened when closeEventLive fires. Its only button dismisses the dialog and finishes the
     * activity.
     */
    private fun showDyAccountNotAvailableDialog() {
        QDCommonCenterDialog()
            .setContent("此抖音号已授权失效\n即将返回上一页")
            .setRightClickListener("确定", { dialog, _ ->
                dialog.dismiss()
                finish()
            })
            .show(supportFragmentManager, "accountNotAvailableDialog")
    }

    override fun getContentViewLayoutRes(): Int = R.layout.activity_red_star_create

    override fun getViewModelClass(): Class<RedStarCreateViewModel> = RedStarCreateViewModel::class.java

    override fun registerDataObservers() {
        // An account from the view model goes through setupDyData, which passes its uid back via
        // selectDyAccount.
        jetPackBaseVM.dyAccountLive.observe(this) {
            setupDyData(it)
        }
        jetPackBaseVM.closeEventLive.observe(this) {
            showDyAccountNotAvailableDialog()
        }
        jetPackBaseVM.marketTargetLive.observe(this) {
            marketTargetAdapter?.setList(it)
        }
        // Each text field is overwritten only when the incoming value is non-empty. An empty value
        // clears the field only when isSwitch is set, so otherwise the text already in the field
        // stays.
        jetPackBaseVM.dyInfoLive.observe(this) { dyInfo ->
            // 抖音红人基础数据回填
            // 输入框清空焦点
            findViewById<AppCompatEditText>(R.id.etIntroduce).clearFocus()
            findViewById<EditText>(R.id.etWeChat).clearFocus()
            findViewById<EditText>(R.id.etPhone).clearFocus()
            // 展示标签，隐藏绑定抖音提示
            findViewById<LinearLayout>(R.id.llLabelContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLabelBindDYTip).visibility = View.GONE
            findViewById<TextView>(R.id.tvShowBindDYTip).visibility = View.GONE
            // 刷新适配器
            marketTargetAdapter?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.genderRecycler).adapter?.notifyDataSetChanged()
            // Server area text wins. The placeholder is written only when there is no server area
            // and nothing has been picked, so a picked area's text is kept.
            if (!dyInfo.areaName.isNullOrEmpty()) {
                // 有用户地区信息，使用
                findViewById<TextView>(R.id.tvArea).text = dyInfo.areaName
            } else if (jetPackBaseVM.selectedArea == null) {
                // 未选择地区时提示选择
                findViewById<TextView>(R.id.tvArea).text = "请选择地域"
            }
            // Only the value 1 checks a box; any other value unchecks it. Changing isChecked also
            // runs the checkbox listeners set in afterOnCreate.
            findViewById<CheckBox>(R.id.cbPhone).isChecked = dyInfo.showPhone == 1
            findViewById<CheckBox>(R.id.cbWeChat).isChecked = dyInfo.showWechat == 1
            if (!TextUtils.isEmpty(dyInfo.introduction)) {
                findViewById<AppCompatEditText>(R.id.etIntroduce).setText(dyInfo.introduction)
                // Moves the cursor to the end of the filled text. The !! follows the isEmpty check
                // just above.
                findViewById<AppCompatEditText>(R.id.etIntroduce).setSelection(dyInfo.introduction!!.length)
            } else if (dyInfo.isSwitch) {
                findViewById<AppCompatEditText>(R.id.etIntroduce).text?.clear()
            }
            if (!dyInfo.wechat.isNullOrEmpty()) {
                findViewById<EditText>(R.id.etWeChat).setText(dyInfo.wechat)
                findViewById<EditText>(R.id.etWeChat).setSelection(dyInfo.wechat!!.length)
            } else if (dyInfo.isSwitch) {
                findViewById<EditText>(R.id.etWeChat).text?.clear()
            }
            if (!dyInfo.phone.isNullOrEmpty()) {
                findViewById<EditText>(R.id.etPhone).setText(dyInfo.phone)
                findViewById<EditText>(R.id.etPhone).setSelection(dyInfo.phone!!.length)
            } else if (dyInfo.isSwitch) {
                findViewById<EditText>(R.id.etPhone).text?.clear()
            }
            findViewById<RecyclerView>(R.id.showRecycler).adapter?.notifyDataSetChanged()
        }
        // Tag 1 updates the first label row; any other tag updates the second. An empty name
        // clears the text and turns the arrow grey, while a name turns it dark.
        jetPackBaseVM.labelNameLive.observe(this) { labelName ->
            val name = labelName.name
            val tag = labelName.tag
            val isNullLabel = name.isNullOrEmpty()
            if (tag == 1) {
                if (isNullLabel) {
                    findViewById<TextView>(R.id.tvLabel1).text = ""
                    findViewById<ImageView>(R.id.ivLabel1Arrow).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_96989A))
                } else {
                    findViewById<TextView>(R.id.tvLabel1).text = name
                    findViewById<ImageView>(R.id.ivLabel1Arrow).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_141414))
                }
            } else {
                if (isNullLabel) {
                    findViewById<TextView>(R.id.tvLabel2).text = ""
                    findViewById<ImageView>(R.id.ivLabel2Arrow).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_96989A))
                } else {
                    findViewById<TextView>(R.id.tvLabel2).text = name
                    findViewById<ImageView>(R.id.ivLabel2Arrow).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_141414))
                }
            }
        }
        // A successful submit opens the success dialog with the url from the result.
        jetPackBaseVM.createResultLive.observe(this) {
            showSaveSuccessDialog(it.url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance added in afterOnCreate.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    /**
     * Called both from the dyAccountLive observer and from the account picker. It resets every
     * warning, shows the nickname and avatar with a placeholder image, and then tells the view
     * model which uid is selected.
     */
    private fun setupDyData(resultDyAccount: DyAccountItemBean) {
        clearWarning()
        findViewById<TextView>(R.id.tvAccount).text = resultDyAccount.nickName
        ImageLoader.load(findViewById<CircleImageView>(R.id.ivAvatar), resultDyAccount.avatar, R.drawable.place_214_214_4px, this,)
        jetPackBaseVM.selectDyAccount( resultDyAccount.dyUId)
    }

    private fun clearWarning() {
        findViewById<WarningTextView>(R.id.tvWarningIntroduce).dismissWarning()
        findViewById<WarningTextView>(R.id.tvWarningLabel).dismissWarning()
        findViewById<WarningTextView>(R.id.tvWarningTarget).dismissWarning()
        findViewById<WarningTextView>(R.id.tvWarningGender).dismissWarning()
        // Unlike the four dismissals above, the contact hint is reset to grey neutral text rather
        // than hidden.
        findViewById<WarningTextView>(R.id.tvContactWarning).showWarning(ContextCompat.getColor(this, R.color.color_96989A), "拓展您的商务渠道")
    }

    private fun initShowRecycler() {
        findViewById<RecyclerView>(R.id.showRecycler).layoutManager = LinearLayoutManager(this)
        // The adapter is given the view model's showList itself; the dyInfo observer redraws it
        // with notifyDataSetChanged.
        findViewById<RecyclerView>(R.id.showRecycler).adapter = ShowAdapter(this, R.layout.item_home_red_star_create_show ,jetPackBaseVM.showList).apply {
            setOnItemClickListener(ShowAdapterClickListener(this))
        }
    }

    private fun initGenderRecycler() {
        // Three-column grid; the option strings come from getGenderOptions.
        findViewById<RecyclerView>(R.id.genderRecycler).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.genderRecycler).addItemDecoration(GenderItemDecoration())
        val genderAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_red_star_option, jetPackBaseVM.getGenderOptions()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvOption, item)
                // Gender codes are position + 1: the first option is 1 and the third is 3. An item
                // is highlighted when its code equals the selected gender.
                holder.itemView.isSelected = (jetPackBaseVM.getSelectedGender() == holder.adapterPosition + 1)
            }
        }
        genderAdapter.setOnItemClickListener { _, _, position ->
            val gender = position + 1
            // Tapping the gender already selected does nothing, so a gender can be changed but not
            // cleared once set.
            if (jetPackBaseVM.getSelectedGender() == null || gender != jetPackBaseVM.getSelectedGender()) {
                findViewById<WarningTextView>(R.id.tvWarningGender).dismissWarning()
                jetPackBaseVM.setSelectedGender(gender)
                genderAdapter.notifyDataSetChanged()
            }
        }
        findViewById<RecyclerView>(R.id.genderRecycler).adapter = genderAdapter
    }

    private fun initMarketTargetRecycler() {
        findViewById<RecyclerView>(R.id.targetRecycler).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.targetRecycler).addItemDecoration(MarketTargetItemDecoration())

        marketTargetAdapter = object : BaseQuickAdapter<MarketTargetBean, BaseViewHolder>(R.layout.item_home_red_star_option) {
            override fun convert(holder: BaseViewHolder, item: MarketTargetBean) {
                holder.setText(R.id.tvOption, item.name)
                // Selection is read from marketTargetIds, so that list is the single record of
                // which targets are chosen.
                holder.itemView.isSelected = jetPackBaseVM.marketTargetIds.contains(item.id)
            }
        }
        marketTargetAdapter?.setOnItemClickListener { _, view, position ->
            val item = marketTargetAdapter?.data?.get(position)
            if (item != null) {
                // The tapped view's isSelected is used as the current state: a selected item is
                // removed, and an unselected one is added.
                if (view.isSelected) {
                    jetPackBaseVM.marketTargetIds.remove(item.id)
                } else {
                    // Example: with three ids already chosen, tapping a fourth shows a toast and
                    // returns before anything toggles. Removing a target is never limited.
                    if (jetPackBaseVM.marketTargetIds.size == 3) {
                        ToastUtil2.show("最多设置3个营销目标")
                        return@setOnItemClickListener
                    } else {
                        findViewById<WarningTextView>(R.id.tvWarningTarget).dismissWarning()
                        jetPackBaseVM.marketTargetIds.add(item.id)
                    }
                }
                // The view is flipped directly instead of being rebound; this matches the change
                // just made to marketTargetIds.
                view.isSelected = !view.isSelected
            }
        }
        findViewById<RecyclerView>(R.id.targetRecycler).adapter = marketTargetAdapter
    }

    private fun save() {
        // Without an account name nothing is validated; the dialog asks for authorization and its
        // button scrolls to the top of the form.
        if (jetPackBaseVM.getDyAccountName().isNullOrEmpty()) {
            QDCommonCenterDialog()
                .setContent("发布红人需要您授权抖音号哦～")
                .setRightClickListener("确定", { dialog, _ ->
                    dialog.dismiss()
                    findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
                })
                .show(supportFragmentManager, "authConfirm")
        } else {
            // canSubmit also tracks whether a scroll has happened: the first failing check scrolls
            // to its warning, and later failures only show their warnings.
            var canSubmit = true
            val introduction = findViewById<AppCompatEditText>(R.id.etIntroduce).text.toString()
            if (introduction.isEmpty()) {
                canSubmit = false
                findViewById<WarningTextView>(R.id.tvWarningIntroduce).showWarning()
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvWarningIntroduce).top)
            }
            // 校验标签是否填写
            if (jetPackBaseVM.labelIds.all { it.isEmpty() }) {
                // Fails only when both label slots are empty, so one label is enough. The scroll
                // target is the top of the warning's parent view.
                findViewById<WarningTextView>(R.id.tvWarningLabel).showWarning()
                if (canSubmit) {
                    findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvWarningLabel).parent.let { (it as View).top })
                    canSubmit = false
                }
            }
            // 校验营销目标是否填写
            if (jetPackBaseVM.marketTargetIds.isEmpty()) {
                findViewById<WarningTextView>(R.id.tvWarningTarget).showWarning()
                if (canSubmit) {
                    findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvWarningTarget).top)
                    canSubmit = false
                }
            }
            // 校验性别是否填写
            if (jetPackBaseVM.getSelectedGender() == null) {
                findViewById<WarningTextView>(R.id.tvWarningGender).showWarning()
                if (canSubmit) {
                    findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvWarningGender).top)
                    canSubmit = false
                }
            }
            // 校验微信/手机是否填写
            // 校验手机号码、微信号码格式
            if (!findViewById<CheckBox>(R.id.cbWeChat).isChecked && !findViewById<CheckBox>(R.id.cbPhone).isChecked) {
                // 提示
                findViewById<WarningTextView>(R.id.tvContactWarning).showWarning(ContextCompat.getColor(this, R.color.color_ffff5455), "请至少选择一项")
                // Both boxes unchecked fails. canSubmit is cleared even when an earlier check
                // already scrolled.
                if (canSubmit) {
                    findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvContactWarning).top)
                }
                canSubmit = false
            } else {
                // A checked box requires its field to be filled. These checks return at once with
                // their own toast, but only when every earlier check passed; otherwise they are
                // skipped and the generic toast below is shown.
                if (findViewById<CheckBox>(R.id.cbWeChat).isChecked) {
                    val wxStr = findViewById<EditText>(R.id.etWeChat).text.toString()
                    val wx = wxStr.trim()
                    if (wx.isBlank() && canSubmit) {
                        ToastUtil2.show("请填写微信号")
                        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvContactWarning).top)
                        return
                    }
                }
                if (findViewById<CheckBox>(R.id.cbPhone).isChecked) {
                    val phoneStr = findViewById<EditText>(R.id.etPhone).text.toString()
                    val phone = phoneStr.trim()
                    if (phone.isBlank() && canSubmit) {
                        ToastUtil2.show("请填写手机号")
                        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvContactWarning).top)
                        return
                    } else if (phone.length < 11 && canSubmit) {
                        ToastUtil2.show("请输入正确的手机号")
                        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<WarningTextView>(R.id.tvContactWarning).top)
                        return
                    }
                }
            }

            // Reached only when every section passed; otherwise one generic toast follows the
            // warnings.
            if (canSubmit) {
                showContactConfirmDialog(introduction)
            } else {
                ToastUtil2.show("请先输入必填的内容")
            }
        }
    }

    /**
     * submit receives the untrimmed text of both contact fields and the state of both checkboxes,
     * including a field whose box is unchecked.
     */
    private fun showContactConfirmDialog(introduction: String) {
        QDCommonCenterDialog()
            .setContent("您的联系方式将会被公开\n确定保存红人信息")
            .setLeftClickListener("重新编辑", { dialogFragment, view -> })
            .setRightClickListener("确定", { dialog, _ ->
                dialog.dismiss()
                // Runs only after the user confirms that the contact details will be public.
                jetPackBaseVM.submit(
                    introduction,
                    findViewById<EditText>(R.id.etWeChat).text.toString(),
                    findViewById<EditText>(R.id.etPhone).text.toString(),
                    findViewById<CheckBox>(R.id.cbWeChat).isChecked,
                    findViewById<CheckBox>(R.id.cbPhone).isChecked

                )
            })
            .show(supportFragmentManager, "contactConfirmDialog")
    }

    private fun showDyAccountPick() {
        // The dialog is given the current account name.
        DyAccountPickDialog.newInstance(jetPackBaseVM.getDyAccountName()).apply {
            onAccountSelected = {
                if (it.dyUId == "-1") {
                    //增加抖音授权
                    val activity: Activity = AppForegroundUtil.topActivity ?: this@RedStarCreateActivity
                    DouYinUtils.INSTANCE.douYinAuthorize(activity, 0)
                } else if (it.status == 1) {
                    setupDyData(it)
                } else {
                    //跳转 重新授权
                    val bundle = Bundle().apply {
                        putString("id", it.dyUId)
                    }
                    // The uid is passed under the key "id" to the re-authorization page.
                    JumpUtil.openUrlInContextWithBundle(this@RedStarCreateActivity, "/addDouyinUrl/index", bundle)
                }
            }
        }.show(supportFragmentManager, "dyAccount")
    }

    private fun showAddressPicker() {
        // When no address list is loaded yet, this tap only requests it and opens no dialog.
        if (jetPackBaseVM.addressList.isNullOrEmpty()) {
            jetPackBaseVM.requestAddressList()
            return
        }
        // The picker opens with the previously selected parent and child keys preselected, or with
        // nulls when nothing was picked.
        ParentChildPickDialog.newInstance<AddressBean, AddressBean>(jetPackBaseVM.selectedArea?.parent?.parentUniqueKey,
            jetPackBaseVM.selectedArea?.child?.childUniqueKey
        ).apply {
            setOnLabelSelected { p, c ->
                if (p == null) {
                    return@setOnLabelSelected
                }
                // A parent is required and a child is optional. The child is set on the new
                // selection object after setSelectedArea stores it, and the text becomes
                // "parent-child", for example "A-B".
                jetPackBaseVM.setSelectedArea(RedStartSelectedAreaBean(p))
                var selectedAreaText = p.text
                if (c != null) {
                    selectedAreaText += "-${c.text}"
                    jetPackBaseVM.selectedArea?.child = c
                }
                findViewById<TextView>(R.id.tvArea).text = selectedAreaText
            }
        }.setParentList(jetPackBaseVM.addressList!!).show(supportFragmentManager, "addressPicker")
    }

    private fun showLabelSelectDialog(t: Int) {
        // The same lazy load as the area picker: an empty label list triggers a request and no
        // dialog.
        if (jetPackBaseVM.labelList.isNullOrEmpty()) {
            jetPackBaseVM.requestLabels()
            return
        }
        // Slot 1 reads index 0 of labelIds and labelSubIds; slot 2 reads index 1. The saved ids
        // preselect the dialog.
        val parent = if (t == 1) jetPackBaseVM.labelIds[0] else jetPackBaseVM.labelIds[1]
        val child = if (t == 1) jetPackBaseVM.labelSubIds[0] else jetPackBaseVM.labelSubIds[1]
        ParentChildPickDialog.newInstance<RedStarLabelBean, RedStarLabelBean>(parent, child).apply {
            setOnLabelSelected { p, c ->
                if (t == 1) {
                    if (p == null) {
                        return@setOnLabelSelected
                    }
                    findViewById<WarningTextView>(R.id.tvWarningLabel).dismissWarning()
                    // Both slots ignore a pick without a parent. A pick with a parent hides the
                    // label warning before checkAndSetLabel runs.
                    checkAndSetLabel(0, p, c)
                    return@setOnLabelSelected
                }
                if (p == null) {
                    return@setOnLabelSelected
                }
                findViewById<WarningTextView>(R.id.tvWarningLabel).dismissWarning()
                checkAndSetLabel(1, p, c)
            }
        }.setParentList(jetPackBaseVM.labelList!!).show(supportFragmentManager, "selectLabel")
    }

    /**
     * Rejects a pick that duplicates the other slot. Example: if the other slot holds parent 5
     * with no child, 5 alone is rejected but 5 with child 7 is allowed. If the other slot holds 5
     * with child 7, then 5 with 7 is rejected and 5 alone is allowed.
     */
    private fun checkAndSetLabel(i: Int, p: RedStarLabelBean, c: RedStarLabelBean?) {
        if (jetPackBaseVM.labelIds[if (i == 0) 1 else 0] == p.id.toString()) {
            val child = jetPackBaseVM.labelSubIds[if (i == 0) 1 else 0]
            if (child.isEmpty()) {
                if (c == null) {
                    ToastUtil2.show("请勿打重复标签")
                    return
                }
            } else if (child == c?.id.toString()) {
                ToastUtil2.show("请勿打重复标签")
                return
            }
        }
        jetPackBaseVM.labelIds[i] = p.id.toString()
        // The child id is reset first, so a parent-only pick clears any child kept from an earlier
        // pick in this slot.
        jetPackBaseVM.labelSubIds[i] = ""
        var result = p.name
        if (c != null) {
            result += "-${c.name}"
            jetPackBaseVM.labelSubIds[i] = c.id.toString()
        }
        // Updates the row text and darkens the arrow, matching what the labelNameLive observer
        // does for a non-empty name.
        if (i == 0) {
            findViewById<TextView>(R.id.tvLabel1).text = result
            findViewById<ImageView>(R.id.ivLabel1Arrow).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_141414))
        } else {
            findViewById<TextView>(R.id.tvLabel2).text = result
            findViewById<ImageView>(R.id.ivLabel2Arrow).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_141414))
        }
    }

    private fun showSaveSuccessDialog(url: String?) {
        // Both variants cannot be dismissed by back or an outside tap. In the contribution variant
        // the left button finishes the activity and the right one opens the url without finishing.
        // In the other variant the left button only closes the dialog and the right one opens the
        // url, then finishes.
        if (jetPackBaseVM.isContribution == CONTRIBUTION_FLAG) {
            QDCommonCenterDialog()
                .setContent("恭喜！保存成功\n审核在3日内完成～")
                .setLeftClickListener("返回投稿页", { dialogFragment, view ->
                    finish()
                })
                .setRightClickListener("查看此红人", { dialog, _ ->
                    dialog.dismiss()
                    JumpUtil.jumpToParsing(this, url)
                }).apply { isCancelable = false }.show(supportFragmentManager, "saveSuccessDialog")
        } else {
            QDCommonCenterDialog()
                .setContent("恭喜！保存成功\n审核在3日内完成～")
                .setLeftClickListener("留在此页", { dialogFragment, view ->
                    dialogFragment.dismiss()
                })
                .setRightClickListener("查看此红人", { dialog, _ ->
                    dialog.dismiss()
                    JumpUtil.jumpToParsing(this, url)
                    finish()
                }).apply { isCancelable = false }.show(supportFragmentManager, "saveSuccessDialog")
        }
    }
}
