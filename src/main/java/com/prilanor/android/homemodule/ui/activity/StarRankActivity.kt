package com.prilanor.android.homemodule.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.bean.MenuInfo
import com.prilanor.android.homemodule.databinding.ActStarRankBinding
import com.prilanor.android.homemodule.ui.fragment.StartRankFragment
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM
import com.prilanor.android.homemodule.view.pop.StarCategoryPop
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/**
 * 达人榜: the rankings (menus) of the server, the categories of the chosen ranking as tabs and one
 * ranking list page per category (StartRankFragment). StarRankEvent calls the methods below.
 */
@Route(path = "/bigGunRank/index")
class StarRankActivity : BaseMvvmActivity<ActStarRankBinding, StarRankActVM>() {

    override fun getViewModelClass(): Class<StarRankActVM> = StarRankActVM::class.java

    override fun getLayout(): Int = R.layout.act_star_rank

    /** The rankings arrived: the first one is shown, its name is the title. */
    fun initTabMenuLayout() {
        val menu = viewModel?.menuTabObs?.firstOrNull() ?: return
        viewModel?.menuId?.set(menu.type.toString())
        binding?.titleText?.text = menu.name
    }

    /** The categories arrived: one page per category, the first one selected. */
    fun initTabCategoryLayout() {
        val vm = viewModel ?: return
        val menu = vm.menuTabObs.firstOrNull()
        val categories = ArrayList(vm.tabList)
        val pager = binding?.viewPager ?: return
        pager.offscreenPageLimit = categories.size
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount(): Int = categories.size

            override fun getItem(position: Int): Fragment = StartRankFragment.Companion().newInstance(
                menu?.type ?: 0, categories[position].id, position, menu?.menuInfo ?: MenuInfo()
            )

            override fun getPageTitle(position: Int): CharSequence = categories[position].name
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                vm.tabItemSelect(position)
                vm.categoryId.set(categories[position].id.toString())
            }
        })
        if (categories.isNotEmpty()) {
            vm.tabItemSelect(0)
            vm.categoryId.set(categories[0].id.toString())
        }
    }

    /** The category chosen in the tabs or the pop: its page is shown. */
    fun onPageSelected(pos: Int) {
        binding?.viewPager?.currentItem = pos
    }

    /** The pop of all categories; the chosen one's page is shown. */
    fun showCategoryPop() {
        val vm = viewModel ?: return
        val anchor = binding?.tabBar ?: return
        StarCategoryPop(this, vm.tabList, vm.categoryId.get()?.toIntOrNull() ?: 0) { vm.onTabItemClick(it) }.show(anchor)
    }

    /** The ranking's rules are shown or hidden. */
    fun showRules() {
        val vm = viewModel ?: return
        vm.ruleShowObs.set(!vm.ruleShowObs.get())
    }
}
