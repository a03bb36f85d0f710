/*
 * Holds the shared state of one filter bar entry: its key, the filter context it reports to, a
 * list of integer types, and a chain of four-argument interceptors. The constructor seeds the
 * chain with one interceptor, which forwards a type choice to the context's selectType and returns
 * true. addIntercept pushes later interceptors in front of that one. Subclasses supply
 * changeState, clearStatus and dealChildExtra, and may override the two empty hooks.
 */
package app.filter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import app.util3.NumberUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * BaseBarState 类表示一个抽象类，用于管理过滤状态和类型。
 *
 * @param key            当前状态的唯一标识符
 * @param iFilterContext 关联的过滤上下文
 */
public abstract class BaseBarState {

    public static final int TYPE_MULTI = 1;
    public static final int DEFAULT_NONE = 0; // 未选择类型

    /**
     * 常量，表示来自子状态的来源标记。
     */
    @NotNull
    public static final String EXTRA_FROM_CHILD = "from_child";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String key; // 当前状态的唯一标识符

    @NotNull
    public final FilterContext iFilterContext; // 关联的过滤上下文

    /**
     * Filled only through addType and emptied by clearType. Subclasses read it by index, so the
     * order of addType calls matters.
     */
    @NotNull
    public final ArrayList<Integer> typeArr; // 类型列表

    /**
     * Not final: setInterceptArr can swap in a whole new list, which drops the default interceptor
     * unless the new list holds it.
     */
    @NotNull
    public LinkedList<Function4<Integer, String, String, String, Boolean>> interceptArr; // 拦截器链表

    /**
     * 构造函数，用于初始化 BaseBarState 实例。
     *
     * @param key            当前状态的唯一标识符
     * @param iFilterContext 关联的过滤上下文
     */
    public BaseBarState(@NotNull String key, @NotNull FilterContext iFilterContext) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iFilterContext, "iFilterContext");
        this.key = key;
        this.iFilterContext = iFilterContext;
        this.typeArr = new ArrayList<>();
        this.interceptArr = new LinkedList<>();

        // 默认拦截器：将类型选择转交给过滤上下文
        this.interceptArr.add(
                new Function4<Integer, String, String, String, Boolean>() {
                    @Override
                    public Boolean invoke(@Nullable Integer type, @NotNull String key, @Nullable String from, @Nullable String extra) {
                        Intrinsics.checkNotNullParameter(key, "key");
                        // Uses the outer instance's final context, so this interceptor always
                        // reports to the context the state was built with.
                        BaseBarState.this.getIFilterContext().selectType(type, key, from, extra);
                        return true;
                    }
                }
        );
    }

    /**
     * 设置拦截器链表。
     *
     * @param interceptArr 要设置的拦截器链表
     */
    public final void setInterceptArr(@NotNull LinkedList<Function4<Integer, String, String, String, Boolean>> interceptArr) {
        Intrinsics.checkNotNullParameter(interceptArr, "<set-?>");
        this.interceptArr = interceptArr;
    }

    /**
     * 清除所有已添加的类型。
     */
    public final void clearType() {
        // Empties the list in place, so anyone holding the list from getTypeArr sees it empty.
        this.typeArr.clear();
    }

    /**
     * 获取与该状态相关的 FilterContext。
     *
     * @return 与该状态相关的 FilterContext
     */
    @NotNull
    public final FilterContext getIFilterContext() {
        return this.iFilterContext;
    }

    /**
     * 获取拦截器链表。
     *
     * @return 拦截器链表
     */
    @NotNull
    public final LinkedList<Function4<Integer, String, String, String, Boolean>> getInterceptArr() {
        return this.interceptArr;
    }

    /**
     * 获取当前状态的唯一标识符。
     *
     * @return 当前状态的唯一标识符
     */
    @NotNull
    public final String getKey() {
        return this.key;
    }

    /**
     * 获取类型列表。
     *
     * @return 类型列表
     */
    @NotNull
    public final ArrayList<Integer> getTypeArr() {
        // Hands out the live list rather than a copy, so changes made by the caller alter this
        // state.
        return this.typeArr;
    }

    /**
     * Kotlin default-argument bridge for changeState. Bit 2 of mask marks type as omitted, so mask
     * 2 calls changeState(key, null, extra) and mask 0 passes the given type through.
     */
    public static /* synthetic */ void changeState$default(BaseBarState baseBarState, String key, Integer type, String extra, int mask, Object obj) {
        // A non-null last argument means a super call with defaults, which this bridge refuses.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeState");
        }
        if ((mask & 2) != 0) {
            type = null; // 默认值为 null
        }
        baseBarState.changeState(key, type, extra);
    }

    /**
     * 向拦截器链表头部添加一个新的拦截器。
     *
     * @param intercept 要添加的拦截器
     */
    public final void addIntercept(@NotNull Function4<? super Integer, ? super String, ? super String, ? super String, Boolean> intercept) {
        Intrinsics.checkNotNullParameter(intercept, "intercept");
        // addFirst puts the newest interceptor at the head. After two calls the order is second,
        // first, then the default one added by the constructor.
        this.interceptArr.addFirst((Function4<Integer, String, String, String, Boolean>) intercept);
    }

    /**
     * 设置 TextView 的右侧 Drawable。
     *
     * @param textView 要设置 Drawable 的 TextView
     * @param res      Drawable 的资源 ID
     */
    public final void setDrawable(@NotNull TextView textView, @DrawableRes int res) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Drawable drawable = ResourcesCompat.getDrawable(textView.getResources(), res, null);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is used. A null drawable skips this step and clears the right-hand slot below.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Four density-independent pixels are turned into device pixels for the gap between text
        // and icon.
        textView.setCompoundDrawablePadding(NumberUtils.dpToPx(4));
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 向类型列表中添加一个新的类型。
     *
     * @param type 要添加的类型
     */
    public final void addType(int type) {
        this.typeArr.add(Integer.valueOf(type));
    }

    /**
     * 清除当前状态。
     */
    public abstract void clearStatus();

    /**
     * 改变状态，根据传入的参数更新状态。
     */
    public abstract void changeState(@NotNull String key, @Nullable Integer type, @Nullable String extra);

    /**
     * 处理子状态传来的额外信息。
     */
    public abstract void dealChildExtra(@NotNull String key, @Nullable Integer type, @Nullable String extra);

    /**
     * 刷新视图数据，子类可按需重写。
     */
    public void refreshViewData() {
    }

    /**
     * Called when the filter pop holding this state is confirmed or reset, after its stored values
     * were cleared; a state that holds an input puts it back here.
     */
    public void onCleared() {
    }

    /**
     * 伴生对象。
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor a distinct signature.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
