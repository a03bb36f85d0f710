package app.filter;

import android.view.View;

import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CombinationBarState 类表示一个可点击的过滤状态。
 * 它继承自 BaseBarState 类，并实现了 IChildState 接口。
 *
 * @param key            当前状态的唯一标识符
 * @param iFilterContext 关联的过滤上下文
 * @param clickView      可点击的视图
 */
public abstract class CombinationBarState extends BaseBarState implements IChildState {

    // 处理视图点击事件，由子类实现
    public abstract void clickView(@Nullable View view);

    /**
     * 构造方法，初始化 CombinationBarState 实例。
     *
     * @param key            当前状态的唯一标识符
     * @param iFilterContext 关联的过滤上下文
     * @param clickView      可点击的视图，点击时调用 clickView(View)
     */
    public CombinationBarState(@NotNull String key, @NotNull FilterContext iFilterContext, @NotNull View clickView) {
        // The parent constructor checks key and iFilterContext first, so a null there throws
        // before the checks below run.
        super(key, iFilterContext); // 调用父类构造方法
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iFilterContext, "iFilterContext");
        Intrinsics.checkNotNullParameter(clickView, "clickView");

        // 为可点击视图设置点击监听器
        ViewExtensionsKt.setSafeClickDefault(clickView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Registered before subclass fields are set, but it only runs on a later click, by
                // which time they are assigned.
                clickView(view);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 绑定子上下文，将当前状态与子上下文关联起来。
     *
     * @param childContext 要绑定的子上下文
     */
    @Override
    public void addChildContext(@NotNull FilterContext childContext) {
        // Calls attachParent on this state's context with childContext, then registerChild on
        // childContext with this context. Nothing guards against repeats, so a second call links
        // them again.
        Intrinsics.checkNotNullParameter(childContext, "childContext");
        // 将子上下文附加到当前上下文
        getIFilterContext().attachParent(childContext);
        // 在子上下文中登记当前上下文
        childContext.registerChild(getIFilterContext());
    }

    /**
     * Nothing to clear by default. Subclasses may override this.
     */
    @Override
    public void clearStatus() {
    }
}
