/*
 * Builds the home screen: a collapsing app bar holds an inflated header (banner block, menus,
 * bulletins and a task-type card grid), and below it a tab strip bound to a ViewPager of task
 * fragments from TaskTabs. Data comes in from HomeFragmentV2VM LiveData and LiveEventBus channels
 * and is mostly applied inside launchWhenResumed blocks, so nothing touches the views before the
 * fragment is resumed. The app bar's collapse state goes out as 1 or 0 on "home_index_scroll", and
 * goTop expands the bar again. Campaign charge info switches between two floating buttons and
 * opens a coupon dialog.
 */
package com.prilanor.android.homemodule

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CampaignChargeBean
import com.prilanor.android.common.dialog.CampaignDialog
import com.prilanor.android.common.dialog.CampaignFreeCouponDialog
import com.prilanor.android.common.net.NetworkOb
import com.prilanor.android.common.widget.NetErrorView
import com.prilanor.android.common.widget.transformerslayout.TransformersLayout
import com.prilanor.android.common.widget.transformerslayout.holder.Holder
import com.prilanor.android.homemodule.ui.bean.BulletinBean
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomeTaskType
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallBean
import com.prilanor.android.homemodule.ui.bean.Menu
import com.prilanor.android.homemodule.ui.bean.TaskCellData
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentV2VM
import com.prilanor.android.homemodule.view.HomeBlock
import com.prilanor.android.homemodule.view.HomeBottomViewPager
import com.prilanor.android.homemodule.view.filter.helper.FilterTabHelper
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.ibase.view.DragFloatActionButton
import com.prilanor.android.ibase.view.QDFlipperLayout
import com.prilanor.android.uikit.common.XTabLayout
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

import adapter.HolderCreator

import app.ui.appbar.OffsetChangeListener

import app.mvvm.event.RecyclerExtensionsKt.loadImageViewById
import app.mvvm.event.RecyclerExtensionsKt.setRefreshData

import app.util3.NumberUtils
import app.util3.quickBuildSpan
import app.util3.safePostDelayed
import app.util3.setSafeClickDefault

import app.filter.FilterProvider
import app.res.ScrollContainerProvider
import app.res.ScrollListener
import app.res.TaskTabs
import app.filter.FilterProviderKt.getFilterProvider

import ibase.PlayerControlListener

import imageloader.ImageLoader

import app.listener.IndexListener

import app.util2.FloatWindowState
import app.util2.JumpUtil
import app.util2.ToastUtil2

/**
 * Implements NetworkOb, so every network state change reloads data through lazyRequestData.
 */
class HomeFragmentV2 : JetPackBaseVMFragment<HomeFragmentV2VM>(), NetworkOb {
  /**
   * Handles string commands from the view model. The hide-empty command hides emptyView if the
   * layout has one, and "finishRefresh" does nothing beyond the call to super.
   */
  override fun handleViewModelAction(type: String, params: Bundle?) {
    super.handleViewModelAction(type, params)
    when (type) {
      "finishRefresh" -> {}
      "HomeFragmentV2VM_hide_empty" -> rootView.findViewById<View?>(R.id.emptyView)?.visibility = View.GONE
    }
  }

  private var headResLayout = R.layout.home_head_index_v2


  /**
   * Stays null until createHeadLayout runs in afterOnCreateView, so any headLayout?. call made
   * before then is skipped.
   */
  private var headLayout: View? = null

  /**
   * Inflates the header with a null parent, so the container supplies no layout params. It
   * forwards banner page changes to the parent, registers the HomeBlock as the parent's vertical
   * scroll view and returns the header, which must not be null.
   */
  private fun createHeadLayout(): View {
    headLayout = LayoutInflater.from(requireContext()).inflate(headResLayout, null)

    headLayout?.findViewById<HomeBlock?>(R.id.homeBlockView)?.setBannerPositionChangedListener(object :
      ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      // The selected banner index is passed as onScrolled(position, 0f, 0), but only when the
      // parent fragment implements ScrollListener.
      override fun onPageSelected(position: Int) {
        //发送banner显示的回调
        (parentFragment as? ScrollListener)?.onScrolled(position, 0f, 0)
      }

      override fun onPageScrollStateChanged(state: Int) {

      }

    })

