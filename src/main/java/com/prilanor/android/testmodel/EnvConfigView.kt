/*
 * Debug panel that shows the active API base URL, the app version name and code, and the stored
 * user id, and lets a tester change environment or identity. Each preset button and the custom
 * button pass an API base and an H5 base to ApiUrls.setUrls, log out, then call killSelf. The
 * identity button stores a user id and token, then ends the app the same way.
 */
package com.prilanor.android.testmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Process
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.prilanor.android.lite.R
import app.util3.safePostDelayed
import app.login.UserSession
import app.network.ApiUrls
import app.util2.DeviceUtils
import app.util2.JumpUtil
import app.util2.MmkvStore
import app.util2.ToastUtil2

@SuppressLint("SetTextI18n")
class EnvConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates into this FrameLayout itself, so every findViewById below searches the inflated
        // layout and must run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_env_config, this)

        findViewById<TextView>(R.id.tvNowUrl).text = "当前域名:${ApiUrls.baseUrl}"
        findViewById<TextView>(R.id.tvVersionName).text =
            "v:${DeviceUtils.getVersionName(context)},c:${DeviceUtils.getVersionCode(context)}"
        findViewById<TextView>(R.id.tvTitle).text =
            MmkvStore.instance.getString("login_userId", "")

        // 域名切换
        findViewById<Button>(R.id.btnDev).setOnClickListener {
            // Each preset gives the API base first and the H5 base second, then logs out before
            // the process is ended.
            ApiUrls.setUrls("https://devapi.app.example/", "https://h5dev.app.example/")
            UserSession.logout()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest).setOnClickListener {
            ApiUrls.setUrls("https://testapi.app.example/", "https://h5test.app.example/")
            UserSession.logout()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest03).setOnClickListener {
            ApiUrls.setUrls("https://test003-api.app.example/", "https://test003-h5.app.example/")
            UserSession.logout()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest04).setOnClickListener {
            ApiUrls.setUrls("https://test004-api.app.example/", "https://test004-h5.app.example/")
            UserSession.logout()
            killSelf()
        }
        findViewById<Button>(R.id.btnPre).setOnClickListener {
            ApiUrls.setUrls("https://xmanapi.app.example/", "https://h5pre.app.example/")
            UserSession.logout()
            killSelf()
        }
        findViewById<Button>(R.id.btnRelease).setOnClickListener {
            ApiUrls.setUrls("https://api.prod.example/", "https://h5.prod.example/")
            UserSession.logout()
            killSelf()
        }
        findViewById<Button>(R.id.btnCustom).setOnClickListener {
            // The text is trimmed, so input of only spaces counts as empty and stops at the first
            // toast.
            val testDomain = findViewById<EditText>(R.id.editTest).text?.toString()?.trim()
            if (testDomain.isNullOrEmpty()) {
                ToastUtil2.show("请设置域名")
                return@setOnClickListener
            }
            testDomain.takeIf { it.startsWith("http") }
                ?: run {
                    ToastUtil2.show("请设置正确域名,http/https")
                    return@setOnClickListener
                }
            // Only the API base comes from the field; the H5 base reuses whatever MmkvStore holds
            // under baseH5Url.
            ApiUrls.setUrls(testDomain, MmkvStore.instance.getString("baseH5Url", ""))
            UserSession.logout()
            killSelf()
        }

        // 跳转配置
        findViewById<Button>(R.id.btnWebJump).setOnClickListener {
            // Sends the trimmed text of etWeb; the hint set below is never sent.
            JumpUtil.jumpToParsing(
                context,
                findViewById<EditText>(R.id.etWeb).text.toString().trim()
            )
        }
        findViewById<EditText>(R.id.etWeb).hint = "https://www.baidu.com"

        // Uid and token go to login_userId and login_token and also to UserSession.saveSession,
        // then the app ends without a logout.
        findViewById<Button>(R.id.btnUid).setOnClickListener {
            MmkvStore.instance.putString("login_userId",findViewById<EditText>(R.id.etUid).text.toString())
            MmkvStore.instance.putString("login_token",findViewById<EditText>(R.id.etToken).text.toString())
            UserSession.saveSession(findViewById<EditText>(R.id.etUid).text.toString(),findViewById<EditText>(R.id.etToken).text.toString())
            killSelf()
        }
    }

    /**
     * Posts to this view and, 50 ms later, finishes every activity in the task affinity, kills the
     * process and exits the VM. The context must be a FragmentActivity, or the cast throws inside
     * the posted block.
     */
    private fun killSelf() {
        this.safePostDelayed(50L) {
            (context as FragmentActivity).finishAffinity()
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }
}
