/*
 * Shows a task list from the view model in a RecyclerView, with a search box and a filter bar that
 * together build the query. Keyboard search, the search button, clearing the box, filter bar
 * changes, onResume, lazyRequestData and refresh all get type and scope from the filter bar
 * through dispatchFilterResult. They pass these, with the optional search text, to refreshData,
 * which sets the view model's query and reloads. When notifyLiveData fires, the list background is
 * chosen and the adapter redraws. The "from" argument, kept in fromType, switches spacing,
 * background, footer and which lifecycle hook loads data.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.hideSoftInput
import app.mvvm.event.RecyclerExtensionsKt.initLinearLayoutManager
import app.mvvm.event.RecyclerExtensionsKt.setQuickEmptyView
import com.prilanor.android.homemodule.ITaskProvider
import app.res.R
import app.res.TaskTabs
import app.util2.ToastUtil2
import app.util3.NumberUtils
import app.util3.clearAble
import app.util3.DensityUtilsKt.dpToPx
import app.util3.setSafeClickDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.YinLiuTaskListFragmentVM
import com.prilanor.android.homemodule.view.HomeYinLiuTaskFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class YinLiuListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, YinLiuTaskListFragmentVM>(), HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    /**
     * Stays 0 when there are no arguments or no "from" entry, which gives the home-page behaviour.
     * Any other value gives the other behaviour everywhere fromType is checked.
     */
    private var fromType = 0
    override fun afterOnCreateView() {
        fromType = arguments?.getInt("from", 0) ?: 0
        viewModel2?.notifyLiveData?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Example: when fromType is 1, an empty dataList gives a white background and a
                // non-empty one gives the gradient. When fromType is 0 the background is always
                // white.
                if (fromType != 0) {
                    //假如飞舞为空，使用白色背景图
                    if (viewModel2?.dataList?.isEmpty() == true) {
                        rootView.findViewById<RecyclerView>(R.id.mainList).setBackgroundResource(R.color.white)
                    } else {
                        rootView.findViewById<RecyclerView>(R.id.mainList).setBackgroundResource(R.drawable.gradient_f5f7f9_ffffff_top_16dp)
                    }
                } else {
                    rootView.findViewById<RecyclerView>(R.id.mainList).setBackgroundResource(R.color.white)
                }
                // The adapter is built over the view model's dataList in initAdapter, so a full
                // notify is enough to show whatever the view model put into that list.
                obtainAdapter().notifyDataSetChanged()
            }

        })

        // Any post of this event scrolls the list back to its start. The posted Boolean value is
        // ignored.
        LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this, Observer<Boolean> {
            scrollToTop()
        })
    }

    private fun scrollToTop() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.mainList)
        // The cast throws unless the list's layout manager is a LinearLayoutManager.
        val layoutManager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        // Offset 0 puts the first item flush with the top edge, not just somewhere in view.
        layoutManager.scrollToPositionWithOffset(0, 0)

    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? {
        return rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)
    }

    override fun isLoadMoreEnable(): Boolean {
        // getInt without a default returns 0 for a missing key. So arguments with no "from" entry
        // turn load-more off, while a null arguments bundle turns it on.
        return arguments == null || arguments?.getInt("from") != 0
    }

    private fun createFooter(): View {
        // 获取 footer 布局
        val footerView: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.home_task_logo_footer, null)
        // The view is inflated with no parent, so it gets no layout params from the XML root.
        // Width and height (115dp) are set here instead.
        footerView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                NumberUtils.dpToPx(115)
            )
        )
        //底部查看更多事件
        footerView.findViewById<TextView>(R.id.tvMore).setSafeClickDefault {
            (parentFragment as? HomeFragmentV2)?.jumpToTaskHall()
        }
        return footerView
    }

    override fun getFilterContent(): String? {
        // Returns the filter bar's current selection in flattened form. The same flattened form
        // can be given back to applyInput, as registerDataObservers does.
        return rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).getFlattenInfo()
    }

    override fun getTitle(): String {
        return TaskTabs.getYinliuTab().title
    }

    override fun refreshList() {
        // Skips the reload when the root view is not built yet.
        if (isRootViewInit()) {
            viewModel2?.onRefresh()
        }
    }

    override fun getKey(): String? {
        return "yinliu"
    }

    override fun registerDataObservers() {
        //飞舞tab不需要设置上边距
        rootView.findViewById<RecyclerView>(R.id.mainList).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Home host (fromType 0) gets 12dp below every item. Other hosts get 12dp above
                // every item instead.
                if (fromType == 0) {
                    outRect.bottom = dpToPx(12f)
                } else {
                    outRect.top = dpToPx(12f)

                }
            }

        })
        rootView.findViewById<RecyclerView>(R.id.mainList).adapter = obtainAdapter()
        initLinearLayoutManager(rootView.findViewById<RecyclerView>(R.id.mainList), requireContext())

        // Shows the wallet image and the no-data text whenever the adapter has no items.
        setQuickEmptyView(obtainAdapter(),
            requireContext(), R.drawable.list_empty_wallet,
            "暂无数据"
        )
        val etSearch = rootView.findViewById<EditText>(R.id.etSearch)
        val ivClear = rootView.findViewById<ImageView>(R.id.ivClear)
        // Links the clear icon to the search box.
        etSearch.clearAble(ivClear)

        rootView.findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only a fully empty box is rejected. A box holding only spaces passes this
                    // check and is searched as spaces.
                    if (rootView.findViewById<EditText>(R.id.etSearch).text.isNullOrEmpty()) {
                        ToastUtil2.showToast("搜索内容为空")
                        return false
                    }
                    // The search text is read inside the callback, so it is the text present when
                    // the filter bar calls back.
                    rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).dispatchFilterResult { type, scope ->
                        refreshData(type, scope, rootView.findViewById<EditText>(R.id.etSearch).text?.toString())
                    }
                    hideSoftInput(requireActivity())
                }
                // Always returns false, including after a search, so the event is not marked as
                // handled.
                return false
            }
        })
        val tvSearch = rootView.findViewById<TextView>(R.id.tvSearch)
        // Same check-filter-hide sequence as the keyboard search action.
        tvSearch.setSafeClickDefault {
            if (rootView.findViewById<EditText>(R.id.etSearch).text.isNullOrEmpty()) {
                ToastUtil2.showToast("搜索内容为空")
                return@setSafeClickDefault
            }
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).dispatchFilterResult { type, scope ->
                refreshData(type, scope, rootView.findViewById<EditText>(R.id.etSearch).text?.toString())
            }
            hideSoftInput(requireActivity())
        }
        rootView.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 搜索内容清空后按当前筛选条件重新加载
                if (s?.toString()?.trim().isNullOrEmpty()) {
                    rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).dispatchFilterResult { type, scope ->
                        refreshData(type, scope, null)
                    }
                }
            }
        })
        // A saved filter passed in under getFilterKey takes priority over the filter bar's
        // defaults.
        val data: String? = arguments?.getString(getFilterKey())
        if (data != null) {
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).applyInput(data)
        } else {
            //否则默认使用筛选条件组件内的默认配置
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).resetDefault()
        }
        // Tab or sort changes reload with the current text. An empty box becomes a null search
        // rather than "".
        rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).onTabSelectedAndSortTypeChangeListener = { type, scope ->
            val text = rootView.findViewById<EditText>(R.id.etSearch).text?.toString()
            refreshData(type, scope, if (text.isNullOrEmpty()) null else text)
        }
        if (fromType == 0) {
            // 首页列表底部添加 footer
            obtainAdapter().addFooterView(createFooter())
        }

    }

    override fun onResume() {
        super.onResume()
        // Only the home host reloads on every resume. Other hosts load through lazyRequestData
        // instead, so neither host loads twice.
        if (fromType == 0) {
            val text = rootView.findViewById<EditText>(R.id.etSearch).text?.toString()
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).dispatchFilterResult { type, scope ->
                refreshData(type, scope, if (text.isNullOrEmpty()) null else text)
            }
        }

    }

    override fun getRootViewLayout(): Int {
        return R.layout.fg_yinliu_task_list
    }

    override fun getViewModelClass(): Class<YinLiuTaskListFragmentVM> {
        return YinLiuTaskListFragmentVM::class.java
    }

    override fun getFilterKey(): String? {
        return "filter_yinliu_key"
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        // Non-home hosts load here, after the base class's lazy request handling runs first.
        if (fromType != 0) {
            val text = rootView.findViewById<EditText>(R.id.etSearch).text?.toString()
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).dispatchFilterResult { type, scope ->
                refreshData(type, scope, if (text.isNullOrEmpty()) null else text)
            }
        }

    }

    override fun initAdapter(): HomeListMultiProviderRVAdapter {
        // Passes the view model's own list, which may be null if viewModel2 is null. Changes the
        // view model makes to that list reach the adapter without copying.
        return HomeListMultiProviderRVAdapter(viewModel2?.dataList)

    }

    /**
     * isCurTab is not used. Every call reloads with the current filters and search text.
     */
    override fun refresh(isCurTab: Boolean) {
        val text = rootView.findViewById<EditText>(R.id.etSearch).text?.toString()
        rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar).dispatchFilterResult { type, scope ->
            refreshData(type, scope, if (text.isNullOrEmpty()) null else text)
        }
    }

    /**
     * Query parameters are set before onRefresh so the reload uses the new type, scope and search.
     * A null viewModel2 makes both calls do nothing.
     */
    private fun refreshData(type: Int?, scope: Int?, search: String?) {
        viewModel2?.setQueryParam(type, scope, search)
        viewModel2?.onRefresh()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