    setVScrollView(headLayout?.findViewById<HomeBlock>(R.id.homeBlockView))
    return headLayout!!
  }


  /**
   * Returns the key of the visible page only when the pager index lies inside fragments and that
   * fragment is an ITaskProvider. If fragments is null, size is -1 and the check fails. For
   * example, with 3 fragments and currentItem 3, the test 3 > 3 is false and the result is null.
   */
  private fun getCurIndexKey(): String? {
    val size = fragments?.size ?: -1
    val curIndex = rootView.findViewById<HomeBottomViewPager>(R.id.viewPager).currentItem
    var curKey: String? = null
    if (curIndex >= 0 && size > curIndex) {
      val current = fragments?.get(rootView.findViewById<HomeBottomViewPager>(R.id.viewPager).currentItem)
      if (current is ITaskProvider) {
        curKey = current.key
      }
    }
    return curKey
  }

  /**
   * Setting the Behavior offset to 0 fully expands the app bar. After 100 ms, 0 is posted on
   * "home_index_scroll" so listeners see the top state. Nothing happens if the behavior is not an
   * AppBarLayout.Behavior.
   */
  private fun goTop() {
    val params = rootView.findViewById<AppBarLayout>(R.id.appBar).layoutParams as CoordinatorLayout.LayoutParams
    val behavior = params.behavior
    if (behavior is AppBarLayout.Behavior) {
      behavior.topAndBottomOffset = 0
      rootView.findViewById<AppBarLayout>(R.id.appBar).safePostDelayed(100L) {
        LiveEventBus.get("home_index_scroll", Int::class.java).post(0)
      }
    }
  }

  /**
   * Some observers are tied to the fragment's own lifecycle (this) and others to
   * viewLifecycleOwner, so they live for different spans.
   */
  override fun registerDataObservers() {

    LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this) {
      //重置AppBar的偏移量

      goTop()
    }

    // The event value shows or hides the tougao tab at the index TaskTabs reports.
    LiveEventBus.get("show_tougao_tab", Boolean::class.java).observe(viewLifecycleOwner) {
      val taskTypeIndex = TaskTabs.getTougaoIndex()
      //头部显示 投稿 tab
      rootView.findViewById<XTabLayout>(R.id.tabLayout).setTabVisible(taskTypeIndex, it)
    }

    viewModel2?.homeData?.observe(this) { refreshHomeData(it) }

    LiveEventBus.get("get_campaign_couponInfo", Boolean::class.java).observe(this) {
      viewModel2?.loadCampaignChargeInfo()
    }

    // A null bean shows the car button. Otherwise a change of showFlag from 1 (stored bean) to 2
    // (new bean) shows the ended toast. The new bean is stored before the rest runs, so the next
    // emission is compared against it.
    viewModel2?.campaignChargeBean?.observe(this) { userCouponInfo ->
      if (userCouponInfo == null) {
        showFloatViewsByCommand(0)
      } else {
        if (campaignChargeBean?.showFlag == 1 && userCouponInfo.showFlag == 2) {
          ToastUtil2.show("活动已结束~")
        }
        campaignChargeBean = userCouponInfo
        // showFlag 1 loads the pop image into floatAd, shows the ad button and queues the coupon
        // dialog. Any other flag shows the car button.
        if (userCouponInfo.showFlag == 1) {
          ImageLoader.loadImage(
            rootView.findViewById<DragFloatActionButton>(R.id.floatAd),
            userCouponInfo.popImage?.url,
            requireContext()
          )
          showFloatViewsByCommand(1)
          // Waiting for the resumed state means the dialog is shown through childFragmentManager
          // only while the fragment is active.
          lifecycleScope.launchWhenResumed {
            showCouponDialog(userCouponInfo)
          }
        } else {
          showFloatViewsByCommand(0)
        }
      }
    }

    // Both filter-tab channels collapse the app bar. Their keys are "home_filter_tab" plus tabKey,
    // one with "tougao" added. They are registered only if a context and a provider exist at this
    // moment.
    context?.let { ctx ->
      getFilterProvider(ctx)?.let { provider ->
        LiveEventBus.get<Any?>("home_filter_tab" + provider.tabKey).observe(viewLifecycleOwner) {
          rootView.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false)
        }
        LiveEventBus.get<Any?>("home_filter_tab" + provider.tabKey + "tougao").observe(viewLifecycleOwner) {
          rootView.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false)
        }
      }
    }

  }


  /**
   * Puts the current tab key under "taskIndex", adds a value-to-icon entry for each ITaskProvider
   * that has an icon, and opens "/task/list" with that bundle.
   */
  fun jumpToTaskHall() {
    var bundle = bundleOf("taskIndex" to getCurIndexKey())
    fragments?.forEach {
      if (it is ITaskProvider) {
        val icon = it.icon
        if (icon != null) {
          bundle.putString(it.value, icon)
        }
      }
    }
    JumpUtil.openUrlWithBundle(
      "/task/list",
      bundle
    )
  }

  /**
   * Waits until the view lifecycle is resumed, then tells each child whether it is the tab
   * currently shown.
   */
  fun refreshTaskList() {
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      val curKey = getCurIndexKey()
      fragments?.forEach {
        val isCurrent = (it as ITaskProvider).key == curKey
        (it as? RefreshChildFragment)?.refresh(isCurrent)
      }
    }
  }

  interface RefreshChildFragment {
    fun refresh(isCurTab: Boolean)
  }


  /**
   * Created by TaskTabs in afterOnCreateView and shared with FragmentPageAdapter, which overwrites
   * entries with the instances it actually attaches.
   */
  private var fragments: MutableList<Fragment>? = null


  /**
   * Holds the last campaign bean, which is used to detect showFlag going from 1 to 2.
   */
  private var campaignChargeBean: CampaignChargeBean? = null
  /**
   * Both dialogs are kept so a new emission does not stack a second dialog of the same kind while
   * one is showing.
   */
  private var campaignDialog: CampaignDialog? = null
  private var campaignFreeCouponDialog: CampaignFreeCouponDialog? = null

  override fun afterOnCreateView() {
    val tabTitles = TaskTabs.getTabNames()
    fragments = TaskTabs.createTabFragments(0)
    // The offscreen limit equals the tab count, so every page stays created once built.
    rootView.findViewById<HomeBottomViewPager>(R.id.viewPager).offscreenPageLimit = TaskTabs.getTabs().size
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the
    // others stay capped at STARTED.
    rootView.findViewById<HomeBottomViewPager>(R.id.viewPager).adapter =
      FragmentPageAdapter(tabTitles, fragments!!, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    rootView.findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(rootView.findViewById<HomeBottomViewPager>(R.id.viewPager))

    rootView.findViewById<XTabLayout>(R.id.tabLayout).setTabBadge(TaskTabs.getNiurenIndex(), R.drawable.home_tab_new, true)


    // The collapse threshold is the app bar height minus the tab height minus 100. For example,
    // with a 900 px bar and 120 px tabs the threshold is 680: an offset of 700 posts 1 and an
    // offset of 600 posts 0.
    rootView.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object : OffsetChangeListener() {
      override fun onOffsetProgress(appBarLayout: AppBarLayout?, verticalOffset: Int, absOffset: Int) {
        if (absOffset > rootView.findViewById<AppBarLayout>(R.id.appBar).height - rootView.findViewById<XTabLayout>(R.id.tabLayout).height - 100) {
          LiveEventBus.get("home_index_scroll", Int::class.java).post(1)
        } else {
          LiveEventBus.get("home_index_scroll", Int::class.java).post(0)
        }
      }
    })

    // Removing the old views first keeps a second call from stacking headers. createHeadLayout
    // sets headLayout, which every header lookup below depends on.
    rootView.findViewById<FrameLayout>(R.id.headContainer).removeAllViews()
    rootView.findViewById<FrameLayout>(R.id.headContainer).addView(createHeadLayout())

    rootView.findViewById<LinearLayout?>(R.id.rlTaskTitle)?.setSafeClickDefault {
      jumpToTaskHall()
    }

    // Card size comes from the screen width minus 24 dp of margins. If the width is 1080 px and
    // dpToPx(24) is 72, then cardWidth = 1008 × 0.38176638 ≈ 384.8 and cardHeight ≈ 448.0.
    val sw = ScreenUtil.getScreenWidth(requireContext())
    val cardWidth = (sw - NumberUtils.dpToPx(12 * 2)) * 0.38176638F

    val cardHeight = cardWidth * 1.1641791F

    // Adding 0.5 before toInt rounds to the nearest pixel. With the same numbers, space = 1008 ×
    // 0.014245015 ≈ 14.36, which gives 14, and vSpace = 448 × 0.032051284 / 2 ≈ 7.18, which gives
    // 7.
    val space = ((sw - NumberUtils.dpToPx(12 * 2)) * 0.014245015F + 0.5).toInt()
    val vSpace = (cardHeight * 0.032051284F / 2 + 0.5).toInt()

    // The list is one card tall. The first card fills both rows and the rest share the two rows.
    headLayout?.findViewById<RecyclerView?>(R.id.actList)?.run { layoutParams?.height = (cardHeight + 0.5).toInt() }

    // This is a horizontal grid with two rows. Layout exceptions inside onLayoutChildren are
    // swallowed by runCatching, so that layout pass places nothing instead of crashing.
    headLayout?.findViewById<RecyclerView?>(R.id.actList)?.layoutManager = object : GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false) {

      override fun canScrollHorizontally(): Boolean {
        return true
      }

      override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        runCatching { super.onLayoutChildren(recycler, state) }
      }
    }

    // The adapter starts empty and is filled later by fetchTaskType. Span 2 for position 0 matches
    // the big item type in TaskTypeRVAdapter.
    headLayout?.findViewById<RecyclerView?>(R.id.actList)?.adapter = TaskTypeRVAdapter(null).apply {
      // the first (big) card spans both rows
      setGridSpanSizeLookup { _, _, position -> if (position == 0) 2 else 1 }
    }
    // Position 0 gets no offsets and every other item gets a left gap of space. Position 1 sits in
    // the top row and position 2 in the bottom row of the next column, so odd items take vSpace
    // below and even items take vSpace above. With vSpace 7, that gives a 14 px gap between rows.
    headLayout?.findViewById<RecyclerView?>(R.id.actList)?.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = 0
        outRect.left = if (position == 0) {
          0
        } else {
          space
        }
        outRect.bottom = if (position % 2 == 1 && position != 0) {
          vSpace
        } else {
          0
        }
        outRect.top = if (position % 2 == 0 && position != 0) {
          vSpace
        } else {
          0
        }
      }

    })

    // Besides posting the same 1/0 flag, this listener blocks the parent's refresh whenever the
    // bar is not fully expanded. The header is transparent only at offset 0 and white otherwise.
    rootView.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object : OffsetChangeListener() {
      override fun onOffsetProgress(appBarLayout: AppBarLayout?, verticalOffset: Int, absOffset: Int) {
        if (absOffset > rootView.findViewById<AppBarLayout>(R.id.appBar).height - rootView.findViewById<XTabLayout>(R.id.tabLayout).height - 100) {
          LiveEventBus.get("home_index_scroll", Int::class.java).post(1)
        } else {
          LiveEventBus.get("home_index_scroll", Int::class.java).post(0)
        }
        (parentFragment as? HomeFragmentContainer)?.setForbidRefresh(absOffset != 0)
        headLayout?.setBackgroundColor(if (absOffset == 0) Color.TRANSPARENT else Color.WHITE)
      }
    })
    // Measures only after the view is posted, so the screen location is valid.
    measureSuswindowMargin()
    // The helper gets the pager and this fragment, and no reference to it is kept here.
    FilterTabHelper(rootView.findViewById<HomeBottomViewPager>(R.id.viewPager), this)
  }

  override fun getRootViewLayout(): Int {
    return R.layout.home_fragment_index_home
  }

  override fun getViewModelClass(): Class<HomeFragmentV2VM> {
    return HomeFragmentV2VM::class.java
  }

  /**
   * The reload goes to the parent HomeFragmentContainer's viewModel2, not to this fragment's own
   * view model.
   */
  override fun lazyRequestData() {
    super.lazyRequestData()
    (parentFragment as? HomeFragmentContainer)?.viewModel2?.onRefresh()
  }

  override fun getNetErrorView(): View? {
    return rootView.findViewById<NetErrorView>(R.id.netErrorView)
  }

  override fun onRetry() {
    (parentFragment as? HomeFragmentContainer)?.viewModel2?.onRefresh()
  }

  /**
   * Tapping the ad button reloads campaign info, and the observer may then open the dialog again.
   */
  override fun afterLayoutInflate() {
    super.afterLayoutInflate()
    rootView.findViewById<DragFloatActionButton>(R.id.floatAd).setSafeClickDefault {
      viewModel2?.loadCampaignChargeInfo()
    }
  }

  /**
   * Code 0 shows the car button and any other code shows the ad button. INVISIBLE keeps the hidden
   * button's layout space.
   */
  private fun showFloatViewsByCommand(commandCode: Int) {
    if (commandCode != 0) {
      rootView.findViewById<DragFloatActionButton>(R.id.floatCar).visibility = View.INVISIBLE
      rootView.findViewById<DragFloatActionButton>(R.id.floatAd).visibility = View.VISIBLE
    } else {
      rootView.findViewById<DragFloatActionButton>(R.id.floatCar).visibility = View.VISIBLE
      rootView.findViewById<DragFloatActionButton>(R.id.floatAd).visibility = View.INVISIBLE
    }
  }

  /**
   * Reloads on every change, whether ok is true or false.
   */
  override fun onNetStateChanged(ok: Boolean) {
    super<NetworkOb>.onNetStateChanged(ok)
    lazyRequestData()
  }

  /**
   * Posts the raw distance on the same channel that otherwise carries the 0/1 collapse flag.
   */
  fun onScrolled(distance: Int) {
    LiveEventBus.get("home_index_scroll", Int::class.java).post(distance)
  }

  /**
   * The click reads the given cell data on each tap and does nothing when content is null or
   * empty. The cover is loaded only when its URL is non-empty, so otherwise the previous image
   * stays.
   */
  private fun setFloatCarLink(taskCellData: TaskCellData?) {

    rootView.findViewById<DragFloatActionButton>(R.id.floatCar).setSafeClickDefault {
      taskCellData?.let {
        val content = it.content
        if (content.isNullOrEmpty()) {
          return@let
        } else {
          JumpUtil.jumpToParsing(requireActivity(), content)
        }
      }
    }

    context?.let { ctx ->
      val url = taskCellData?.coverImage?.url
      if (!url.isNullOrEmpty()) {
        Glide.with(ctx).load(url).into(rootView.findViewById<DragFloatActionButton>(R.id.floatCar))
      }
    }
  }

  /**
   * A tap maps its index to menus. An index out of range yields a null link, because getOrNull
   * returns null.
   */
  private fun fetchAppMenu(menus: ArrayList<Menu>) {
    headLayout?.findViewById<TransformersLayout<Menu>?>(R.id.transformMenus)?.run {
      menuClickListener(object : IndexListener {
        override fun onIndexSelected(index: Int) {
          JumpUtil.jumpToParsing(requireContext(), menus.getOrNull(index)?.link)
        }
      })

      setFrameLayoutAdapter<Menu>(menus, object : HolderCreator<Menu> {
        override fun getLayoutId(): Int {
          return R.layout.home_item_home_menu
        }

        override fun createHolder(itemView: View?): Holder<Menu> {
          return HomeMenuViewHolder(itemView!!)
        }
      })
    }
  }


  /**
   * The hot flag is visible only when hotIcon is non-empty, and it is hidden again when a bound
   * item has none.
   */
  inner class HomeMenuViewHolder(itemView: View) : Holder<Menu>(itemView) {
    private var ivIcon: ImageView? = null
    private var tvTitle: TextView? = null
    private var ivFlag: ImageView? = null

    override fun initView(itemView: View?) {
      ivIcon = itemView?.findViewById(R.id.ivICon)
      tvTitle = itemView?.findViewById(R.id.tvTitle)
      ivFlag = itemView?.findViewById(R.id.ivFlag)
    }

    override fun onBind(context: Context?, list: MutableList<Menu>?, data: Menu?, position: Int) {
      tvTitle?.text = data?.title
      ImageLoader.loadImageWithPlaceholder(ivIcon, data?.icon, R.drawable.place_img_circle, context)
      if (data?.hotIcon.isNullOrEmpty()) {
        ivFlag?.visibility = View.GONE
      } else {
        ivFlag?.visibility = View.VISIBLE
        ImageLoader.loadImage(ivFlag, data?.hotIcon, context)
      }

    }

  }


  /**
   * A null or empty list hides the bulletin row. Each entry shows its content followed by its
   * result text in a red ForegroundColorSpan.
   */
  private fun fetchKuaiBao(bulletins: List<BulletinBean>?) {
    if (bulletins.isNullOrEmpty()) {
      headLayout?.findViewById<LinearLayout?>(R.id.llBullet)?.visibility = View.GONE
      return
    }
    headLayout?.findViewById<LinearLayout?>(R.id.llBullet)?.visibility = View.VISIBLE
    headLayout?.findViewById<QDFlipperLayout?>(R.id.flipperLayout)?.start(bulletins.map {
      val content = SpannableStringBuilder()
        .append(it.content)
        .append(quickBuildSpan(it.result ?: "", ForegroundColorSpan(0xffff5455.toInt())))
      return@map content
    } as MutableList<CharSequence>)

    // Item clicks and arrow clicks both map a position back to bulletins. The arrow uses the
    // flipper's displayedChild, and a missing link becomes "".
    headLayout?.findViewById<QDFlipperLayout?>(R.id.flipperLayout)?.setOnItemViewClickListener { position, _ ->
      val link = bulletins.getOrNull(position)?.link ?: ""
      JumpUtil.jumpToParsing(requireContext(), link)
    }

    headLayout?.findViewById<ImageView?>(R.id.flipperArrow)?.setOnClickListener {
      val position = headLayout?.findViewById<QDFlipperLayout?>(R.id.flipperLayout)?.displayedChild ?: 0
      val link = bulletins.getOrNull(position)?.link ?: ""
      JumpUtil.jumpToParsing(requireContext(), link)
    }
  }

  /**
   * A null or empty list hides the card grid. Otherwise the data goes to the existing
   * TaskTypeRVAdapter.
   */
  private fun fetchTaskType(taskTypes: List<HomeTaskType>?) {
    if (taskTypes.isNullOrEmpty()) {
      headLayout?.findViewById<RecyclerView?>(R.id.actList)?.visibility = View.GONE
      return
    }
    headLayout?.findViewById<RecyclerView?>(R.id.actList)?.visibility = View.VISIBLE

    (headLayout?.findViewById<RecyclerView?>(R.id.actList)?.adapter as? TaskTypeRVAdapter)?.let { setRefreshData(it, taskTypes) }
  }


  /**
   * Binds the icon with a circle placeholder and the title, and opens the item link on tap.
   */
  inner class HomeMenuRVAdapter(layoutResId: Int, data: MutableList<Menu>?) : BaseJetPackRVAdapter<Menu, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Menu) {
      loadImageViewById(holder, R.id.ivICon, item.icon, R.drawable.place_img_circle)
      holder.setText(R.id.tvTitle, item.title)
      holder.itemView.setOnClickListener {
        JumpUtil.jumpToParsing(context, item.link)
      }
    }
  }

  /**
   * Position 0 is type 1 and uses the big layout. Every later position is type 2 and uses the
   * small layout, which matches the span lookup set in afterOnCreateView.
   */
  inner class TaskTypeRVAdapter(data: MutableList<HomeTaskType>?) : BaseDelegateMultiAdapter<HomeTaskType, BaseViewHolder>(data) {
    init {

      setMultiTypeDelegate(object : BaseMultiTypeDelegate<HomeTaskType>() {
        override fun getItemType(data: List<HomeTaskType>, position: Int): Int {
          //根据返回值区分，也可以定义为常量id，这样可读性更高

          return if (position == 0) 1 else 2

        }
      })


      //给与对应type绑定不同的布局
      getMultiTypeDelegate()
        ?.addItemType(1, R.layout.home_item_home_task_type_big)
        ?.addItemType(2, R.layout.home_item_home_task_type_small)

    }


    /**
     * The placeholder depends on the item type. A tap opens the link only when it is non-empty.
     */
    override fun convert(holder: BaseViewHolder, item: HomeTaskType) {

      loadImageViewById(holder, R.id.ivImg, item.taskImg, if (holder.itemViewType == 1) R.drawable.place_216_286_8px else R.drawable.place_214_214_4px)

      holder.itemView.setSafeClickDefault {
        if (!item.link.isNullOrEmpty()) {
          JumpUtil.jumpToParsing(context, item.link)
        }
      }

    }
  }


  override fun onResume() {
    super.onResume()


    // Requests the tougao data again on every resume.
    viewModel2?.getTouGaoData()

  }

  /**
   * Null data is ignored. Otherwise the HomeBlock update waits until the fragment is resumed.
   */
  fun refreshGaldeViaData(data: GaldeviaMallBean?) {
    lifecycleScope.launchWhenResumed {

      data?.let {
        headLayout?.findViewById<HomeBlock?>(R.id.homeBlockView)?.run {
          setGaldeviaData(it)
        }
      }
    }
  }

  /**
   * Even with null data, this hides the net error view and the empty view. It then passes null
   * resources and task data on to HomeBlock and the car button.
   */
  fun refreshHomeData(data: HomeDataBeanV2?) {

    lifecycleScope.launchWhenResumed {

      hideNetErrorView()
      rootView.findViewById<View?>(R.id.emptyView)?.visibility = View.GONE

      headLayout?.findViewById<HomeBlock?>(R.id.homeBlockView)?.run {
        setBlockData(data?.resources)
      }

      setFloatCarLink(data?.myTask)

    }
  }


  /**
   * getCount reads titles, so titles and fragments must have the same length, or getItem fails on
   * an index past the end of fragments.
   */
  inner class FragmentPageAdapter(private val titles: MutableList<String>, private val fragments: MutableList<Fragment>, fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int {
      return titles.size
    }

    override fun getItem(position: Int): Fragment {
      return fragments.get(position)
    }

    /**
     * FragmentPagerAdapter can return a fragment it already finds in the FragmentManager instead
     * of calling getItem. Storing that instance keeps the shared fragments list pointing at the
     * live pages used by getCurIndexKey and refreshTaskList.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val fragment = super.instantiateItem(container, position)
      if (fragment is Fragment && position < fragments.size) {
        fragments[position] = fragment
      }
      return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
      return titles.get(position)

    }
  }

  /**
   * Passes the view on only if the parent is a ScrollContainerProvider with a scroll container.
   */
  private fun setVScrollView(view: ViewGroup?) {
    (parentFragment as? ScrollContainerProvider)?.run { scrollContainer?.setVScrollView(view) }
  }

  /**
   * The car button's screen y becomes both FloatWindowState y limits, and its bottom (y + height)
   * becomes the floating box top. If the activity implements PlayerControlListener, the player is
   * then disabled, toggled off and released.
   */
  private fun measureSuswindowMargin() {
    rootView.findViewById<DragFloatActionButton>(R.id.floatCar).post(object : Runnable {
      override fun run() {
        val location = IntArray(2)
        rootView.findViewById<DragFloatActionButton>(R.id.floatCar).getLocationOnScreen(location)

        val topMax = location[1] + rootView.findViewById<DragFloatActionButton>(R.id.floatCar).height
        FloatWindowState.setFloatingBoxTop(topMax)
        FloatWindowState.thumbnailYLimit = location[1]
        FloatWindowState.movableYLimit = location[1]

        (activity as? PlayerControlListener)?.apply {
          onSetEnabled(false)
          onToggle(false)
          onRelease()
        }
        Log.i("@@xx", "获取到悬浮窗距离顶部高度 $topMax")

      }

    })
  }

  /**
   * Type 1 opens the free coupon dialog, type 2 opens the campaign dialog, and any other type does
   * nothing. A dialog of the same kind that is already showing is left alone. Closing either
   * dialog shows the ad button again.
   */
  private fun showCouponDialog(resultBean: CampaignChargeBean?) {
    resultBean?.let {
      when (it.type) {
        1 -> {
          if (campaignFreeCouponDialog?.dialog != null && campaignFreeCouponDialog!!.dialog!!.isShowing) {
            return
          }
          campaignFreeCouponDialog = CampaignFreeCouponDialog().apply {
            arguments = bundleOf("key" to it)
            setOnCloseListener {
              showFloatViewsByCommand(1)
            }
          }
          campaignFreeCouponDialog?.show(childFragmentManager, "campaign_free")

        }

        2 -> {
          if (campaignDialog?.dialog != null && campaignDialog!!.dialog!!.isShowing) {
            return
          }
          campaignDialog = CampaignDialog().apply {
            arguments = bundleOf("key" to it)
            setOnCloseListener {
              showFloatViewsByCommand(1)
            }
          }
          campaignDialog?.show(childFragmentManager, "campaign")
        }
      }

    }
  }
}
