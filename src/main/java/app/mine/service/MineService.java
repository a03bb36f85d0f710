package app.mine.service;

/**
 * 我的
 */
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\u00b4\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0014\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00040\u0003H'J\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00010\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J*\u0010\u0007\u001a\u0010\u0012\f\u0012\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u00040\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\nH'J7\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u00042\b\b\u0001\u0010\u000e\u001a\u00020\n2\b\b\u0001\u0010\u000f\u001a\u00020\n2\n\b\u0001\u0010\u0010\u001a\u0004\u0018\u00010\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0011J-\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\b\u0001\u0010\t\u001a\u00020\n2\n\b\u0001\u0010\u0013\u001a\u0004\u0018\u00010\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J/\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\n\b\u0001\u0010\u0016\u001a\u0004\u0018\u00010\n2\n\b\u0001\u0010\u0017\u001a\u0004\u0018\u00010\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J\u0017\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J!\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001b0\u00042\b\b\u0001\u0010\u001c\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001dJ\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001f0\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J+\u0010 \u001a\b\u0012\u0004\u0012\u00020!0\u00042\b\b\u0001\u0010\"\u001a\u00020\n2\b\b\u0001\u0010#\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J\u0014\u0010$\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020%0\u00040\u0003H'J\u0014\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020'0\u00040\u0003H'J\u001e\u0010(\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00040\u00032\b\b\u0001\u0010)\u001a\u00020\nH'J:\u0010*\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020+0\u00040\u00032$\b\u0001\u0010,\u001a\u001e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u00010-j\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u0001`.H'JM\u0010/\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\n\b\u0001\u00100\u001a\u0004\u0018\u00010\n2\n\b\u0001\u00101\u001a\u0004\u0018\u00010\n2\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00102\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u00103J\u001e\u00104\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00040\u00032\b\b\u0001\u0010\t\u001a\u00020\nH'J!\u00105\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\b\u0001\u0010\t\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001dJ;\u00106\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\n\b\u0003\u00107\u001a\u0004\u0018\u00010\n2\n\b\u0003\u00108\u001a\u0004\u0018\u0001092\n\b\u0003\u0010:\u001a\u0004\u0018\u000109H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010;J!\u0010<\u001a\b\u0012\u0004\u0012\u00020=0\u00042\b\b\u0001\u0010>\u001a\u00020?H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010@J5\u0010A\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00102\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0011J5\u0010B\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00102\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0011J+\u0010C\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0014J4\u0010D\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020E0\u00040\u00032\b\b\u0001\u0010F\u001a\u00020\n2\n\b\u0003\u0010G\u001a\u0004\u0018\u00010\n2\b\b\u0003\u0010H\u001a\u00020\nH'J!\u0010I\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\b\u0001\u0010\u0016\u001a\u000209H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010JJ\u0017\u0010K\u001a\b\u0012\u0004\u0012\u00020L0\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J-\u0010M\u001a\b\u0012\u0004\u0012\u00020N0\u00042\b\b\u0001\u0010\u0016\u001a\u0002092\n\b\u0001\u0010G\u001a\u0004\u0018\u00010\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010OJ\u0017\u0010P\u001a\b\u0012\u0004\u0012\u00020Q0\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J\u0019\u0010R\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010S0\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J!\u0010T\u001a\b\u0012\u0004\u0012\u00020U0\u00042\b\b\u0001\u0010\u000e\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001dJ-\u0010V\u001a\b\u0012\u0004\u0012\u00020W0\u00042\n\b\u0001\u0010\u000e\u001a\u0004\u0018\u00010\n2\b\b\u0001\u0010X\u001a\u000209H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010YJ\u0019\u0010Z\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010[0\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\\"}, d2 = {"Lcom/prilanor/android/mine/service/MineService;",
        "", "appLogout", "Lretrofit2/Call;", "Lcom/prilanor/android/ibase/bean/ResponseBody;", "appLogoutSuspend",
        "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "bindUserPhone",
        "Lcom/prilanor/android/mine/ui/bean/BindPhoneResultBean;", "phone", "", "code", "cashIn",
        "Lcom/prilanor/android/common/bean/CashInResp;", "amount", "coin", "procuctId",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "changeBindPhone", "bindSecret",
        "(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "checkCashInResult",
        "type", "payResult", "coinDetailIndex", "Lcom/prilanor/android/mine/ui/bean/CoinIndexBean;", "exchange",
        "Lcom/prilanor/android/mine/ui/bean/ExchangeResultBean;", "coreBalance",
        "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "exchangeIndex",
        "Lcom/prilanor/android/mine/ui/bean/BalanceIndexBean;", "getNegotiationAppealList",
        "Lcom/prilanor/android/mine/ui/bean/NegotiationAppealInfoBean;", "submitApplyId", "taskId", "getUserInfo",
        "Lcom/prilanor/android/mine/ui/bean/UserCenterBean;", "inviteFriend",
        "Lcom/prilanor/android/mine/ui/bean/invitefriend/InviteFriendBean;", "notifySwitch", "noticeSwitch", "onSign",
        "Lcom/prilanor/android/mine/ui/bean/SignBean;", "map", "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;",
        "saveAccount", "name", "aliPayAccount", "scene",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "sendVerification", "sendVerificationV2", "settingUserInfo", "weixinId", "isOpenPhone", "", "isOpenWx",
        "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "submitNegotiationOrAppeal", "Lcom/prilanor/android/mine/ui/bean/NegotiationSubmitBean;", "body",
        "Lokhttp3/FormBody;", "(Lokhttp3/FormBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "updatePhone",
        "verifyOldPhone", "verifyPhone", "videoMonitorList",
        "Lcom/prilanor/android/mine/ui/bean/videomonitor/VideoMonitorListBean;", "bizType", "wp", "limitOne",
        "walletCheck", "(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "walletIndex",
        "Lcom/prilanor/android/mine/ui/bean/WalletIndexBean;", "walletList",
        "Lcom/prilanor/android/mine/ui/bean/ScoreListBean;",
        "(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "withCoinsInfo",
        "Lcom/prilanor/android/mine/ui/bean/CashPayInfoBean;", "withDrawAccount",
        "Lcom/prilanor/android/mine/ui/bean/WalletAccountBean;", "withDrawApply",
        "Lcom/prilanor/android/mine/ui/bean/CashOutResultBean;", "withDrawApplyV2",
        "Lcom/prilanor/android/mine/ui/bean/CashOutResultBeanV2;", "preCheck",
        "(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "withDrawInfo",
        "Lcom/prilanor/android/mine/ui/bean/WithDrawInfoBean;", "mine_release"}, k = 1, mv = {1, 4, 2})
