/*
 * Shows one page of a home menu. newInstance stores a PageMenu and a position in the fragment
 * arguments. onCreateView reads the PageMenu back and hands it to the view model's initData, then
 * returns the bound root view.
 */
package com.prilanor.android.homemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilanor.android.homemodule.databinding.FgHomeMenuBinding
import com.prilanor.android.homemodule.ui.bean.PageMenu
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import com.prilanor.android.lite.R

class HomeMenuFragment : BaseMvvmFragment<FgHomeMenuBinding, HomeMenuViewModel>() {

    companion object {
        fun newInstance(pageMenu: PageMenu, position: Int): HomeMenuFragment {
            val fragment = HomeMenuFragment()
            val bundle = Bundle()
            // Stored as Serializable under the key "list", the same key onCreateView reads it back
            // from.
            bundle.putSerializable("list", pageMenu)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        arguments?.let {
            // Requires the arguments to hold a PageMenu under "list", as newInstance sets them.
            val list = it.getSerializable("list") as PageMenu
            // Any exception thrown by initData is caught and dropped, so the root view is still
            // returned when the menu data cannot be set up.
            try {
                viewModel?.run {
                    initData(list)
                }
            } catch (exception: Exception) {
            }
        }
        // Returns null when binding is null.
        return binding?.root;
    }

    override fun getLayout(): Int {
        return R.layout.fg_home_menu
    }

    override fun getViewModelClass(): Class<HomeMenuViewModel> {
        return HomeMenuViewModel::class.java
    }

    override fun isUseParentLife(): Boolean {
        return false
    }
}
