/*
 * Shows the account-cancellation entry screen: the user's name and avatar come from the local
 * session, while role, invite code and wallet balances are fetched over the network. onCreate
 * reads the incoming warning text, wires the two buttons and starts two independent requests. User
 * info uses a Retrofit callback; balances use a coroutine that does the call on the IO dispatcher
 * and writes to views on Main. Cancel returns to the home screen, and confirm forwards the warning
 * text to the confirmation screen.
 */
package com.prilanor.android.mine.ui.activity.logoff

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.UserCenterBean
import com.prilanor.android.mine.ui.bean.WalletIndexBean
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import app.network.ApiClient
import com.prilanor.android.lite.R
import app.mine.service.MineService
import app.login.UserSession
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import imageloader.ImageLoader

/**
 * The ARouter annotation registers this activity under the path string, so other screens can open
 * it by that path.
 */
@Route(path = "/logoff/LogoffAccount")
class LogoffAccountActivity : BaseActivity() {
    /**
     * Filled once in initBundle and passed unchanged to the confirmation screen; it stays empty
     * when the intent carries no such extra.
     */
    var logoffWarning: String = ""

    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_logoff_account)
        // Name and avatar come straight from the session, so they show before either network
        // request returns.
        findViewById<TextView>(R.id.name).text = UserSession.getUserName()
        val rivAvatar = findViewById<RoundedImageView>(R.id.rivAvatar)
        ImageLoader.load(
            rivAvatar,
            UserSession.getUserAvatar(),
            R.drawable.place_214_214_4px,
            this
        )
        initBundle()
        initClickListener()
        // The two requests run independently and write to separate views, so their finishing order
        // does not matter.
        getBalanceInfo()
        getUserInfo()
    }

    /**
     * 获取用户信息，显示角色等信息
     */
    private fun getUserInfo() {
        // On Android, Retrofit runs enqueue callbacks on the main thread, which lets onResponse
        // touch views directly.
        ApiClient.getInstance().create(MineService::class.java).getUserInfo().enqueue(object : Callback<ResponseBody<UserCenterBean>> {
            override fun onResponse(
                call: Call<ResponseBody<UserCenterBean>>,
                response: Response<ResponseBody<UserCenterBean>>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // Code 1001 fills the role and invite views, and 1002 sends the user to login
                    // and clears the session; any other code, including a null body, shows the
                    // server's message.
                    when (body?.status?.code) {
                        1001 -> {
                            val result1 = body.result
                            val commission = result1?.commission
                            if (commission != null) {
                                val roleDetail = commission.roleDetail
                                // A null or empty role name hides both the role label and the
                                // pendant; otherwise both become visible and the icon is loaded.
                                if (roleDetail?.name.isNullOrEmpty()) {
                                    findViewById<TextView>(R.id.roleUserFlag).visibility = View.GONE
                                    findViewById<ImageView>(R.id.pendant).visibility = View.GONE
                                } else {
                                    val roleUserFlag = findViewById<TextView>(R.id.roleUserFlag)
                                    roleUserFlag.visibility = View.VISIBLE
                                    roleUserFlag.text = roleDetail?.name
                                    val pendant = findViewById<ImageView>(R.id.pendant)
                                    pendant.visibility = View.VISIBLE
                                    ImageLoader.load(pendant, roleDetail?.icon, baseContext)
                                }
                                // The invite code is set whether or not a role exists, but only
                                // when commission is non-null.
                                findViewById<TextView>(R.id.inviteId).text = commission.inviteCode
                            }
                        }
                        1002 -> {  // 跳转登录页并退出登录
                            val path = "/login/loginActivity"
                            JumpUtil.navigate(path)
                            UserSession.logout()
                        }
                        else -> ToastUtil2.showToast(body?.status?.msg)
                    }
                } else {
                    // A non-2xx HTTP response gets the same generic toast as a transport failure
                    // in onFailure.
                    ToastUtil2.showToast("由于平台数据波动,请您稍后再试")
                }
            }

            override fun onFailure(call: Call<ResponseBody<UserCenterBean>>, t: Throwable) {
                ToastUtil2.showToast("由于平台数据波动,请您稍后再试")
            }

        })
    }

    private fun getBalanceInfo() {
        GlobalScope.launch {
            // Any exception from walletIndex ends the coroutine after a toast on Main, so the
            // balance views keep their layout defaults.
            val result: ResponseBody<WalletIndexBean> = try {
                withContext(Dispatchers.IO) {
                    ApiClient.getInstance().create(MineService::class.java).walletIndex()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtil2.showToast("由于平台数据波动,请您稍后再试")
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Only status 1001 updates the three balances; any other code is ignored without a
                // message.
                if (result.status?.code == 1001) {
                    findViewById<TextView>(R.id.tvQingcaoBalance).text =
                        result.result?.score?.balance.toString()
                    findViewById<TextView>(R.id.tvCashBalance).text =
                        "${result.result?.amount?.balance}元"
                    findViewById<TextView>(R.id.tvQingbiBalance).text =
                        "${result.result?.coin?.balance}元"
                }
            }

        }

    }

    private fun initBundle() {
        val bundle = intent.extras
        // Both a missing bundle and a missing key give an empty string.
        logoffWarning = bundle?.getString("logoff_warning", "") ?: ""
    }

    private fun initClickListener() {
        // Goes home with the extra that selects a tab, then finishes so this screen is not left on
        // the back stack.
        findViewById<ShapeTextView>(R.id.tvCancel).setSafeClickDefault {
            JumpUtil.navigate(
                "/home/index",
                bundleOf(
                    "home_tab_checked_change" to "我的"
                )
            )
            finish()
        }
        // Unlike cancel, this does not finish, so pressing back from the confirmation screen
        // returns here.
        findViewById<ShapeTextView>(R.id.tvConfirm).setSafeClickDefault {
            JumpUtil.navigate(
                "/logoff/ConfirmLogoffAccount",
                bundleOf(
                    "logoff_warning" to logoffWarning
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is set in onStart, so it is applied again each time the screen becomes
        // visible.
        setPageTitle("注销账号")
    }
}