public abstract interface MineService {
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/list")
    public abstract java.lang.Object walletList(@retrofit2.http.Query(value = "type")
    int type, @retrofit2.http.Query(value = "wp")
    @org.jetbrains.annotations.Nullable()
    java.lang.String wp, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ScoreListBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/check")
    public abstract java.lang.Object walletCheck(@retrofit2.http.Query(value = "type")
    int type, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v2/wallet/withdraw/apply")
    public abstract java.lang.Object withDrawApplyV2(@retrofit2.http.Field(value = "amount")
    @org.jetbrains.annotations.Nullable()
    java.lang.String amount, @retrofit2.http.Field(value = "preCheck")
    int amountCheck, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBeanV2>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v1/user/setting")
    public abstract java.lang.Object settingUserInfo(@retrofit2.http.Field(value = "weixinId")
    @org.jetbrains.annotations.Nullable()
    java.lang.String weixinId, @retrofit2.http.Field(value = "isOpenPhone")
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer isOpenPhone, @retrofit2.http.Field(value = "isOpenWx")
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer isOpenWx, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v2/wallet/withdraw/changeAccount")
    public abstract java.lang.Object saveAccount(@retrofit2.http.Field(value = "name")
    @org.jetbrains.annotations.Nullable()
    java.lang.String name, @retrofit2.http.Field(value = "aliPayAccount")
    @org.jetbrains.annotations.Nullable()
    java.lang.String aliPayAccount, @retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String aliAccountAccount, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Field(value = "scene")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/coin/docharge")
    public abstract java.lang.Object cashIn(@retrofit2.http.Field(value = "amount")
    @org.jetbrains.annotations.NotNull()
    java.lang.String amount, @retrofit2.http.Field(value = "coin")
    @org.jetbrains.annotations.NotNull()
    java.lang.String coin, @retrofit2.http.Field(value = "procuctId")
    @org.jetbrains.annotations.Nullable()
    java.lang.String channel, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashInResp>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v1/user/changeBindUserPhone")
    public abstract java.lang.Object changeBindPhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "bindSecret")
    @org.jetbrains.annotations.Nullable()
    java.lang.String bindSecret, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/withdraw/apply")
    public abstract java.lang.Object withDrawApply(@retrofit2.http.Field(value = "amount")
    @org.jetbrains.annotations.NotNull()
    java.lang.String amount, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v1/user/appLogout")
    public abstract java.lang.Object appLogoutSuspend(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.POST(value = "/app/v2/task/contribute/afterSale/submitAfterSale")
    public abstract java.lang.Object submitNegotiationOrAppeal(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.FormBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationSubmitBean>> continuation);
    
    @retrofit2.http.GET(value = "/app/v1/user/appLogout")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> appLogout();
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/app_sms/sendVerification")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> sendVerification(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone);
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/user/bindUserPhone")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.BindPhoneResultBean>> bindUserPhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code);
    
    @retrofit2.http.GET(value = "app/v1/app_monitor/list")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>> videoMonitorList(@retrofit2.http.Query(value = "bizType")
    @org.jetbrains.annotations.NotNull()
    java.lang.String bizType, @retrofit2.http.Query(value = "wp")
    @org.jetbrains.annotations.Nullable()
    java.lang.String wp, @retrofit2.http.Query(value = "limitOne")
    @org.jetbrains.annotations.NotNull()
    java.lang.String limit);
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v2/sign/sign")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.SignBean>> onSign(@retrofit2.http.FieldMap()
    @org.jetbrains.annotations.NotNull()
    java.util.HashMap<java.lang.String, java.lang.Object> map);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/account/update/phone")
    public abstract java.lang.Object updatePhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Field(value = "scene")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/sms/verify")
    public abstract java.lang.Object verifyPhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/app_sms/sendVerificationV2")
    public abstract java.lang.Object sendVerificationV2(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/index")
    public abstract java.lang.Object walletIndex(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletIndexBean>> continuation);
    
    @retrofit2.http.GET(value = "app/v1/app_common/invite")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean>> inviteFriend();
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v2/sign/noticeSwitch")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> notifySwitch(@retrofit2.http.Field(value = "noticeSwitch")
    @org.jetbrains.annotations.NotNull()
    java.lang.String noticeSwitch);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/common/sms/verify_for_old_phone")
    public abstract java.lang.Object verifyOldPhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Field(value = "scene")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/coin/chargeResult")
    public abstract java.lang.Object checkCashInResult(@retrofit2.http.Field(value = "billNo")
    @org.jetbrains.annotations.Nullable()
    java.lang.String cashInNo, @retrofit2.http.Field(value = "payResult")
    @org.jetbrains.annotations.Nullable()
    java.lang.String result, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/app/v2/wallet/convert")
    public abstract java.lang.Object exchange(@retrofit2.http.Field(value = "coreBalance")
    @org.jetbrains.annotations.NotNull()
    java.lang.String amount, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ExchangeResultBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/convertDetail")
    public abstract java.lang.Object exchangeIndex(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.BalanceIndexBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/task/contribute/afterSale/getContentListV2")
    public abstract java.lang.Object getNegotiationAppealList(@retrofit2.http.Query(value = "submitApplyId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String applyId, @retrofit2.http.Query(value = "taskId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String taskId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/withdraw/account")
    public abstract java.lang.Object withDrawAccount(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletAccountBean>> continuation);
    
    /**
     * The status of one withdrawal (CashOutResultActivity).
     */
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v2/wallet/withdraw/detail")
    public abstract java.lang.Object withDrawDetail(@retrofit2.http.Query(value = "applicationId")
    long applicationId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v2/wallet/withdraw/info")
    public abstract java.lang.Object withDrawInfo(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WithDrawInfoBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/coin/index")
    public abstract java.lang.Object coinDetailIndex(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CoinIndexBean>> continuation);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/app/v2/wallet/coin/charge")
    public abstract java.lang.Object withCoinsInfo(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashPayInfoBean>> continuation);
    
    @retrofit2.http.GET(value = "app/v2/user/info")
    @org.jetbrains.annotations.NotNull()
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.UserCenterBean>> getUserInfo();
    
    // Helpers that fill in the default arguments whose bits are set in $mask
    public static final class DefaultArgs {
        
        public static retrofit2.Call videoMonitorListDefaults(MineService $this, java.lang.String bizType, java.lang.String wp, java.lang.String limit, int $mask, java.lang.Object $obj) {
            if ($obj != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: videoMonitorList");
            }
            return $this.videoMonitorList(bizType, ($mask & 2) != 0 ? null : wp, ($mask & 4) != 0 ? "0" : limit);
        }
        
        public static java.lang.Object settingUserInfoDefaults(MineService $this, java.lang.String weixinId, java.lang.Integer isOpenPhone, java.lang.Integer isOpenWx, kotlin.coroutines.Continuation continuation, int $mask, java.lang.Object $obj) {
            if ($obj != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: settingUserInfo");
            }
            return $this.settingUserInfo(($mask & 1) != 0 ? null : weixinId, ($mask & 2) != 0 ? null : isOpenPhone, ($mask & 4) != 0 ? null : isOpenWx, continuation);
        }
    }
}
