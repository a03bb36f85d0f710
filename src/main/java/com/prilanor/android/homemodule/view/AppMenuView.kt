/*
 * Shows a horizontally paged grid of menu icons whose height follows the page on screen. bindData
 * stores the view model and passes its pages to initMenu. initMenu sizes the pager for the first
 * page, installs a fresh fragment adapter and replaces the page listener. While the user swipes,
 * the listener blends the pager height between neighbouring pages, and when a selection jumps more
 * than one page, menuPageChange sets the height directly. getViewPagerHeight turns a page's menu
 * count into pixels using the row heights set once in init during construction.
 */
package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding2.AutoLayout
import app.res.R
import app.util2.Logger
import com.prilanor.android.homemodule.HomeMenuFragment
import com.prilanor.android.homemodule.ui.bean.Menu
import com.prilanor.android.homemodule.ui.bean.PageMenu
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel
import kotlin.math.ceil

class AppMenuView : FrameLayout {
    // 普通应用每行的高度
    private var rowHeight = 0
    // 第一行应用的高度
    private var firstRowHeight = 0
    // 当前应用Viewpage页码
    private var currentIndex = 0
    // 之前选择的应用Viewpage的页码
    private var preSelectIndex = 0
    // 当前应用Viewpage页面的滚动状态
    private var currentState = 0
    // 数据管理viewModel
    var homeViewModel: HomeViewModel? = null

    /**
     * Receives every fragment created by getItem, across all adapters this view builds.
     */
    var mFragment = ArrayList<Fragment>()

    // 每次创建适配器递增，使页面ID与之前的适配器区分
    private var adapterGeneration = 0L

    // 当前绑定在Viewpage上的页面监听
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * The shorter constructors delegate to the three-argument one, so init runs exactly once per
     * instance.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    fun bindData(
        list: List<PageMenu>?,
        manager: FragmentManager?,
        viewModel: HomeViewModel
    ) {
        homeViewModel = viewModel
        // Pages come from viewModel.pages; when that is null the menu is left as it was.
        viewModel.pages?.let {  initMenu(it, manager) }
    }

