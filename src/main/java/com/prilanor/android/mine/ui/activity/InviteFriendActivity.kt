/*
 * Invite-friend screen that shows pages in a ViewPager2 carousel. Neighbouring pages peek in from
 * both sides and shrink through ZoomOutPageTransformer. Selecting a page copies the matching entry
 * of the view model's items into its observable imageUrl.
 */
package com.prilanor.android.mine.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.view.ZoomOutPageTransformer
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.mine.databinding.ActivityInviteFriendBinding
import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM
import res.R

/**
 * Description: 邀请好友
 */
@Route(path = "/share/index", extras = 10000)
class InviteFriendActivity : BaseMvvmActivity<ActivityInviteFriendBinding, InviteFriendVM>() {



    override fun afterOnCreate() {
        super.afterOnCreate()

        binding?.viewPager?.setPageTransformer(ZoomOutPageTransformer())
        binding?.viewPager?.let {
            // ViewPager2 的第一个子 View 是其内部的 RecyclerView

            it.offscreenPageLimit = 1
            (it.getChildAt(0) as RecyclerView)?.run {
                // Each side gets twice the inset dimension. With clipToPadding off, the adjacent
                // pages are drawn inside that padding.
                val padding =
                    resources.getDimensionPixelOffset(R.dimen.mtrl_alert_dialog_picker_background_inset) +
                            resources.getDimensionPixelOffset(R.dimen.mtrl_alert_dialog_picker_background_inset)
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
        }

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page position indexes items directly, so items must hold at least as many
                // entries as there are pages.
                viewModel?.imageUrl?.set(viewModel?.items?.get(position))
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_invite_friend
    }

    override fun getViewModelClass(): Class<InviteFriendVM> {
        return InviteFriendVM::class.java
    }


    override fun onStart() {
        super.onStart()
        // The title is set again on every start rather than only once at creation.
        setPageTitle("邀请好友")
    }

}
