/*
 * Shows a search screen whose title bar edit field takes focus and the keyboard, and, for
 * logged-in users, a flow of past search words that SearchHistoryVM loads. Submitting from the
 * title bar and tapping a history tag both lead to jumpSearchResult, which opens the result route
 * with the word under "keyWord", and both store the word through insertLocal. The goodsHistoryList
 * observer rebuilds the tags and shows or hides the history block. Clearing needs a confirmation
 * dialog first, and a "clear_search_content" bus event empties the edit field.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchTitle
import com.prilanor.android.homemodule.selfbuy.vm.SearchHistoryVM
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import com.zhy.view.flowlayout.FlowLayout
import app.login.UserSession
import com.prilanor.android.lite.R
import app.util2.JumpUtil
import app.util3.setSafeClickDefault
import keyboard.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/selfbuy/searchHistory")
class SelfBuySearchHistoryActivity :
    JetPackBaseVMActivity<SearchHistoryVM>() {

    override fun getContentViewLayoutRes(): Int {
        return R.layout.act_srarch_history
    }

    /**
     * setHistoryData runs last, so the list fetch starts only after the focus, back and search
     * handlers are in place.
     */
    override fun afterOnCreate() {
        findViewById<SelfBuySearchTitle>(R.id.title_bar).searchEdit?.isFocusable =
            true
        findViewById<SelfBuySearchTitle>(R.id.title_bar).searchEdit?.isFocusableInTouchMode =
            true
        findViewById<SelfBuySearchTitle>(R.id.title_bar).searchEdit?.requestFocus()
        findViewById<SelfBuySearchTitle>(R.id.title_bar).back?.setSafeClickDefault {
            finish()
        }
        // Navigation happens for any submitted text, even null or empty; only non-empty words
        // typed by a logged-in user are stored.
        findViewById<SelfBuySearchTitle>(R.id.title_bar).setSearchActionFunc {
            // 点击搜索按钮
            jumpSearchResult(it)

            if (!it.isNullOrEmpty()) {
                if (UserSession.isLoggedIn()) {
                    jetPackBaseVM.insertLocal(it)
                }
            }
        }

        findViewById<TextView>(R.id.tvClearHistory).setSafeClickDefault {
            // clearHistory is wired only to the right-hand confirm button; the left button has no
            // action attached.
            QDCommonCenterDialog()
                .setTitle("温馨提示").setContent("清空后无法恢复，是否继续？")
                .setLeftClickListener("取消").setRightClickListener("确定", { _, _ ->
                    jetPackBaseVM.clearHistory()
                }).show(supportFragmentManager, "clear_alert")
        }
        setHistoryData()
    }

    override fun getViewModelClass(): Class<SearchHistoryVM> {
        return SearchHistoryVM::class.java
    }

    override fun registerDataObservers() {
        LiveEventBus.get("clear_search_content", String::class.java).observe(this) { _ ->
            findViewById<SelfBuySearchTitle>(
                R.id.title_bar
            ).searchEdit?.setText("")
        }

        // A null list changes nothing on screen. An empty list hides the block but leaves the old
        // tags inside the flow layout.
        jetPackBaseVM.goodsHistoryList.observe(this) { list ->
                if (list != null) {
                    if (list.isNotEmpty()) {
                        // 生成Flowlayout
                        setFlowLayoutData(list)
                        // 显示布局
                        findViewById<ConstraintLayout>(R.id.cl_history).visibility =
                            View.VISIBLE
                    } else {
                        // 隐藏布局
                        findViewById<ConstraintLayout>(R.id.cl_history).visibility =
                            View.GONE
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()

        // Closing the keyboard here pairs with the reopen in onResume, so the keyboard follows the
        // screen's visibility.
        KeyboardUtils.closeKeyboard(this)
    }

    override fun onResume() {
        super.onResume()

        // Each resume waits 100 ms on the main thread before it opens the keyboard and refocuses
        // the edit field.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            findViewById<SelfBuySearchTitle>(R.id.title_bar).searchEdit?.let { KeyboardUtils.openKeyboard(it) }
            findViewById<SelfBuySearchTitle>(R.id.title_bar).searchEdit?.requestFocus()
        }
    }

    /**
     * Returning null means no QDActionBar is used; the layout's own title bar serves instead.
     */
    override fun useQDActionBar(): QDActionBar? {
        return null
    }

    /**
     * 登录时加载历史记录，未登录时隐藏
     */
    private fun setHistoryData() {
        // Guests never query the history, so for them cl_history stays hidden.
        if (UserSession.isLoggedIn()) {
            jetPackBaseVM.getHistoryList()
        } else {
            // 隐藏布局
            findViewById<ConstraintLayout>(R.id.cl_history).visibility =
                View.GONE
        }
    }

    private fun setFlowLayoutData(list: List<String>) {
        val historyWordsFlowLayout = findViewById<FlowLayout>(R.id.fl_history)
        // Removing the old tags first makes each list update replace the tags rather than append
        // to them.
        historyWordsFlowLayout?.removeAllViews()
        for (s in list) {
            val tag: TextView =
                LayoutInflater.from(this).inflate(
                    R.layout.self_buy_search_view_tag_item,
                    findViewById<FlowLayout>(R.id.fl_history),
                    false
                ) as TextView
            // Only the label is shortened. For example, an 11-character word shows its first 5
            // characters plus "...", while a word of 5 or fewer characters shows whole.
            if (s.length > 5) {
                tag.text = "" + s.subSequence(0, 5) + "..."
            } else {
                tag.text = "" + s
            }
            // The tap puts the full word in the field with the cursor at its end, then navigates
            // and stores it. Unlike the title bar path, storing here has no login or emptiness
            // check.
            tag.setOnClickListener {
                findViewById<SelfBuySearchTitle>(
                    R.id.title_bar
                ).searchEdit?.setText(s)
                findViewById<SelfBuySearchTitle>(
                    R.id.title_bar
                ).searchEdit?.setSelection(s.length)
                jumpSearchResult(s)
                jetPackBaseVM.insertLocal(s)
            }
            findViewById<FlowLayout>(R.id.fl_history)?.addView(tag)
        }
    }

    /**
     * 搜索结果
     */
    private fun jumpSearchResult(keyWord: String?) {
        val bundle = Bundle()
        // A null keyWord is put into the bundle as null.
        bundle.putString("keyWord", keyWord)
        JumpUtil.navigate("/selfbuy/searchResult", bundle)
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

}
