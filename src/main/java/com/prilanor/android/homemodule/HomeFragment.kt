/*
 * Shows the home screen inside a pull-to-refresh layout and keeps it current by calling the view
 * model's refreshData(true) from several triggers. After creation it stretches a spacer view to
 * the full screen height. It also subscribes to four LiveEventBus events (Douyin login, login
 * success, account switch and quit login), each observed with this fragment as lifecycle owner. It
 * also refreshes when resumed after a pause.
 */
package com.prilanor.android.homemodule

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.databinding.FragmentHomeBinding
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.prilanor.android.lite.R
import app.util2.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *@des    首页
 */

class HomeFragment : BaseRefreshMvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Set true by onPause and cleared by onResume once it has caused a refresh, so the first
     * onResume after creation does not refresh, only ones that follow a pause.
     */
    var mIsVisibility: Boolean = false

    fun loadFinish() {
        GlobalScope.launch(Dispatchers.Main) {
            // Waits 800 ms on the main thread before clearing loadingFlag, so the loading state
            // stays set for that long after loadFinish is called.
            delay(800)
            viewModel?.loadingFlag?.set(false)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        binding?.spacerView?.apply {
            val lp = layoutParams
            // Setting the height and reassigning layoutParams makes the view lay out again at the
            // full screen height.
            lp?.height = ScreenUtils.instance(requireContext()).getScreenHeight()
            layoutParams = lp
        }
        LiveEventBus
            .get(LiveDataBusEvent.login.DOUYIN_LOGIN, Boolean::class.java)
            .observe(this, Observer {
                // All four event observers ignore the Boolean payload and only trigger a full
                // refresh.
                viewModel?.refreshData(true)
            })
        LiveEventBus
            .get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java)
            .observe(this, Observer {
                viewModel?.refreshData(true)
            })
        LiveEventBus
            .get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT, Boolean::class.java)
            .observe(this, Observer {
                viewModel?.refreshData(true)
            })
        LiveEventBus
            .get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
            .observe(this, Observer {
                viewModel?.refreshData(true)
            })
    }

    override fun onPause() {
        super.onPause()
        mIsVisibility = true
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisibility) {
            viewModel?.refreshData(true)
            mIsVisibility = false
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun findSmartRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }
}
