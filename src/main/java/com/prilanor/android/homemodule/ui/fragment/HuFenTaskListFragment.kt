package com.prilanor.android.homemodule.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import app.res.TaskTabs
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.HomeTaskListV1FragmentVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ext.dp2px
import ext.dpToPx
import app.util3.setSafeClickDefault
import home.adapter.HomeListConfig
import recycler.initLinearLayoutManager
import recycler.setQuickEmptyView

/**
 * 互粉任务列表，参数 from 为 0 时在列表底部展示 logo footer
 */
class HuFenTaskListFragment :
    JetPackListFragment<HomeListMultiProviderRVAdapter, HomeTaskListV1FragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    /**
     * Copied from the "from" argument in registerDataObservers. It stays 0 until then, so onResume
     * or lazyRequestData running earlier would see 0.
     */
    private var from = 0
    /**
     * 创建底部 logo  footer
     */
    private fun createFooter(): View {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.home_task_logo_footer, null)
        // Inflated with a null parent, so the root's XML layout params are dropped; a fixed 115dp
        // height is set here instead.
        view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, 115.dpToPx())
        val tvBtn = view.findViewById<TextView>(R.id.tvMore)

        tvBtn.setSafeClickDefault {
            // The button works only when hosted in HomeFragmentV2; under any other parent the
            // click does nothing.
            val parent = parentFragment as? HomeFragmentV2 ?: return@setSafeClickDefault
            parent.navigateToTaskList()
        }
        return view
    }

    /** 滚动到顶部 */
    private fun goTop() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.mainList)
        // Assumes mainList has a LinearLayoutManager; any other manager, or none, throws here.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // An offset of 0 puts item 0 flush with the top, not just somewhere on screen.
        manager.scrollToPositionWithOffset(0, 0)
    }

    override fun registerDataObservers() {
        val tab = arguments?.getInt("from", 0) ?: 0
        from = tab
        viewModel?.notifyLiveData?.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                // For from != 0, an empty list gets a white background and a filled list gets the
                // gradient; from 0 is always white.
                if (from != 0) {
                    if (viewModel?.dataList?.isEmpty() == true) {
                        rootView.findViewById<RecyclerView>(R.id.mainList)
                            .setBackgroundResource(R.color.white)
                    } else {
                        rootView.findViewById<RecyclerView>(R.id.mainList)
                            .setBackgroundResource(R.drawable.gradient_f5f7f9_ffffff_top_16dp)
                    }
                } else {
                    rootView.findViewById<RecyclerView>(R.id.mainList)
                        .setBackgroundResource(R.color.white)
                }
                obtainAdapter().notifyDataSetChanged()
            }
        })
        LiveEventBus.get(
            LiveDataBusEvent.HOME.UPDATE_HOME_INDEX,
            Int::class.java
        ).observe(this, object : Observer<Int> {
            override fun onChanged(it: Int?) {
                // getInt without a default yields 0 when the key is absent, so an index of 0
                // refreshes a fragment with no "from" argument.
                if (it == arguments?.getInt("from")) {
                    viewModel?.onRefresh()
                }
            }
        })

        LiveEventBus.get(
            "home_index_go_top",
            Boolean::class.java
        ).observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Every live instance scrolls to the top, whatever the payload or its "from"
                // value.
                goTop()
            }
        })
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? =
        rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)

    override fun isLoadMoreEnable(): Boolean {
        // Load-more is disabled only for from 0, the variant with the logo footer. Null arguments
        // give null, which is not 0, so load-more is enabled.
        return arguments?.getInt("from") != 0
    }

    override fun getTitle() = TaskTabs.HUFEN.value

    override fun refreshList() {
        // This is skipped before the root view exists; refresh() below has no such guard.
        if (isRootViewInit()) {
            viewModel?.onRefresh()
        }
    }

    override fun afterOnCreateView() {
        // This shadows the field and is null when arguments are missing; both the decoration and
        // the footer check treat null as non-zero.
        val from = arguments?.getInt("from", 0)
        // from 为 0 时列表项下方留白，否则上方留白
        rootView.findViewById<RecyclerView>(R.id.mainList)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // There is a 12dp gap above each item for non-zero from, and below each item
                    // for from 0.
                    if (from == null || from != 0) {
                        outRect.top = dp2px(12f)
                    } else {
                        outRect.bottom = dp2px(12f)
                    }
                }
            })
        rootView.findViewById<RecyclerView>(R.id.mainList).adapter = obtainAdapter()
        rootView.findViewById<RecyclerView>(R.id.mainList).initLinearLayoutManager(requireContext())
        obtainAdapter().setQuickEmptyView(
            requireContext(),
            R.drawable.list_empty_wallet,
            "暂无数据"
        )
        // There is no footer when arguments are missing, although initAdapter passes 0 to
        // HomeListConfig in that case.
        if (from != null && from == 0) {
            obtainAdapter().addFooterView(createFooter())
        }
    }

    override fun onResume() {
        super.onResume()
        // With from 0 the list reloads on every resume; other values load through lazyRequestData.
        if (from == 0) {
            viewModel?.onRefresh()
        }
    }

    override fun getRootViewLayout(): Int {
        return R.layout.fg_home_task_list_v1
    }

    override fun getViewModelClass(): Class<HomeTaskListV1FragmentVM> {
        return HomeTaskListV1FragmentVM::class.java
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        if (from != 0) {
            viewModel?.onRefresh()
        }
    }

    override fun initAdapter(): HomeListMultiProviderRVAdapter {
        return HomeListMultiProviderRVAdapter(
            viewModel?.dataList,
            HomeListConfig(arguments?.getInt("from", 0) ?: 0)
        )
    }

    /**
     * isCurTab is ignored, so this always refreshes.
     */
    override fun refresh(isCurTab: Boolean) {
        viewModel?.onRefresh()
    }

    override fun getFilterContent(): String? {
        return null
    }

    override fun getFilterKey(): String? {
        return null
    }

    override fun getKey(): String? {
        return "hufen"
    }
}
