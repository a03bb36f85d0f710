/*
 * Shows a paged list of goods whose settings travel as Bundle arguments: newInstance writes them
 * and afterOnCreateView copies them into the view model. The view model owns the data list that
 * the adapter wraps, and its loading and notify LiveData drive the loading view, the empty state,
 * the scroll position and adapter refreshes. Two LiveEventBus channels let other screens change
 * query filters ("refresh_list") or ask for a scroll to the top ("scroll_top").
 * GoodItemAdapter.convert binds each row, loading a rounded cover with Glide and formatting the
 * title, prices and sales.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyListFragmentVM
import com.prilanor.android.homemodule.ui.bean.GoodDetailBean
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.mvvm.event.RecyclerExtensionsKt.initLinearLayoutManager
import app.mvvm.event.RecyclerExtensionsKt.setQuickEmptyView
import app.util2.JumpUtil
import app.util3.NumberUtils
import app.util3.quickBuildSpan

class SelfBuyListFragment : JetPackListFragment<SelfBuyListFragment.GoodItemAdapter, SelfBuyListFragmentVM>() {

    companion object {

        const val DATA_TYPE_BUNDLE_KEY = "dataType"
        const val KEY_WORD_BUNDLE_KEY = "keyWord"
        const val RANK_TYPE_BUNDLE_KEY = "rankType"

        /**
         * Enums are stored as their Int codes. The rank type is written only when non-null, while
         * keyWord is always written, even when null.
         */
        fun newInstance(type: SelfBuyListFragmentVM.DataType, rankType: SelfBuyListFragmentVM.RankType? = null, keyWord: String? = null): SelfBuyListFragment {
            val bundle = Bundle().apply {
                putInt(DATA_TYPE_BUNDLE_KEY, type.type)
                rankType?.let {
                    putInt(RANK_TYPE_BUNDLE_KEY, it.type)
                }
                putString(KEY_WORD_BUNDLE_KEY, keyWord)
            }
            return SelfBuyListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initAdapter(): GoodItemAdapter {
        // The adapter wraps the view model's own dataList, so changes the view model makes show up
        // once notifyDataSetChanged runs. A click opens that row's link through
        // JumpUtil.jumpToParsing.
        return GoodItemAdapter(R.layout.item_home_self_buy_good, viewModel?.dataList).apply {
            setOnItemClickListener { _, _, index ->
                JumpUtil.jumpToParsing(requireContext(), data[index].link)
            }
        }
    }

    override fun getRootViewLayout(): Int {
        return R.layout.fragment_self_buy_list
    }

    override fun getViewModelClass(): Class<SelfBuyListFragmentVM> {
        return SelfBuyListFragmentVM::class.java
    }

    override fun registerDataObservers() {
        viewModel?.loadingEvent?.observe(viewLifecycleOwner, Observer {
            rootView.findViewById<LinearLayout>(R.id.loadingView).isVisible = it
        })
        // Values other than -1 and 1 skip the when branches and only refresh the adapter.
        viewModel?.notifyLiveData?.observe(viewLifecycleOwner, Observer {
            // -1 shows the empty state, 1 scrolls back to the top
            when (it) {
                -1 -> {
                    (activity as? SelfBuySearchResultActivity)?.hideSortBar(true)
                    // The check keeps the empty view from being set again on every -1.
                    if (!obtainAdapter().hasEmptyView()) {
                        setEmptyView()
                    }
                }
                1 -> {
                    rootView.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
                    (activity as? SelfBuySearchResultActivity)?.hideSortBar(false)
                }
            }
            obtainAdapter().notifyDataSetChanged()
        })
        // The payload is a Pair whose first is a DataType. For GOOD_LIST the second is cast to
        // Long as the category id. For SEARCH_LIST the second must be a Triple of three Ints for
        // hc, orderType and ranktype. A second that is not a Triple is ignored, but a non-Int
        // element throws ClassCastException.
        LiveEventBus.get("refresh_list", Pair::class.java).observe(viewLifecycleOwner, Observer {
            when (it.first) {
                SelfBuyListFragmentVM.DataType.GOOD_LIST -> {
                    viewModel?.categoryCid = it.second as Long
                }
                SelfBuyListFragmentVM.DataType.SEARCH_LIST -> {
                    val triple = it.second as? Triple<*, *, *>
                    triple?.let {
                        viewModel?.hc = triple.first as Int
                        viewModel?.orderType = triple.second as Int
                        viewModel?.ranktype = triple.third as Int
                    }
                }
            }
            // The filters are always stored, but a refresh is requested only when
            // isFirstTimeLoadData() returns true.
            if (isFirstTimeLoadData()) {
                viewModel?.onRefresh()
            }
        })
        // This observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner. It
        // scrolls only the list whose sortType equals the event's rank code.
        LiveEventBus.get("scroll_top", SelfBuyListFragmentVM.RankType::class.java)
                .observe(this, Observer {
                    if (it.type == viewModel?.sortType) {
                        rootView.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
                    }
                })
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * The first data request comes from this lazy hook, not from view creation.
     */
    override fun lazyRequestData() {
        super.lazyRequestData()
        viewModel?.onRefresh()
    }

    override fun afterOnCreateView() {
        arguments?.let {
            viewModel?.dataType = it.getInt(DATA_TYPE_BUNDLE_KEY)
            // When newInstance got no rank type the key is absent, and getInt yields 0.
            viewModel?.sortType = it.getInt(RANK_TYPE_BUNDLE_KEY)
            viewModel?.keyword = it.getString(KEY_WORD_BUNDLE_KEY, "")
        }
        initLinearLayoutManager(rootView.findViewById<RecyclerView>(R.id.recycler), requireContext())
        with(obtainAdapter()) {
            loadMoreModule.apply {
                // Load-more fires when the user scrolls within 4 items of the end of the list.
                preLoadNumber = 4
            }
        }
        rootView.findViewById<RecyclerView>(R.id.recycler).adapter = obtainAdapter()
    }

    private fun setEmptyView() {
        // dataType holds the Int code, so it is compared with each enum's type. Any other code
        // leaves the list with no empty view.
        when (viewModel?.dataType) {
            SelfBuyListFragmentVM.DataType.GOOD_LIST.type -> {
                setQuickEmptyView(obtainAdapter(), requireContext(), R.drawable.self_buy_list_empty, "")
            }
            SelfBuyListFragmentVM.DataType.SEARCH_LIST.type -> {
                obtainAdapter().setEmptyView(R.layout.empty_self_buy_search_list)
            }
        }
    }

    private fun setupTitle(view: TextView, text: String?) {
        // Only the first line is indented, by 37dp. Wrapped lines start at margin 0, and the span
        // covers the whole text.
        view.text = SpannableString(text).apply {
            setSpan(LeadingMarginSpan.Standard(NumberUtils.dpToPx(37), 0), 0, length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private fun setupFinalPrice(view: TextView, text: String?) {
        // quickBuildSpan adds a prefix at 0.6875 of the text size, for example 11sp on 16sp text,
        // ahead of the price text.
        view.text = SpannableStringBuilder()
                .append(quickBuildSpan("", RelativeSizeSpan(0.6875f)))
                .append(SpannableString(text))
    }

    /**
     * Returning null gives this list no SmartRefreshLayout.
     */
    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? {
        return null
    }

    /**
     * The adapter is an inner class so convert can reach requireContext() and the fragment's
     * viewModel. Implementing LoadMoreModule provides the loadMoreModule set up in
     * afterOnCreateView.
     */
    inner class GoodItemAdapter(@LayoutRes layoutResId: Int, dataList: MutableList<GoodDetailBean>?) : BaseQuickAdapter<GoodDetailBean, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: GoodDetailBean) {
            Glide.with(requireContext())
                .load(item.coverImg)
                .placeholder(R.color.color_F6F6F6)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(NumberUtils.dpToPx(4))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.ivGood))
            setupTitle(holder.getView(R.id.tvTitle), item.title)
            holder.setText(R.id.tvRebate, "${item.rebate}")
            setupFinalPrice(holder.getView(R.id.tvFinalPrice), item.finalPrice)
            holder.getView<TextView>(R.id.tvPrice).apply {
                paint.apply {
                    // Assigning flags replaces every earlier paint flag with just strike-through
                    // and anti-aliasing.
                    flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                text = item.price
            }
            // GOOD_LIST rows show validSales as given. Every other data type shows totalPurchasers
            // converted to a string.
            holder.setText(R.id.tvSales, when (this@SelfBuyListFragment.viewModel?.dataType) {
                SelfBuyListFragmentVM.DataType.GOOD_LIST.type -> {
                    item.validSales
                }
                else -> {
                    "${item.totalPurchasers}"
                }
            })
        }
    }

}
