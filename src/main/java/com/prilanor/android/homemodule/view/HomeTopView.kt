package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.login.UserSession
import app.util2.JumpUtil
import com.prilanor.android.homemodule.databinding.ViewHomeTopBinding
import com.prilanor.android.homemodule.ui.bean.HomeUserInfo

/**
 * The top bar of the review-mode home (view_home_top): the user's avatar and nickname (or the
 * login hint when signed out). A tap on the user opens the profile, or the login screen when
 * signed out.
 */
class HomeTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHomeTopBinding =
        ViewHomeTopBinding.inflateBinding(LayoutInflater.from(context), this, true)

    init {
        binding.setTopView(this)
        binding.setLoggedIn(UserSession.isLoggedIn())
    }

    fun setData(user: HomeUserInfo?) {
        binding.setUserInfo(user)
        binding.setLoggedIn(UserSession.isLoggedIn())
        binding.executePendingBindings()
    }

    fun onUserInfoClick() {
        if (UserSession.isLoggedIn()) {
            JumpUtil.navigate("/my/userInfoActivity")
        } else {
            JumpUtil.navigate("/login/loginActivity")
        }
    }

    fun onArrowClick() = onUserInfoClick()

    fun onContainerClick() = onUserInfoClick()

    fun onShapeLayoutClick() {
        JumpUtil.navigate("/searchResult/index")
    }

    fun onRightImageClick() {
        JumpUtil.navigate("/message/guide")
    }
}
