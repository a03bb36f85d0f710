/*
 * Shows the manuscript task list in one of two modes, chosen by the "from" argument. With 0 (the
 * home page), rows get bottom gaps, the list has a footer that links to the task hall, load-more
 * is off and the list reloads on every resume. With any other value, rows get top gaps, load-more
 * is on, the list has a gradient background while it holds rows, and loading starts from
 * lazyRequestData. The filter bar's sort type, filter type and JSON go through refreshData into
 * HomeTaskListFragmentVM, which refreshes and signals notifyLiveData to redraw.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.TaskTabs
import app.util3.NumberUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.HomeTaskListFragmentVM
import com.prilanor.android.homemodule.view.HomeFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

/**
 * The manuscript task list of the home pager (TaskTabs "投稿"): the manuscript filter bar over the
 * list. "from" 0 is the home page (footer to the task hall, reload on resume); other values are
 * the task hall (load more, load once shown).
 */
class TouGaoTasksListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, HomeTaskListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    /**
     * Set from the arguments in registerDataObservers; the decoration, footer, background, resume
     * and lazy loading all branch on it, and 0 is the home-page mode.
     */
    private var from = 0

    private val filterBar get() = rootView.findViewById<HomeFilterBar>(R.id.filterBar)

    override fun registerDataObservers() {
        // Missing arguments and a missing key both give 0, the home-page mode.
        from = arguments?.getInt("from", 0) ?: 0
        viewModel2?.notifyLiveData?.observe(this, Observer {
            val list = rootView.findViewById<RecyclerView>(R.id.mainList)
            // The gradient is used only in task-hall mode and only while the list holds rows; an
            // empty list or the home mode gets plain white.
            if (from != 0 && viewModel2?.dataList?.isEmpty() == false) {
                list.setBackgroundResource(R.drawable.gradient_f5f7f9_ffffff_top_16dp)
            } else {
                list.setBackgroundResource(R.color.white)
            }
            obtainAdapter().notifyDataSetChanged()
        })
        LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this, Observer {
            (rootView.findViewById<RecyclerView>(R.id.mainList).layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(0, 0)
        })
    }

    override fun afterOnCreateView() {
        val mainList = rootView.findViewById<RecyclerView>(R.id.mainList)
        mainList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The home mode spaces rows 12dp below each one; the task hall spaces them 12dp
                // above.
                if (from == 0) outRect.bottom = NumberUtils.dpToPx(12) else outRect.top = NumberUtils.dpToPx(12)
            }
        })
        mainList.layoutManager = LinearLayoutManager(requireContext())
        mainList.adapter = obtainAdapter()
        // Each tab or sort change refreshes with isCurTab true.
        filterBar.setOnTabSelectedAndSortTypeChangeListener { sortType, filterType, json ->
            refreshData(sortType, filterType, json, true)
        }
        arguments?.getString(getFilterKey())?.let { filterBar.applyInput(it) } ?: filterBar.resetDefault()
        // Only the home page gets the footer; its link switches the parent HomeFragmentV2 to the
        // task hall.
        if (from == 0) obtainAdapter().addFooterView(createFooter())
    }

    private fun createFooter(): View {
        // The footer is inflated without a parent, so its size is set explicitly: full width and
        // 115dp tall.
        val footer = LayoutInflater.from(requireContext()).inflate(R.layout.home_task_logo_footer, null)
        footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NumberUtils.dpToPx(115))
        footer.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            (parentFragment as? HomeFragmentV2)?.jumpToTaskHall()
        }
        return footer
    }

    private fun refreshData(sortType: Int?, filterType: Int?, json: JSONObject?, isCurTab: Boolean) {
        viewModel2?.setQueryParam(sortType, filterType, null, isCurTab, json)
        viewModel2?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The home mode reloads every time the fragment resumes.
        if (from == 0) refresh(true)
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        // The task-hall mode loads here instead, so that each mode starts its requests from only
        // one place.
        if (from != 0) refresh(true)
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)

    /**
     * Reads the arguments directly: load-more is off only when arguments exist and "from" is 0 or
     * absent there.
     */
    override fun isLoadMoreEnable(): Boolean = arguments?.getInt("from") != 0

    override fun initAdapter(): HomeListMultiProviderRVAdapter = HomeListMultiProviderRVAdapter(viewModel2?.dataList, null)

    override fun getRootViewLayout(): Int = R.layout.fg_tougao_task_list

    override fun getViewModelClass(): Class<HomeTaskListFragmentVM> = HomeTaskListFragmentVM::class.java

    override fun refresh(isCurTab: Boolean) {
        // The bar hands its current sort, filter and JSON to this lambda, which carries isCurTab
        // through to the query.
        filterBar.invokeListener { sortType, filterType, json -> refreshData(sortType, filterType, json, isCurTab) }
    }

    override fun refreshList() {
        if (isRootViewInit()) viewModel2?.onRefresh()
    }

    override fun getTitle(): String = TaskTabs.TAB_TOUGAO.title

    override fun getKey(): String? = TaskTabs.TAB_KEY_TOUGAO

    override fun getFilterKey(): String? = "filter_tougao_key"

    override fun getFilterContent(): String? = filterBar.flattenInfo
}