    private fun getPageAdapter(list:List<PageMenu>, fragmentManager: FragmentManager?): FragmentPagerAdapter{
       // Post-increment gives each adapter its own generation, starting at 0.
       val generation = adapterGeneration++
       return object : FragmentPagerAdapter(fragmentManager!!) {
            override fun getItemId(position: Int): Long {
                // Generation in the upper 32 bits and position in the lower keep item ids, and so
                // the fragment tags FragmentPagerAdapter derives from them, distinct from any
                // earlier adapter's; generation 1, position 2 gives 4294967298.
                return (generation shl 32) + position
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                Logger.info("getItem size = ${list.size} ,chileSize = ${list[position].list?.size} ,pos = $position")
                val fragment = HomeMenuFragment.newInstance(list[position], position)
                mFragment.add(fragment)
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return "pos$position"
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position)
            }
        }
    }

    fun initMenu(list: List<PageMenu>, manager: FragmentManager?) {
        // 支持菜单配置动态显示，ViewPage高度计算
        val params = (findViewById<ViewPager>(R.id.menu_view_pager)?.layoutParams) as LinearLayout.LayoutParams
        // The pager starts at the first page's height, so an empty list throws here, and the cast
        // above requires the pager's parent to be a LinearLayout.
        params.height = getViewPagerHeight(list[0].list, 0)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<ViewPager>(R.id.menu_view_pager)?.layoutParams = params

        // 每页应用图标的适配器
        findViewById<ViewPager>(R.id.menu_view_pager)?.removeAllViews()
        findViewById<ViewPager>(R.id.menu_view_pager)?.adapter?.notifyDataSetChanged()
        // With a null manager the pager ends up with no adapter.
        findViewById<ViewPager>(R.id.menu_view_pager)?.adapter = manager?.let { getPageAdapter(list, it) }
        // 设置默认选中第一页
        currentIndex = 0
        // 设置Viewpage的monPageChangeListener
        pageChangeListener?.let { findViewById<ViewPager>(R.id.menu_view_pager)?.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                currentState = state
                currentIndex = findViewById<ViewPager>(R.id.menu_view_pager)?.currentItem ?: 0
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Height is blended only for a drag or settle with pixels moved; the return below
                // then drops jumps of more than one page, which menuPageChange handles instead.
                if (positionOffsetPixels > 0 && (currentState != ViewPager.SCROLL_STATE_IDLE || Math.abs(preSelectIndex - currentIndex) > 1)) {
                    val currentH = getViewPagerHeight(list[currentIndex].list, currentIndex)
                    var nextH = 0
                    var currentOffSet = positionOffset
                    if (Math.abs(preSelectIndex - currentIndex) > 1) return
                    // position equals currentIndex while the next page slides in, and currentIndex
                    // - 1 while the previous one does.
                    if (position == currentIndex) { // 切换到下一页
                        nextH = getViewPagerHeight(
                            list[currentIndex + 1].list,
                            currentIndex + 1
                        )
                    } else if (position == currentIndex - 1) { // 切换到上一页
                        nextH = getViewPagerHeight(list[currentIndex - 1].list, currentIndex - 1)
                        // Moving back, the offset runs from 1 down to 0, so it is flipped to
                        // measure progress towards the previous page.
                        currentOffSet = 1 - currentOffSet
                    } else {
                        return
                    }
                    if (currentH > nextH) {
                        // Linear blend: with currentH 300, nextH 420 and offset 0.25, the height
                        // becomes 330; the same params object is reassigned so the pager lays out
                        // again.
                        params.height = (currentH - (currentH - nextH) * currentOffSet).toInt()
                    }else{
                        params.height = (currentH + (nextH - currentH) * currentOffSet).toInt()
                    }
                    findViewById<ViewPager>(R.id.menu_view_pager)?.layoutParams = params
                }
            }

            override fun onPageSelected(position: Int) {
                menuPageChange(position, params, list)
            }

        }
        // Kept so the next initMenu can remove this listener, whose closure holds the old list and
        // params.
        pageChangeListener = listener
        findViewById<ViewPager>(R.id.menu_view_pager)?.addOnPageChangeListener(listener)
    }

    /**
     * 选中页面时校正ViewPage的高度。
     * 当选中的页面与之前选中的页面相差大于1且不在拖动状态时，滚动过程中不会计算高度，需要在这里重新设置。
     */
    private fun menuPageChange(position: Int, params: LinearLayout.LayoutParams, list: List<PageMenu>) {
        if (Math.abs(preSelectIndex - position) > 1 && currentState != ViewPager.SCROLL_STATE_DRAGGING) {
            // 选择的页面相差的数量只要大于1，那么ViewPage的高度是不会在监听到滚动而之前赋值的。
            params.height = getViewPagerHeight(list[position].list, position)
            findViewById<ViewPager>(R.id.menu_view_pager)?.layoutParams = params
        }
        // Recorded after the check so the next selection is compared with this one.
        preSelectIndex = position
    }

    private fun getViewPagerHeight(list: List<Menu>?, position: Int): Int {
        var pagerHeight = 0
        // Five icons per row: 7 menus make ceil(1.4) = 2 rows, giving firstRowHeight + rowHeight +
        // 20; a null or empty list gives 0.
        if (list != null && list.isNotEmpty()) {
            // 每行5个应用，按行数计算高度
            pagerHeight = (firstRowHeight + (ceil(list.size / 5.0) - 1) * rowHeight + 20).toInt()
        }
        return pagerHeight
    }

    private fun init() {
        // Inflated into this view itself, so the findViewById calls on this view can reach
        // menu_view_pager.
        LayoutInflater.from(context).inflate(R.layout.view_home_menu, this)
        // 我的应用列表View高度默认配置
        rowHeight = AutoLayout.scaleWidth(120)
        firstRowHeight = AutoLayout.scaleWidth(120)
    }
}
