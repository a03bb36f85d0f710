/*
 * Shows a three-tab ranking screen whose pages are list fragments, with a horizontal category
 * strip above them. The view model holds the categories and the selected cid. Picking a category,
 * either from the strip or from the pop-up selector, stores the cid in the view model, rebinds the
 * strip and posts a refresh_list event carrying that cid. Pull-to-refresh reloads the categories
 * through the view model and posts the same event, and the view model ends the spinner by sending
 * a finishRefresh action. The strip adapter is lateinit and is built in setupCategoryRecycler, so
 * it must exist before category data or selector callbacks arrive.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyListActivityVM
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyListFragmentVM
import com.prilanor.android.homemodule.ui.bean.CategoryBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.XTabLayout
import com.prilanor.android.uikit.shape.ShapeFrameLayout
import com.prilanor.android.uikit.shape.ShapeTextView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util2.JumpUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.R
import app.util3.NumberUtils
import app.util3.DensityUtilsKt.dpToPx

@Route(path = "/selfbuy/list")
class SelfBuyListActivity : JetPackBaseVMActivity<SelfBuyListActivityVM>() {

    /**
     * Assigned only in setupCategoryRecycler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryAdapter: BaseQuickAdapter<CategoryBean, BaseViewHolder>

    override fun getViewModelClass() = SelfBuyListActivityVM::class.java

    override fun getContentViewLayoutRes() = R.layout.activity_self_buy_list

    override fun afterOnCreate() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ShapeFrameLayout>(R.id.flSearch).setOnClickListener(SearchClickListener)
        findViewById<TextView>(R.id.tvMore).setOnClickListener {
            // Opens whatever link the view model holds in moreLink, read at click time.
            JumpUtil.jumpToParsing(this, jetPackBaseVM.moreLink)
        }
        // Titles and fragments pair by index, so both lists must keep the same length and order;
        // TabSelectListener relies on this order too.
        val titles = mutableListOf("实时榜", "全天榜", "月销榜")
        val fragments = mutableListOf<Fragment>(
            SelfBuyListFragment.newInstance(
                SelfBuyListFragmentVM.DataType.GOOD_LIST,
                SelfBuyListFragmentVM.RankType.NOW_TIME
            ),
            SelfBuyListFragment.newInstance(
                SelfBuyListFragmentVM.DataType.GOOD_LIST,
                SelfBuyListFragmentVM.RankType.ALL_DAY
            ),
            SelfBuyListFragment.newInstance(
                SelfBuyListFragmentVM.DataType.GOOD_LIST,
                SelfBuyListFragmentVM.RankType.MONTH
            )
        )
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // With three pages, a limit of two keeps every page's fragment alive whichever tab is
        // shown, while the resume-only behavior leaves only the visible one resumed.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = FragmentPageAdapter(titles, fragments, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)

        //滚动过程中处理TabLayout背景颜色
        var isCollapsed = false
        // isCollapsed lives in this closure and is also read by the category selector below. Any
        // nonzero offset counts as collapsed, not only a full collapse, and the background changes
        // only when the state flips: offsets 0, -5, -40 switch it once at -5 and leave it alone at
        // -40.
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            if (verticalOffset == 0) {
                if (isCollapsed) {
                    isCollapsed = false
                    findViewById<LinearLayout>(R.id.llTabCategoryContainer)
                        .setBackgroundResource(R.drawable.top_r16_f5f7f9)
                }
            } else {
                if (!isCollapsed) {
                    isCollapsed = true
                    findViewById<LinearLayout>(R.id.llTabCategoryContainer)
                        .setBackgroundResource(R.color.color_f5f5f9)
                }
            }
        }

        findViewById<XTabLayout>(R.id.tabLayout).addOnTabSelectedListener(TabSelectListener())

        findViewById<ImageView>(R.id.ivCategoryOption).setOnClickListener {
            val location = IntArray(2)
            // Index 1 receives the container's top edge in window coordinates, which is passed to
            // the selector together with the current collapse state.
            findViewById<LinearLayout>(R.id.llTabCategoryContainer).getLocationInWindow(location)
            val y = location[1]
            SelfBuyCategorySelectFragment.show(
                supportFragmentManager,
                R.id.flCategoryContainer,
                y,
                isCollapsed
            ) {
                // The callback gets an index into the strip's current data, not a cid;
                // notifyDataSetChanged rebinds every item so the old selection clears as well.
                jetPackBaseVM.cid = categoryAdapter.data[it].cid
                categoryAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.categoryRecycler).smoothScrollToPosition(it)
                refreshList()
            }
        }

        // Builds the adapter before the first category load is requested below.
        setupCategoryRecycler()

        jetPackBaseVM.onRefresh()

        // A pull both reloads the categories and asks the lists to reload for the current cid; the
        // spinner stops only when the view model sends finishRefresh.
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                jetPackBaseVM.onRefresh()
                refreshList()
            }
        })
    }

    private fun setupCategoryRecycler() {
        val categoryRecycler = findViewById<RecyclerView>(R.id.categoryRecycler)

        categoryRecycler.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        categoryAdapter =
            object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(-1) {
                override fun convert(holder: BaseViewHolder, item: CategoryBean) {
                    (holder.itemView as TextView).apply {
                        text = item.categoryName
                        // Only items whose cid matches the view model's cid are marked selected,
                        // and that flag picks the selected colors set up below.
                        isSelected = if (item.cid == jetPackBaseVM.cid) {
                            true
                        } else {
                            false
                        }
                    }
                }

                override fun onCreateDefViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder {
                    val shapeRead = ShapeTextView(context)
                    // The item is 26dp tall with a 16dp gap to the next item; the 13dp radius set
                    // below is half that height, which gives fully rounded ends.
                    shapeRead.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        NumberUtils.dpToPx(26)
                    ).apply {
                        rightMargin = NumberUtils.dpToPx(16)
                    }
                    shapeRead.setTextSize(12f)
                    shapeRead.setPadding(
                        dpToPx(9.5f),
                        0,
                        dpToPx(9.5f),
                        0
                    )
                    shapeRead.minWidth = NumberUtils.dpToPx(60)
                    shapeRead.setRadius(NumberUtils.dpToPx(13))
                    shapeRead.setStrokeWidth(dpToPx(0.5f))
                    shapeRead.setSelectedColors(
                        ContextCompat.getColor(
                            this@SelfBuyListActivity,
                            R.color.color_FA5D28
                        ), Color.parseColor("#4DFFBAA8")
                    )
                    shapeRead.setNormalColors(
                        Color.parseColor("#EAEAEA"),
                        Color.parseColor("#EAEAEA")
                    )
                    shapeRead.setTextColors(
                        ContextCompat.getColor(
                            this@SelfBuyListActivity,
                            R.color.color_939393
                        ),
                        ContextCompat.getColor(
                            this@SelfBuyListActivity,
                            R.color.color_FA5D28
                        )
                    )
                    return BaseViewHolder(shapeRead)
                }
            }
        categoryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val cid = categoryAdapter.data[position].cid
                // Tapping the category that is already selected does nothing, so no repeat refresh
                // is posted.
                if (jetPackBaseVM.cid != cid) {
                    jetPackBaseVM.cid = categoryAdapter.data[position].cid
                    categoryAdapter.notifyDataSetChanged()
                    refreshList()
                }
            }
        })
        categoryRecycler.adapter = categoryAdapter
    }

    /**
     * The third element is the category list, the second is the position to scroll the strip to,
     * and the first says whether the lists should reload for the current cid.
     */
    override fun registerDataObservers() {
        jetPackBaseVM.categoryData.observe(this, Observer {
            categoryAdapter.setList(it.third)
            findViewById<RecyclerView>(R.id.categoryRecycler).apply {
                // scrollToPosition jumps without animation, unlike the smooth scroll used after a
                // selector pick.
                scrollToPosition(it.second)
            }
            if (it.first) {
                refreshList()
            }
        })
    }

    override fun handleViewModelAction(type: String, params: Bundle?) {
        super.handleViewModelAction(type, params)
        // Only finishRefresh is handled here; every other action type goes only to the base class.
        when (type) {
            "finishRefresh" ->   findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    private fun refreshList() {
        // Every subscriber to refresh_list receives the GOOD_LIST type with the cid read at
        // posting time, so callers set the cid first.
        LiveEventBus.get<Pair<SelfBuyListFragmentVM.DataType, Long>>("refresh_list")
            .post(Pair(SelfBuyListFragmentVM.DataType.GOOD_LIST, jetPackBaseVM.cid))
    }

    /**
     * getCount uses titles and getItem indexes fragments, so a fragments list shorter than titles
     * would fail in getItem.
     */
    inner class FragmentPageAdapter(
        titles: MutableList<String>,
        fragments: MutableList<Fragment>,
        fm: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        private val fragments = fragments
        private val titles = titles

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position];
        }
    }

    /**
     * An empty title and no QDActionBar; the back, search and more controls come from this
     * screen's own layout instead.
     */
    override fun returnActionBarTitle() = ""
    override fun useQDActionBar(): QDActionBar? = null
}
