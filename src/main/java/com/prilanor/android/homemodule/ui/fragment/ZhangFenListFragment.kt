/*
 * Shows a filterable task list whose behaviour depends on the integer "from" argument: 0 gives the
 * embedded mode, and any other value gives the standalone mode. Filter bar changes flow through
 * refreshData, which sets the view model's query parameters and then calls onRefresh. Each
 * notifyLiveData signal from the view model restyles the list background and redraws the adapter.
 * Event bus messages scroll the list back to the top. The mode field is 0 until
 * registerDataObservers reads the argument, so anything that reads it earlier takes the embedded
 * path.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.event.RecyclerExtensionsKt.initLinearLayoutManager
import app.mvvm.event.RecyclerExtensionsKt.setQuickEmptyView
import app.util3.NumberUtils
import app.util3.DensityUtilsKt.dpToPx
import app.util3.setSafeClickDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import app.res.TaskTabs
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import app.filter.FilterProvider
import com.prilanor.android.homemodule.ui.viewmodel.ZhangFenListFragmentVM
import com.prilanor.android.homemodule.view.HomeZhangFenTaskFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class ZhangFenListFragment :
    JetPackListFragment<HomeListMultiProviderRVAdapter, ZhangFenListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {
    /**
     * Mode flag. With 0 the list gets bottom spacing, a footer and a refresh on every resume, and
     * load more is off; any other value gives top spacing and a refresh on lazy request.
     */
    var from = 0
    override fun registerDataObservers() {
        from = arguments?.getInt("from", 0) ?: 0
        // On each data notification the background is set. In standalone mode an empty list is
        // white and a list with items gets the gradient; in embedded mode it is always white. The
        // whole adapter is then redrawn.
        viewModel2?.notifyLiveData?.observe(this,
            object : Observer<Boolean> {
                override fun onChanged(b: Boolean?) {
                    if (from != 0) {
                        if (viewModel2?.dataList?.isEmpty() == true) {
                            rootView.findViewById<RecyclerView>(R.id.mainList).setBackgroundResource(R.color.white);
                        } else {
                            rootView.findViewById<RecyclerView>(R.id.mainList).setBackgroundResource(R.drawable.gradient_f5f7f9_ffffff_top_16dp);
                        }
                    } else {
                        rootView.findViewById<RecyclerView>(R.id.mainList).setBackgroundResource(R.color.white);
                    }
                    obtainAdapter().notifyDataSetChanged()
                }
            })
        // A global event shared across the app, bound to the fragment's own lifecycle rather than
        // the view lifecycle.
        LiveEventBus.get("home_index_go_top", Boolean::class.java)
            .observe(this,
                object : Observer<Boolean> {
                    override fun onChanged(b: Boolean?) {
                        goTop()
                    }
                })
        // The event is subscribed only when a filter provider is found. Its name is built per tab,
        // so a tabKey of "3" listens on "home_filter_tab3".
        val parentTabHost = getProvider()
        parentTabHost?.let {
            val eventName = "home_filter_tab${it.tabKey}"
            LiveEventBus.get<Any>(eventName)
                .observe(viewLifecycleOwner,object :Observer<Any>{
                    override fun onChanged(t: Any?) {
                        rootView.findViewById<RecyclerView>(R.id.mainList).scrollToPosition(0);
                    }
                })
        }
    }

    // The context itself, or else the first fragment of the activity that provides the filter anchor
    private fun getProvider(): FilterProvider? {
        // Returns null when the context is not a FragmentActivity or when none of its fragments
        // implements the interface.
        val activity = context
        if (activity is FilterProvider) {
            return activity
        }

        return if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.firstOrNull { it is FilterProvider } as? FilterProvider
        } else {
            null
        }
    }

    /**
     * The cast throws if the list's layout manager is not a LinearLayoutManager.
     */
    private fun goTop() {
        (rootView.findViewById<RecyclerView>(R.id.mainList)
            .layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? {
        return rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)
    }

    /**
     * getInt returns 0 when the key is absent. So arguments that lack "from" disable load more,
     * while a missing arguments bundle enables it.
     */
    override fun isLoadMoreEnable(): Boolean {
        return arguments == null || arguments?.getInt("from") != 0
    }

    override fun getFilterContent(): String? {
        return rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar).flattenInfo
    }

    override fun getTitle(): String {
        return TaskTabs.TAB_ZHANGFEN.title
    }

    /**
     * Refreshing is skipped until the root view exists.
     */
    override fun refreshList() {
        if (isRootViewInit()) {
            viewModel2?.onRefresh()
        }
    }

    override fun afterOnCreateView() {
        // Each item gets 12dp of spacing, below it in embedded mode and above it in standalone
        // mode.
        rootView.findViewById<RecyclerView>(R.id.mainList).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (from == 0) {
                    outRect.bottom = dpToPx(12.0f)
                } else {
                    outRect.top = dpToPx(12.0f)
                }
            }
        })
        rootView.findViewById<RecyclerView>(R.id.mainList).adapter = obtainAdapter()
        initLinearLayoutManager(rootView.findViewById<RecyclerView>(R.id.mainList), requireContext())
        setQuickEmptyView(obtainAdapter(), requireContext(), R.drawable.list_empty_wallet, "暂无数据")
        // The initial filter comes from the argument under getFilterKey and is applied to the bar;
        // without that argument the bar is reset to its defaults.
        arguments?.getString(getFilterKey())?.let {
            val filterType = it
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)
                .applyInput(filterType)
        } ?: run {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar).resetDefault()
        }
        // Every tab or sort change on the bar re-queries the list through refreshData.
        rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)
            .setOnTabSelectedAndSortTypeChangeListener { sortType, filterType, jsonParams ->
                refreshData(sortType, filterType, jsonParams)
            }
        // Only embedded mode gets the footer.
        if (from == 0) {
            obtainAdapter().addFooterView(createFooter())
        }
    }

    /**
     * Builds a full-width footer (-1 is MATCH_PARENT) that is 115dp tall. Tapping tvMore asks the
     * parent HomeFragmentV2 to open the task hall, and does nothing when the parent is of another
     * type.
     */
    private fun createFooter(): View {
        val v = LayoutInflater.from(requireContext())
            .inflate(R.layout.home_task_logo_footer, null)
        v.layoutParams = ViewGroup.LayoutParams(-1, NumberUtils.dpToPx(115))
        val tvMore = v.findViewById<TextView>(R.id.tvMore)
        tvMore.setSafeClickDefault {
            (parentFragment as? HomeFragmentV2)?.jumpToTaskHall()
        }
        return v
    }

    override fun onResume() {
        super.onResume()
        // In embedded mode the list is re-fetched on every resume, using the bar's current sort
        // and filter.
        if (from == 0) {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar).getSortType { sortType, filterType, json ->
                refreshData(sortType, filterType, json)
            }
        }
    }

    override fun getRootViewLayout(): Int {
        return R.layout.fg_zhangfen_task_list
    }

    override fun getViewModelClass(): Class<ZhangFenListFragmentVM> {
        return ZhangFenListFragmentVM::class.java
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        // Standalone mode loads here instead, because its onResume does no fetching.
        if (from != 0) {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar).getSortType { sortType, filterType, json ->
                refreshData(sortType, filterType, json)
            }
        }
    }

    override fun initAdapter(): HomeListMultiProviderRVAdapter {
        return HomeListMultiProviderRVAdapter(viewModel2?.dataList)
    }

    /**
     * isCurTab is ignored, and the list is always re-fetched with the bar's current values.
     */
    override fun refresh(isCurTab: Boolean) {
        rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar).getSortType { sortType, filterType, json ->
            refreshData(sortType, filterType, json)
        }
    }

    private fun refreshData(sortType: Int?, filterType: Int?, jsonParams: JSONObject?) {
        Log.i("zf_filter_tag", "sortType:$sortType filterType:$filterType jsonParams:$jsonParams")
        // Removes "state_key" from the caller's own JSONObject, so the key is gone for every later
        // holder of that object as well.
        jsonParams?.remove("state_key")
        // The parameters must be set before onRefresh so that the refresh queries with them.
        viewModel2?.setQueryParam(sortType, filterType, jsonParams)
        viewModel2?.onRefresh()
    }

    override fun getFilterKey(): String? {
        return "filter_type_key"
    }

    override fun getKey(): String? {
        return "zhangfen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
