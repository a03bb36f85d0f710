package service

import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.CommonAgreementRes
import com.prilanor.android.common.bean.CommonShareBean
import com.prilanor.android.common.bean.DiversionAppBean
import com.prilanor.android.common.bean.DyAuthCheckBean
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.common.bean.HomeSettingInfoBean
import com.prilanor.android.common.bean.InspireAdInfo
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.common.bean.PhoneVerifyResultBean
import com.prilanor.android.common.bean.SafeCheckBean
import com.prilanor.android.common.bean.TencentCredentialsBean
import com.prilanor.android.common.bean.TencentFileKeyBean
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.share.bean.ShareData
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 公共接口
 */
interface CommonService {

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/app/v2/common/sendVerification")
    suspend fun commonSendVerificationV260(
        @Field("phone") phone: String,
        @Field("scene") scene: String?
    ): ResponseBody<Any>

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("/app/v2/common/verifySmsCode")
    suspend fun commonVerifySmsCodeV260(
        @Field("phone") phone: String,
        @Field("scene") scene: String?,
        @Field("code") code: String
    ): ResponseBody<Any>

    /**
     * 手机号安全验证
     */
    @FormUrlEncoded
    @POST("/app/v2/common/phoneVerify")
    suspend fun phoneEqualsVerify(
        @Field("phone") phone: String,
        @Field("sceneId") sceneId: Int,
        @Field("type") type: Int
    ): ResponseBody<PhoneVerifyResultBean>

    /**
     * 滑块安全验证结果
     */
    @FormUrlEncoded
    @POST("/app/v2/common/safeCheck")
    suspend fun safeCheck(
        @Field("taskId") taskId: String,
        @Field("result") result: Int
    ): ResponseBody<SafeCheckBean>

    /**
     * 填写邀请码
     */
    @FormUrlEncoded
    @POST("/app/v2/common/invite")
    suspend fun invite(@Field("code") code: String): ResponseBody<Any>

    /**
     * 邀请弹窗信息
     */
    @GET("/app/v2/common/invitePopup")
    suspend fun inviteDialogInfo(@Query("type") type: String? = null): ResponseBody<InvitePopupBean>

    /**
     * 抖音授权方式
     */
    @GET("/app/v1/dy_auth/check")
    suspend fun dyAuthCheck(): ResponseBody<DyAuthCheckBean>

    /**
     * 协议内容
     */
    @GET("/app/v2/common/agreement")
    suspend fun getCommonAgreement(@Query("key") key: String): ResponseBody<CommonAgreementRes>

    /**
     * 首页设置信息
     */
    @GET("/app/v2/common/homeSetting")
    suspend fun fetchHomeSettingInfo(@Query("type") type: Int): ResponseBody<HomeSettingInfoBean>

    /**
     * 分享海报信息
     */
    @GET("/app/v2/common/shareInfo")
    suspend fun getShareInfo(
        @Query("pageId") pageId: Int,
        @Query("id") id: String?
    ): ResponseBody<ShareData>

    /**
     * 分享卡片
     */
    @GET("/app/v1/app_common/share")
    fun share(
        @Query("type") type: Int,
        @Query("menuId") menuId: String? = null,
        @Query("categoryId") categoryId: String? = null
    ): Call<ResponseBody<CommonShareBean>>

    /**
     * 引流App下载地址
     */
    @GET("/app/v2/common/diversionApp")
    suspend fun fetchDiversionAppUrl(): ResponseBody<DiversionAppBean>

    /**
     * 腾讯云COS临时密钥
     */
    @GET("/app/v2/common/cos/tmpSecret")
    suspend fun getTencentTmpSecret(): ResponseBody<TencentCredentialsBean>

    /**
     * 腾讯云COS文件名
     */
    @GET("/app/v2/common/cos/fileKey")
    suspend fun getTencentFileKey(@Query("fileExtension") fileExtension: String?): ResponseBody<TencentFileKeyBean>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/app/v2/common/uploadAiImage")
    suspend fun uploadAiImage(@Part pic: MultipartBody.Part): ResponseBody<Any>

    /**
     * 激励广告的广告位配置
     */
    @GET("/app/v2/common/advertise")
    suspend fun getAdvertiseBean(@Query("channelId") channelId: Int): ResponseBody<InspireAdInfo>

    /**
     * 激励广告奖励上报（页面给的地址）
     */
    @GET
    suspend fun reportInspireAd(@Url url: String): ResponseBody<Any>

    /**
     * 支付渠道
     */
    @GET("/app/v2/common/payChannelList")
    suspend fun getLastChannelList(): ResponseBody<List<PayChannelRes>>

    /**
     * 充值下单
     */
    @FormUrlEncoded
    @POST("/app/v2/wallet/coin/docharge")
    suspend fun cashIn(
        @Field("amount") amount: String,
        @Field("coin") coin: String?,
        @Field("procuctId") procuctId: String?,
        @Field("payChannel") payChannel: String? = null
    ): ResponseBody<CashInResp>

    /**
     * 充值结果
     */
    @FormUrlEncoded
    @POST("/app/v2/wallet/coin/chargeResult")
    suspend fun checkCashInResult(
        @Field("billNo") billNo: String?,
        @Field("payResult") payResult: String?,
        @Field("payChannel") payChannel: String? = null
    ): ResponseBody<Any>

    /**
     * 轻币兑换信息
     */
    @GET("/app/v2/wallet/coin/chargeInfo")
    suspend fun getExchangeInfo(@Query("chargeType") chargeType: Int): ResponseBody<ExchangeInitInfoCommon>

    /**
     * 现金兑换轻币
     */
    @FormUrlEncoded
    @POST("/app/v2/wallet/coin/chargeCoin")
    suspend fun exchangeCoin(
        @Field("coin") coin: String,
        @Field("rate") rate: Double
    ): ResponseBody<Any>
}
