/*
 * Wraps the Douyin open SDK to authorize a user, check whether the Douyin app is installed, and
 * open Douyin pages by deep link. Authorization first goes through an optional interceptor kept in
 * a static field, then realAuth builds and sends the request. When a request or a page launch
 * throws, isDouYinAvilible decides whether to show the not-installed toast. State lives in static
 * fields that every caller shares.
 */
package douyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.prilanor.android.ibase.IBaseApp;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ToastUtil2;

public final class DouYinUtils {

    @NotNull
    public static final DouYinUtils INSTANCE = new DouYinUtils();
    /**
     * Set through setAuthInterceptor and read on each douYinAuthorize call; while it is null,
     * authorization starts at once.
     */
    public static DyAuthInterceptor interceptor;
    public static boolean isDouYinOK;

    /**
     * @param interceptor 授权前拦截器
     */
    public final void setAuthInterceptor(@NotNull DyAuthInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        DouYinUtils.interceptor = interceptor;
    }

    /**
     * refresh is sent as the request's state string, so 1 becomes "1". A throw while building or
     * sending the request is kept as a Result failure, and the toast appears only when the install
     * check also fails.
     */
    private final void realAuth(Activity activity, int refresh) {
        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);

        Object ex;
        try {
            Result.Companion companion = Result.Companion;
            Authorization.Request request = new Authorization.Request();
            request.state = String.valueOf(refresh);
            request.scope = "user_info,aweme.share,fans.list,following.list,video.list,video.data,video.comment,video.search,data.external.user,data.external.item,fans.data,star_top_score_display,fans.check";
            ex = api.authorize(request);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            ex = ResultKt.createFailure(throwable);
        }

        if(ex instanceof Result.Failure) {
            if(!isDouYinAvilible(activity)) {
                ToastUtil2.Companion.show(IBaseApp.Companion.getApp().getString(R.string.uninstall_dou_yin_alert));
            }
        }
    }

    /**
     * Bit 2 of mask marks refresh as omitted and sets it to 0, so mask 2 with refresh 5 authorizes
     * with 0.
     */
    public static void douYinAuthorize$default(DouYinUtils utils, Activity activity, int refresh, int mask, Object object)
    {
        if((mask & 2) != 0) {
            refresh = 0;
        }

        utils.douYinAuthorize(activity, refresh);
    }

    public final void douYinAuthorize(@NotNull Activity activity, int refresh) {
       Intrinsics.checkNotNullParameter(activity, "activity");

        // With an interceptor, authorization waits for its callback: true runs realAuth with the
        // same activity and refresh, and false drops the request.
        DyAuthInterceptor interceptor = DouYinUtils.interceptor;
        if(interceptor != null) {
            if(interceptor != null) {
                interceptor.intercept(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean b) {
                        if(b) {
                            realAuth(activity, refresh);
                        }

                        return Unit.INSTANCE;
                    }
                });
            }
        } else {
            realAuth(activity, refresh);
        }
    }

    /**
     * Initializes the SDK with CLIENT_KEY before creating the API. A null API from the first
     * create, made before that init, shows a notice toast. If the API is null or reports the app
     * missing, it initializes and creates once more and returns that answer;
     * checkNotNullExpressionValue throws if create still yields null.
     */
    public final boolean isDouYinAvilible(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if(DouYinOpenApiFactory.create(activity) == null) {
            ToastUtil2.Companion.show("检测抖音环境");
        }

        DouYinOpenApiFactory.init(new DouYinOpenConfig(DouYinConstants.CLIENT_KEY));

        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);

        if(api != null && api.isAppInstalled()) {
            return true;
        } else {
            DouYinOpenApiFactory.init(new DouYinOpenConfig(DouYinConstants.CLIENT_KEY));
            DouYinOpenApi openApi = DouYinOpenApiFactory.create(activity);
            Intrinsics.checkNotNullExpressionValue(openApi, "DouYinOpenApiFactory.create(activity)");
            return openApi.isAppInstalled();
        }
    }


    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is set.
     */
    public final void startDouYinApp(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(IBaseApp.Companion.getApp(), intent, null);
    }

    /**
     * type picks the deep-link path: 1 music detail, 2 video detail, 3 user profile, 4 challenge
     * detail. Any other type opens nothing and counts as success.
     */
    public final void openDYPage(@NotNull Context context, int type, @Nullable String id) {
        Intrinsics.checkNotNullParameter(context, "context");

        Object ex;

        try {
            Result.Companion companion = Result.Companion;
            if(type == 1) {
                startDouYinApp("snssdk1128://music/detail/" + id);
            } else if(type == 2) {
                startDouYinApp("snssdk1128://aweme/detail/" + id);
            } else if(type == 3) {
                startDouYinApp("snssdk1128://user/profile/" + id);
            } else {
                if(type == 4) {
                    startDouYinApp("snssdk1128://challenge/detail/" + id);
                }
            }

            ex = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            ex = ResultKt.createFailure(throwable);
        }

        // The toast shows when the context is not an Activity, since the install check needs one,
        // or when the check says Douyin is missing.
        if(ex instanceof Result.Failure) {
            if(!(context instanceof Activity) || !isDouYinAvilible((Activity)context)) {
                ToastUtil2.Companion.show(IBaseApp.Companion.getApp().getString(R.string.uninstall_dou_yin_alert));
            }
        }
    }

}
