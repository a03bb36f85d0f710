package com.prilanor.android.homemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentV2VM
import com.prilanor.android.lite.R

/**
 * The home tab of the main screen: hosts the home page (HomeFragmentV2) under a pull-to-refresh.
 * The page turns the refresh off while its app bar is scrolled, and refreshes through viewModel2.
 */
class HomeFragmentContainer : Fragment() {

    private var refreshLayout: MySmartRefreshLayout? = null

    /** The hosted home page's view model. */
    val viewModel2: HomeFragmentV2VM?
        get() = (childFragmentManager.findFragmentById(R.id.homeFragmentContainer) as? HomeFragmentV2)?.viewModel2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.home_fragment_container, container, false)
        refreshLayout = root.findViewById(R.id.homeRefreshLayout)
        refreshLayout?.setOnRefreshListener {
            viewModel2?.onRefresh()
            it.finishRefresh()
        }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.homeFragmentContainer, HomeFragmentV2())
                .commit()
        }
        return root
    }

    fun setForbidRefresh(forbid: Boolean) {
        refreshLayout?.setEnableRefresh(!forbid)
    }
}
