/*
 * Retrofit description of this module's wallet, user-setting, phone, sign, monitor and after-sale
 * endpoints. Suspend methods return the parsed ResponseBody straight to the calling coroutine.
 * Methods returning retrofit2.Call send nothing until the caller executes or enqueues the Call.
 * Paths with a leading '/' replace the base URL's path, and those without one are appended to it.
 * DefaultArgs forwards to videoMonitorList and settingUserInfo, swapping in fixed values for the
 * arguments whose bits are set in a mask.
 */
package app.mine.service

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 我的
 */
interface MineService {
    
    /**
     * type and wp are sent as query parameters, and Retrofit leaves a null wp out of the query
     * string entirely.
     */
    @retrofit2.http.GET(value = "/app/v2/wallet/list")
    suspend fun walletList(@retrofit2.http.Query(value = "type")
    type: Int, @retrofit2.http.Query(value = "wp")
    wp: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ScoreListBean>
    
    @retrofit2.http.GET(value = "/app/v2/wallet/check")
    suspend fun walletCheck(@retrofit2.http.Query(value = "type")
    type: Int): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * Posts to the /api/v2 root. The Kotlin parameter amountCheck is sent as the preCheck form
     * field, and a null amount is omitted from the form.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v2/wallet/withdraw/apply")
    suspend fun withDrawApplyV2(@retrofit2.http.Field(value = "amount")
    amount: String?, @retrofit2.http.Field(value = "preCheck")
    amountCheck: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBeanV2>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v1/user/setting")
    suspend fun settingUserInfo(@retrofit2.http.Field(value = "weixinId")
    weixinId: String?, @retrofit2.http.Field(value = "isOpenPhone")
    isOpenPhone: Int?, @retrofit2.http.Field(value = "isOpenWx")
    isOpenWx: Int?): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * aliAccountAccount is sent as the phone form field. name and aliPayAccount are left out when
     * null, while phone, code and scene are non-null and always present.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v2/wallet/withdraw/changeAccount")
    suspend fun saveAccount(@retrofit2.http.Field(value = "name")
    name: String?, @retrofit2.http.Field(value = "aliPayAccount")
    aliPayAccount: String?, @retrofit2.http.Field(value = "phone")
    aliAccountAccount: String, @retrofit2.http.Field(value = "code")
    code: String, @retrofit2.http.Field(value = "scene")
    scene: String): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * channel is sent as the procuctId form field and is omitted when null. amount and coin are
     * always sent.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/coin/docharge")
    suspend fun cashIn(@retrofit2.http.Field(value = "amount")
    amount: String, @retrofit2.http.Field(value = "coin")
    coin: String, @retrofit2.http.Field(value = "procuctId")
    channel: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashInResp>
    
    /**
     * bindSecret is nullable and is dropped from the form when null, so only phone is posted then.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v1/user/changeBindUserPhone")
    suspend fun changeBindPhone(@retrofit2.http.Field(value = "phone")
    phone: String, @retrofit2.http.Field(value = "bindSecret")
    bindSecret: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * Posts amount to the /app/v2 withdraw path, a different root from withDrawApplyV2's /api/v2.
     * The reply is parsed as CashOutResultBean rather than CashOutResultBeanV2.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/withdraw/apply")
    suspend fun withDrawApply(@retrofit2.http.Field(value = "amount")
    amount: String): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBean>
    
    @retrofit2.http.GET(value = "/app/v1/user/appLogout")
    suspend fun appLogoutSuspend(): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * Not form-encoded through annotations: the caller builds the FormBody, which supplies both
     * the field names and the form content type.
     */
    @retrofit2.http.POST(value = "/app/v2/task/contribute/afterSale/submitAfterSale")
    suspend fun submitNegotiationOrAppeal(@retrofit2.http.Body()
    body: okhttp3.FormBody): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationSubmitBean>
    
    /**
     * Same GET as appLogoutSuspend, but handed back as a Call. It can be run with execute() on a
     * thread that may block, or with enqueue().
     */
    @retrofit2.http.GET(value = "/app/v1/user/appLogout")
    fun appLogout(): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/app_sms/sendVerification")
    fun sendVerification(@retrofit2.http.Field(value = "phone")
    phone: String): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/user/bindUserPhone")
    fun bindUserPhone(@retrofit2.http.Field(value = "phone")
    phone: String, @retrofit2.http.Field(value = "code")
    code: String): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.BindPhoneResultBean>>
    
    /**
     * limit is sent as the limitOne query parameter. DefaultArgs can substitute "0" for it and
     * null for wp.
     */
    @retrofit2.http.GET(value = "app/v1/app_monitor/list")
    fun videoMonitorList(@retrofit2.http.Query(value = "bizType")
    bizType: String, @retrofit2.http.Query(value = "wp")
    wp: String?, @retrofit2.http.Query(value = "limitOne")
    limit: String): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v2/sign/sign")
    fun onSign(@retrofit2.http.FieldMap()
    map: java.util.HashMap<String, Any>): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.SignBean>>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/account/update/phone")
    suspend fun updatePhone(@retrofit2.http.Field(value = "phone")
    phone: String, @retrofit2.http.Field(value = "code")
    code: String, @retrofit2.http.Field(value = "scene")
    scene: String): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/sms/verify")
    suspend fun verifyPhone(@retrofit2.http.Field(value = "phone")
    phone: String, @retrofit2.http.Field(value = "code")
    code: String): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/app_sms/sendVerificationV2")
    suspend fun sendVerificationV2(@retrofit2.http.Field(value = "phone")
    phone: String): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    @retrofit2.http.GET(value = "/app/v2/wallet/index")
    suspend fun walletIndex(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletIndexBean>
    
    @retrofit2.http.GET(value = "app/v1/app_common/invite")
    fun inviteFriend(): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean>>
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v2/sign/noticeSwitch")
    fun notifySwitch(@retrofit2.http.Field(value = "noticeSwitch")
    noticeSwitch: String): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>
    
    /**
     * This path sits under /common, outside the /app and /api roots the other methods use.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/common/sms/verify_for_old_phone")
    suspend fun verifyOldPhone(@retrofit2.http.Field(value = "phone")
    phone: String, @retrofit2.http.Field(value = "code")
    code: String, @retrofit2.http.Field(value = "scene")
    scene: String): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * cashInNo and result are sent as billNo and payResult, and either one is omitted when null.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/coin/chargeResult")
    suspend fun checkCashInResult(@retrofit2.http.Field(value = "billNo")
    cashInNo: String?, @retrofit2.http.Field(value = "payResult")
    result: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>
    
    /**
     * amount is sent as the coreBalance form field.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/convert")
    suspend fun exchange(@retrofit2.http.Field(value = "coreBalance")
    amount: String): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ExchangeResultBean>
    
    @retrofit2.http.GET(value = "/app/v2/wallet/convertDetail")
    suspend fun exchangeIndex(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.BalanceIndexBean>
    
    /**
     * applyId is sent as the submitApplyId query parameter, and taskId under its own name.
     */
    @retrofit2.http.GET(value = "/api/v1/task/contribute/afterSale/getContentListV2")
    suspend fun getNegotiationAppealList(@retrofit2.http.Query(value = "submitApplyId")
    applyId: String, @retrofit2.http.Query(value = "taskId")
    taskId: String): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBean>
    
    @retrofit2.http.GET(value = "/app/v2/wallet/withdraw/account")
    suspend fun withDrawAccount(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletAccountBean>
    
    /**
     * The status of one withdrawal (CashOutResultActivity).
     */
    @retrofit2.http.GET(value = "/api/v2/wallet/withdraw/detail")
    suspend fun withDrawDetail(@retrofit2.http.Query(value = "applicationId")
    applicationId: Long): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>
    
    @retrofit2.http.GET(value = "/api/v2/wallet/withdraw/info")
    suspend fun withDrawInfo(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WithDrawInfoBean>
    
    @retrofit2.http.GET(value = "/app/v2/wallet/coin/index")
    suspend fun coinDetailIndex(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CoinIndexBean>
    
    @retrofit2.http.GET(value = "/app/v2/wallet/coin/charge")
    suspend fun withCoinsInfo(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashPayInfoBean>
    
    @retrofit2.http.GET(value = "app/v2/user/info")
    fun getUserInfo(): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.UserCenterBean>>
    
    // Helpers that fill in the default arguments whose bits are set in $mask
    object DefaultArgs {
        
        // The $mask value 2 sets wp to null and 4 sets limit to "0", while bizType always passes
        // through. A mask of 6 therefore requests with no wp and limitOne=0. A non-null $obj
        // throws UnsupportedOperationException before any Call is built.
        @JvmStatic
        fun videoMonitorListDefaults(`$this`: MineService, bizType: String, wp: String?, limit: String, `$mask`: Int, `$obj`: Any?): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>> {
            if (`$obj` != null) {
                throw java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: videoMonitorList")
            }
            return `$this`.videoMonitorList(bizType, if ((`$mask` and 2) != 0) null else wp, if ((`$mask` and 4) != 0) "0" else limit)
        }
        
        // The $mask values 1, 2 and 4 null out weixinId, isOpenPhone and isOpenWx, so a mask of 7
        // posts none of the three fields. The call runs in a suspend lambda started on the given
        // continuation. It returns either the ResponseBody or COROUTINE_SUSPENDED, in which case
        // the continuation is resumed with the result later.
        @JvmStatic
        fun settingUserInfoDefaults(`$this`: MineService, weixinId: String?, isOpenPhone: Int?, isOpenWx: Int?, continuation: kotlin.coroutines.Continuation<Any?>, `$mask`: Int, `$obj`: Any?): Any? {
            if (`$obj` != null) {
                throw java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: settingUserInfo")
            }
            return suspend { `$this`.settingUserInfo(if ((`$mask` and 1) != 0) null else weixinId, if ((`$mask` and 2) != 0) null else isOpenPhone, if ((`$mask` and 4) != 0) null else isOpenWx) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
