package com.prilanor.android.homemodule.ui.fragment

import android.widget.FrameLayout
import android.widget.ImageView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.diversion.DiversionDownloadUtils
import app.res.TaskTabs
import app.util2.FloatWindowState
import app.util2.JumpUtil
import app.util3.NumberUtils
import app.util3.setSafeClickListener

import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.viewmodel.HomeTaskListVM
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.ibase.view.DragFloatActionButton
import com.prilanor.android.uikit.common.XTabLayout


class HomeTasksListFragment : JetPackBaseVMFragment<HomeTaskListVM>() {

    private val linkHead = "newqingcao://task/list"

    override fun getRootViewLayout(): Int = R.layout.fg_home_tasks_list

    override fun getViewModelClass(): Class<HomeTaskListVM> = HomeTaskListVM::class.java

    override fun registerDataObservers() {
        jetPackBaseVM?.getGaldeviaCount()?.observe(this) {
            tv_galdevia_count.setUnreadCount(it)
        }
    }

    private var fragmentList: List<Fragment>? = null



    // The page count comes from titles, so fragments must be at least as long as titles or getItem
    // throws.
    inner class FragmentPageAdapter(
        private val titles: MutableList<String>,
        private val fragments: MutableList<Fragment>,
        fm: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }


    fun addMoreTaskButton() {
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        layoutParams.bottomMargin = NumberUtils.dpToPx(50)
        layoutParams.rightMargin = FloatWindowState.getRightMargin()

        val taskBtn = DragFloatActionButton(requireContext()).apply {
            setImageResource(R.drawable.home_icon_task_more)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener {
                clickTaskMore()
            }
        }
        // The root view must be a FrameLayout; the cast below throws otherwise.
        taskBtn.tag = "taskmoreBtn"
        (rootView as FrameLayout).addView(taskBtn, layoutParams)
    }

    override fun afterOnCreateView() {
        addMoreTaskButton()
        val tabs = TaskTabs.getTabNames()
        val fragments = TaskTabs.createTabFragments(1)
        this.fragmentList = fragments

        // Keeps up to four pages on each side alive, while only the current page is resumed.
        rootView.viewPager.offscreenPageLimit = 4
        rootView.viewPager.adapter = FragmentPageAdapter(tabs, fragments, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Set up TabLayout with ViewPager
        rootView.tabLayout.setupWithViewPager(rootView.viewPager)
        (rootView.tabLayout as XTabLayout).showTabBadge(TaskTabs.getNiurenIndex(),R.drawable.home_tab_new,true)
        // An unknown or missing "taskIndex" falls back to the "zhangfen" key, and a key absent
        // from the map falls back to the first tab.
        val index = TaskTabs.getTabIndexMap()[arguments?.getString("taskIndex") ?: "zhangfen"] ?: 0
        rootView.viewPager.currentItem = index
        // "== true" treats missing arguments as false.
        rootView.safeLayout.setNeedPaddingStatusBar(arguments?.getBoolean("isNeedPaddingStatusBar", false) == true)
        rootView.tvTitle.visibility = if (arguments?.getBoolean("isNeedShowTitle", false) == true) View.VISIBLE else View.GONE
        rootView.tv_galdevia.setSafeClickListener {
            JumpUtil.open("/huguanhall/index")

        }
    }



     override fun onResume() {
        super.onResume()
       // Reloads the count on every resume so the badge observed above stays current.
       jetPackBaseVM?.loadGaldeviaCount()

    }

    private fun clickTaskMore(){
      var  name= TaskTabs.getIndexToNameMap().get(viewPager.currentItem)
        // A page with no name mapping links to the "zhangfen" tab.
        if(name==null){
            name="zhangfen"
        }
        var  linkHead= "${linkHead}?taskIndex=${name}"
        DiversionDownloadUtils.jumpMore(linkHead,requireContext())
    }


}

private val HomeTasksListFragment.tv_galdevia_count get() = requireView().findViewById<com.prilanor.android.uikit.common.UnreadCountView>(R.id.tv_galdevia_count)
private val HomeTasksListFragment.viewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
private val android.view.View.viewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
private val android.view.View.tabLayout get() = findViewById<XTabLayout>(R.id.tabLayout)
private val android.view.View.safeLayout get() = findViewById<com.prilanor.android.uikit.common.SafeAreaLayout>(R.id.safeLayout)
private val android.view.View.tvTitle get() = findViewById<android.widget.TextView>(R.id.tvTitle)
private val android.view.View.tv_galdevia get() = findViewById<android.view.View>(R.id.tv_galdevia)
