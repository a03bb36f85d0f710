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

import kotlin.Metadata;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ToastUtil2;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\fJ\u000e\u0010\r\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nJ \u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\f2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013J\u0018\u0010\u0014\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u000e\u0010\u0015\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u0004J\u000e\u0010\u0016\u001a\u00020\b2\u0006\u0010\u0017\u001a\u00020\u0013R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0018"}, d2 = {"Lcom/prilanor/android/lib_douyin/DouYinUtils;", "", "()V", "interceptor", "Lcom/prilanor/android/lib_douyin/DyAuthInterceptor;", "isDouYinOK", "", "douYinAuthorize", "", "activity", "Landroid/app/Activity;", "refresh", "", "isDouYinAvilible", "openDYPage", "context", "Landroid/content/Context;", "type", "id", "", "realAuth", "setAuthInterceptor", "startDouYinApp", "url", "lib_douyin_release"}, k = 1, mv = {1, 4, 2})
public final class DouYinUtils {

    @NotNull
    public static final DouYinUtils INSTANCE = new DouYinUtils();
    public static DyAuthInterceptor interceptor;
    public static boolean isDouYinOK;

    /**
     * @param interceptor 授权前拦截器
     */
    public final void setAuthInterceptor(@NotNull DyAuthInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        DouYinUtils.interceptor = interceptor;
    }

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
            if(isDouYinAvilible(activity)) {
                ToastUtil2.Companion.show(IBaseApp.Companion.getApp().getString(R.string.uninstall_dou_yin_alert));
            }
        }
    }

    public static void douYinAuthorize$default(DouYinUtils utils, Activity activity, int refresh, int mask, Object object)
    {
        if((mask & 2) != 0) {
            refresh = 0;
        }

        utils.douYinAuthorize(activity, refresh);
    }

    public final void douYinAuthorize(@NotNull Activity activity, int refresh) {
       Intrinsics.checkNotNullParameter(activity, "activity");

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


    public final void startDouYinApp(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(IBaseApp.Companion.getApp(), intent, null);
    }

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

        if(ex instanceof Result.Failure) {
            if(!isDouYinAvilible((Activity)context)) {
                ToastUtil2.Companion.show(IBaseApp.Companion.getApp().getString(R.string.uninstall_dou_yin_alert));
            }
        }
    }

}
