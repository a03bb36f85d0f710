/*
 * Fetches share data for a page type and optional id through CommonService on the activity's
 * lifecycle scope. It then shows a poster share dialog if the user is logged in, or opens the
 * login route otherwise.
 */
package app.page

import androidx.lifecycle.lifecycleScope
import app.login.LoginGate
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.JumpUtil
import com.prilanor.android.homemodule.dialog.PosterShareDialog
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.share.bean.ShareData
import com.prilanor.android.uikit.dialog.QDBaseDialog
import service.CommonService

/**
 * 根据业务场景分享海报
 */
fun BaseActivity.sharePoster(bizCode: PageType, id: String? = null) {
    NetCoroutine.async(lifecycleScope, {
        ApiClient.getInstance().create(CommonService::class.java)
            .getShareInfo(bizCode.pageId, id)
    }, onSuccess = { data: ShareData? ->
        if (data == null) return@async
        if (LoginGate.isLoggedIn()) {
            //显示海报
            (PosterShareDialog().setShareData(data, null) as QDBaseDialog).show(this)
        } else {
            // Without login, the fetched share data is discarded and only the login route is
            // opened.
            JumpUtil.navigate("/login/loginActivity")
        }
    })
}
