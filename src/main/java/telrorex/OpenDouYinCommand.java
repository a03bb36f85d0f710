/*
 * This bridge command, named "open_douyin", opens a snssdk1128 deep link. The link is chosen by
 * the request's data type and completed with its id. Before opening, the subtype may hand control
 * to a float or permission flow on WebViewActivity, which receives the open action as a Function0
 * to run later. When checkSubtype returns true, the command does not open the link itself. When it
 * returns false, the link opens immediately. Any Throwable is caught and reported back through the
 * activity when possible.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.ControlSusBean;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import douyin.DouYinUtils;

import kotlin.Unit;

import wendu.dsbridge.CompletionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:   跳转抖音
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class OpenDouYinCommand implements WebViewCommand {

    /**
     * Type 1 opens music/detail, 2 aweme/detail, 3 user/profile, 4 challenge/detail and 6 a live
     * room. Type 5, any other number and a missing type open the feed.
     */
    public static final int MUSIC_TYPE = 1;

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        // Everything runs inside the try, so a failure in startDouYinApp or in the activity calls
        // also reaches the catch.
        try {
            // The type is non-null only when parameters and data are both present. This is why
            // cases 1 to 6 can dereference parameters.getData() without checks.
            Integer type = parameters != null && parameters.getData() != null ? parameters.getData().getType() : null;
            // a missing type goes to the default branch
            switch (type != null ? type : 0) {

                case MUSIC_TYPE:
                    if (!checkSubTypeBySusSubType(parameters.getData().getSubType(), context, handler, parameters.getData().getControlSusType(), parameters,
                            new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://music/detail/" + parameters.getData().getId());
                            return Unit.INSTANCE;
                        }
                    })) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://music/detail/" + parameters.getData().getId());
                    }
                    break;
                case 2:  //视频
                    if (!checkSubTypeBySusSubType(parameters.getData().getSubType(), context, handler, parameters.getData().getControlSusType(), parameters,
                            new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://aweme/detail/" + parameters.getData().getId());
                            return Unit.INSTANCE;
                        }
                    })) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://aweme/detail/" + parameters.getData().getId());
                    }
                    break;
                case 3:
                    if (!checkSubTypeBySusSubType(parameters.getData().getSubType(), context, handler, parameters.getData().getControlSusType(), parameters,
                            new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://user/profile/" + parameters.getData().getId());
                            return Unit.INSTANCE;
                        }
                    })) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://user/profile/" + parameters.getData().getId());
                    }
                    break;
                case 4:
                    if (!checkSubTypeBySusSubType(parameters.getData().getSubType(), context, handler, parameters.getData().getControlSusType(), parameters,
                            new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://challenge/detail/" + parameters.getData().getId());
                            return Unit.INSTANCE;
                        }
                    })) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://challenge/detail/" + parameters.getData().getId());
                    }
                    break;
                case 6:  //直播间
                    if (!checkSubTypeBySusSubType(parameters.getData().getSubType(), context, handler, parameters.getData().getControlSusType(), parameters,
                            new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://live?room_id=" + parameters.getData().getId());
                            return Unit.INSTANCE;
                        }
                    })) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://live?room_id=" + parameters.getData().getId());
                    }
                    break;
                default:   //未匹配 跳转刷视频
                    // Unlike the numbered cases, this branch can run with null parameters or data,
                    // so subType and controlSusType are read null-safely.
                    if (!checkSubTypeBySusSubType(parameters != null && parameters.getData() != null ? parameters.getData().getSubType() : null,
                            context, handler, parameters != null && parameters.getData() != null ? parameters.getData().getControlSusType() : null, parameters,
                            OpenFeedAction.INSTANCE)) {
                        // The URI contains the literal text "{{gd_label}}" and is passed on
                        // unchanged. OpenFeedAction builds the identical string for the deferred
                        // path.
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://feed?refer=web&gd_label={{gd_label}}");
                    }
                    break;
            }
        } catch (Throwable e) {
            // If the context is not a WebViewActivity, the failure is swallowed and the handler is
            // never completed here.
            if (context instanceof WebViewActivity) {
                ((WebViewActivity) context).failOpenDouBeforDismiss(parameters, handler);
            }
        }
    }

    /**
     * Builds the timing arguments for checkSubtype. Only a susType of exactly 1 produces them. For
     * null or any other value, both subParams and susTime stay null and are passed on as null.
     */
    private boolean checkSubTypeBySusSubType(String subType, Context context, CompletionHandler<String> handler, Integer susType, JsBean parameters, Function0<Unit> openDouYin) {
        ArrayList<ControlSusBean> subParams = null;
        Long susTime = null;
        // The 9000 ms overall time equals the first and longest entry below.
        if (susType != null && susType == 1) { //开启时间控制
            susTime = 9 * 1000L;
            subParams = new ArrayList<>();
            // Four entries with durations falling by 3000 ms: 9000, 6000 and 3000 with flag 1,
            // then a final entry with flag 0 and 0 ms.
            subParams.add(new ControlSusBean(1, "关注该用户", 9 * 1000L));
            subParams.add(new ControlSusBean(1, "点赞加评论", 6 * 1000L));
            subParams.add(new ControlSusBean(1, "大家帮大家", 3 * 1000L));
            subParams.add(new ControlSusBean(0, "返回轻抖", 0L));
        }

        return checkSubtype(subType, context, handler, subParams, susTime, parameters, openDouYin);
    }

    /**
     * Returns true when a known subtype has taken over opening DouYin, and false when the caller
     * must open it. A null or unmatched subType returns false. The six taking-over subtypes return
     * true even when the context is not a WebViewActivity, so in that case nothing opens at all.
     */
    private boolean checkSubtype(String subType, Context context, CompletionHandler<String> handler, List<ControlSusBean> subParams,
                                 Long susTime, JsBean parameters, Function0<Unit> openDouYin) {
        if (subType != null) {
            // A string switch matches with equals, so subtypes are case-sensitive and must equal
            // the constants exactly.
            switch (subType) {

                case TOUGAO_SUB_TYPE:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).checkTouGaoFloatPermission(handler, subParams, susTime, openDouYin, parameters);
                    }
                    return true;
                case ZHANGFEN_SUB_TYPE: {
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).checkZhangFenFloatPermission(handler, subParams, susTime, openDouYin, parameters);
                    }
                    return true;
                }
                case YINLIU_SUB_TYPE:
                    // Yinliu is the only branch that also forwards the subType string, and its
                    // argument order differs from the other check calls.
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).checkYinLiuFloatPermission(handler, openDouYin, subType, subParams, susTime, parameters);
                    }
                    return true;
                // Link verify only shows a float and then breaks out, so it returns false and the
                // caller still opens the link immediately.
                case YINLIU_LINK_VERIFY_SUB_TYPE:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).showLinkVerifyEasyFloat(subParams, susTime, parameters);
                    }
                    break;
                case HUFEN_SUB_TYPE:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).checkHuFenFloatPermission(handler, subParams, susTime, openDouYin, parameters);
                    }
                    return true;
                case DAIHUO_SUB_TYPE:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).showDaiHuoFloat(openDouYin);
                    }
                    return true;
                case HONGREN_SUB_TYPE:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).checkHongrenFloatPermission(handler, subParams, susTime, openDouYin, parameters);
                    }
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    @NotNull
    @Override
    public String name() {
        // Distinguishes this command from the other WebViewCommand implementations, such as
        // "check_push" and "refresh_api".
        return "open_douyin";
    }

    /**
     * The subtype values that checkSubtype compares against data.subType.
     */
    @NotNull
    public static final String YINLIU_SUB_TYPE = "yinliu";
    @NotNull
    public static final String ZHANGFEN_SUB_TYPE = "zhangfen";
    @NotNull
    public static final String TOUGAO_SUB_TYPE = "tougao";
    @NotNull
    public static final String YINLIU_LINK_VERIFY_SUB_TYPE = "yinliu_link_verify";
    @NotNull
    public static final String HUFEN_SUB_TYPE = "hufen";
    @NotNull
    public static final String HONGREN_SUB_TYPE = "hongren";
    @NotNull
    public static final String DAIHUO_SUB_TYPE = "daihuo";

    @NotNull
    public static final Companion COMPANION = new Companion();

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        // Delegates to the interface's default implementation.
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
