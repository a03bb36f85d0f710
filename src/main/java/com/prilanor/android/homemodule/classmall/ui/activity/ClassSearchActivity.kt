/*
 * Runs the course mall search screen. It shows recommended classes with a search-history header
 * above them, and swaps in a keyword recommendation panel while the field holds non-blank text.
 * History, keyword recommendations and list refreshes come from the view model as LiveData and are
 * pushed into three adapters. Submitting a query, or tapping a history row, records it in history
 * and opens the result page for a result. The main adapter wraps the view model's recommendList
 * directly, and the click handler indexes that same list.
 */
package com.prilanor.android.homemodule.classmall.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.classmall.adapter.RecommendClassAdapter
import com.prilanor.android.homemodule.classmall.viewmodel.ClassSearchViewModel
import com.prilanor.android.homemodule.ui.bean.SearchRecommendBean
import com.prilanor.android.ibase.mvvm.JetPackListActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util3.clearAble
import app.util3.setSafeClickDefault
import com.chad.library.adapter.base.listener.OnItemClickListener
import keyboard.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.JumpUtil
import app.util2.ToastUtil2

/**
 * 课程商城-搜索页
 */
@Route(path = "/classmall/classSearch")
class ClassSearchActivity : JetPackListActivity<RecommendClassAdapter, ClassSearchViewModel>() {
    /**
     * Builds the history adapter lazily on first use in afterOnCreate. The row's delete button
     * asks the view model to drop that query. Tapping the row opens the result page and re-inserts
     * the query into history.
     */
    private val mHistoryAdapterDelegate = lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history_list) {

            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.class_name, item)
                holder.getView<View>(R.id.delete).setSafeClickDefault {
                    jetPackBaseVM.onItemDelete(item)
                }
                holder.itemView.setSafeClickDefault {
                    //点击条目跳转搜索结果列表
                    jumpSearchResult(item)
                    //添加到搜索历史数据
                    jetPackBaseVM.insertLocal(item)
                }
            }

        }
    }
    /**
     * Builds the keyword recommendation adapter lazily. Tapping a row adds its title to history
     * only when the title is non-null, then opens course detail with the id passed as a string.
     */
    private val mSearchRecommendAdapterDelegate = lazy {
        object :
            BaseQuickAdapter<SearchRecommendBean, BaseViewHolder>(R.layout.item_search_recommend) {

            override fun convert(holder: BaseViewHolder, item: SearchRecommendBean) {
                holder.setText(R.id.recommend_class_name, item.title)
                holder.itemView.setSafeClickDefault {
                    //添加到搜索历史数据
                    item.title?.let { jetPackBaseVM.insertLocal(it) }
                    val searchBundle = Bundle()
                    searchBundle.putString("courseId", item.id.toString())
                    JumpUtil.openUrlWithBundle("/classmall/classDetail", searchBundle)
                }
            }

        }
    }
    private val mHistoryAdapter by mHistoryAdapterDelegate
    private val mSearchRecommendAdapter by mSearchRecommendAdapterDelegate

    private lateinit var headLayout: View
    private var historyList: RecyclerView? = null
    private var historyLayout: View? = null

    override fun getContentViewLayoutRes(): Int {
        return R.layout.activity_class_search
    }

    /**
     * Every touch anywhere on the screen closes the keyboard before normal dispatch, so scrolling
     * or tapping a list hides it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        closeKeyboard()
        return super.dispatchTouchEvent(ev)
    }

    private fun closeKeyboard() {
        KeyboardUtils.closeKeyboard(this)
    }

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun returnActionBarTitle(): String = "搜索-示例"

    /**
     * 获取焦点 打开键盘
     */
    private fun focusAndOpenKeyBoard() {
        // Moves the cursor to the end of any existing text, then requests the keyboard from a
        // main-thread coroutine after a 100 ms delay.
        findViewById<EditText>(R.id.etSearch).setSelection(findViewById<EditText>(R.id.etSearch)?.text.toString().length)
        GlobalScope.launch(Dispatchers.Main) {// 手动打开键盘
            delay(100)
            KeyboardUtils.openKeyboard(findViewById<EditText>(R.id.etSearch))
        }
    }

    override fun getViewModelClass(): Class<ClassSearchViewModel> = ClassSearchViewModel::class.java

    override fun initAdapter(): RecommendClassAdapter {
        // The adapter holds the view model's recommendList itself, not a copy, so the observer at
        // 232 can redraw it in place.
        return RecommendClassAdapter(jetPackBaseVM.recommendList)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        focusAndOpenKeyBoard()
        jetPackBaseVM.getHistoryList()
        findViewById<EditText>(R.id.etSearch).clearAble(findViewById<ImageView>(R.id.ivClear))

        // Returns false, so the editor still runs its default action handling after searchConvert.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchConvert()
            }
            false
        })

        findViewById<TextView>(R.id.tvSearch).setSafeClickDefault {
            searchConvert()
        }

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Blank or whitespace-only text passes true, which shows the class list and hides the
            // panel. For example, "  " trims to "" and gives true, while " java" gives false and
            // shows the panel. Recommendations are requested with the trimmed text, even when it
            // is empty.
            override fun afterTextChanged(text: Editable?) {
                //除去输入框内容前后空格
                val content = text?.toString()?.trim()
                //切换显示推荐搜索或搜索结果
                isShowSearchRecommend(content.isNullOrEmpty())

                //更新搜索推荐列表
                text?.toString()?.trim()?.let { que ->
                    jetPackBaseVM.searchRecommendResult(que)
                }
            }

        })


        //设置历史记录列表
        headLayout = LayoutInflater.from(this).inflate(
            R.layout.head_layout_search_class, null
        )
        // The header's views are kept in fields so the history observer can toggle historyLayout.
        // The ?. calls there skip any update that arrives before these are set.
        headLayout.also {
            historyList = it.findViewById(R.id.historyList)
            historyLayout = it.findViewById(R.id.historyLayout)
        }

        historyList?.layoutManager = LinearLayoutManager(this)
        historyList?.adapter = mHistoryAdapter
        // Starts with no rows until classMallHistoryList emits.
        mHistoryAdapter.setList(arrayListOf())

        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
        //初始化空布局
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.album_detail_empty_view, null
        )
        // The empty view doubles as a retry button; a tap on it reloads through onRefresh.
        emptyView.findViewById<ImageView>(R.id.ivEmpty)
            .setImageResource(R.drawable.list_empty_wallet)
        emptyView.findViewById<TextView>(R.id.tvTip).text = "暂无数据，点击屏幕重试"
        findViewById<RecyclerView>(R.id.list).adapter = baseJetPackAdapter
        // The history block is added as a header of the main list, so it scrolls with the
        // recommended classes and is hidden along with that list.
        baseJetPackAdapter.addHeaderView(headLayout)
        (baseJetPackAdapter as RecommendClassAdapter).setEmptyView(emptyView)
        emptyView.setSafeClickDefault { jetPackBaseVM.onRefresh() }

        findViewById<RecyclerView>(R.id.searchRecommendList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.searchRecommendList).adapter = mSearchRecommendAdapter
        mSearchRecommendAdapter.setList(arrayListOf())

        // Loads the recommended classes once the adapters and empty view are attached.
        jetPackBaseVM.onRefresh()
        initOnClickListener()
    }

    private fun initOnClickListener() {

        // Reads the course id from the same recommendList the adapter was built on.
        baseJetPackAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val searchBundle = Bundle()
                searchBundle.putString(
                    "courseId",
                    jetPackBaseVM.recommendList[position].id.toString()
                )
                JumpUtil.openUrlWithBundle("/classmall/classDetail", searchBundle)
            }

        })
        findViewById<QDActionBar>(R.id.qdActionBar).ivClose.setOnClickListener {
            val isVisible = findViewById<LinearLayout>(R.id.layout_search_recommend).isVisible
            isShowSearchRecommend(!isVisible)
        }
    }

    override fun registerDataObservers() {
        // Fills the search field from the bus event. The text watcher then switches panels and
        // refreshes recommendations. A non-String payload becomes null, which leaves the field
        // empty.
        LiveEventBus.get<Any>("update_search_content").observe(this) {
            findViewById<EditText>(R.id.etSearch).setText(it as? String)
            focusAndOpenKeyBoard()
        }
        // A null or empty list hides the whole history header. The adapter keeps its old rows but
        // they are not shown. A non-empty list replaces the rows.
        jetPackBaseVM.classMallHistoryList.observe(this, Observer {
            // 更新历史记录列表
            if (it.isNullOrEmpty()) {
                historyLayout?.visibility = View.GONE
            } else {
                historyLayout?.visibility = View.VISIBLE
                mHistoryAdapter.setList(it as MutableList<String>)
            }
        })

        // Redraws the whole main list, because its data list is changed in place rather than
        // replaced.
        jetPackBaseVM.notifyLiveData.observe(this, {
            baseJetPackAdapter.notifyDataSetChanged()
        })
        // 搜索推荐主题词
        jetPackBaseVM.searchRecommendList.observe(this, {
            // Replaces the keyword rows; a null value gives an empty list.
            mSearchRecommendAdapter.setList(it as MutableList<SearchRecommendBean>?)
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returning null means the screen has no pull-to-refresh layout.
     */
    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = null

    override fun isLoadMoreEnable(): Boolean = true

    /**
     * 搜索框的搜索按钮置换成跳转搜索结果页面
     */
    private fun searchConvert() {
        // Trims before the emptiness check, so a whitespace-only query shows the toast and records
        // nothing. The keyboard is closed in both branches.
        val content = findViewById<EditText>(R.id.etSearch)?.text?.trim()
        if (content.isNullOrEmpty()) {
            ToastUtil2.showToast("搜索内容为空")
        } else {
            // 添加到搜索历史数据
            jetPackBaseVM.insertLocal(findViewById<EditText>(R.id.etSearch).text.trim().toString())
            jumpSearchResult(findViewById<EditText>(R.id.etSearch).text.toString().trim())
        }
        closeKeyboard()
    }

    /**
     * 控制搜索推荐列表展示隐藏
     */
    private fun isShowSearchRecommend(isVisible: Boolean) {
        // The flag means "show the class list": true hides the recommendation panel, and false
        // shows it while hiding the list.
        if (isVisible) {
            findViewById<LinearLayout>(R.id.layout_search_recommend).visibility = View.GONE
            findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout_search_recommend).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.list).visibility = View.GONE
        }
    }

    /**
     * 跳转搜索结果页面
     */
    private fun jumpSearchResult(key: String) {
        // Opens the result page for a result under SEARCH_REQUEST_CODE. The key is trimmed again
        // here, so every caller sends the same clean query whether or not it trimmed first.
        JumpUtil.openUrlForResultWithBundle(
            this,
            "/classmall/classSearchResult",
            SEARCH_REQUEST_CODE,
            bundleOf("key_search_content" to key.trim())
        )
    }

    companion object {
        /**
         * Request code that tags the result page's reply to this activity.
         */
        const val SEARCH_REQUEST_CODE = 2001
    }
}
