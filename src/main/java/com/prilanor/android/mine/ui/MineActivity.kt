/*
 * Shows the Mine tab's fragment as a page of its own. The activity binds act_mine, hands the
 * fragment and its view model to the binding, and then places that fragment into act_mine_root.
 */
package com.prilanor.android.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.mine.MineFragment
import com.prilanor.android.mine.R
import com.prilanor.android.mine.databinding.ActMineBinding
import com.prilanor.android.mine.ui.viewmodel.MineViewModel

/**
 * The Mine tab as a page of its own (`/my/mineActivity`): act_mine holds the tab's fragment.
 */
@Route(path = "/my/mineActivity")
class MineActivity : BaseMvvmActivity<ActMineBinding, MineViewModel>() {

    override fun getLayout(): Int = R.layout.act_mine

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun afterOnCreate() {
        super.afterOnCreate()
        val fragment = MineFragment()
        binding?.setFragment(fragment)
        binding?.setViewModel(viewModel)
        // The binding holds the same fragment instance that is placed here. replace rather than
        // add keeps a single fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.act_mine_root, fragment).commit()
    }
}
