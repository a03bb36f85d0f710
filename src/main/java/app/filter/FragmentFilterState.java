package app.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilanor.android.lite.R;

import com.prilanor.android.homemodule.ui.popup.NiuRenPopView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FragmentFilterState 类表示一个包含 Fragment 的过滤状态。
 * 它继承自 CombinationBarState 类。
 *
 * @param key            当前状态的唯一标识符
 * @param iFilterContext 关联的过滤上下文
 * @param childContext   子过滤上下文，表示关联的 Fragment
 * @param context        上下文对象 (通常是 Activity)
 * @param clickView      可点击的视图
 * @param contentView    显示内容的 TextView
 * @param showTag        显示的 Fragment 的标签
 */
public final class FragmentFilterState extends CombinationBarState {

    @Nullable
    public FilterContext currentContext;

    // 关联的子过滤上下文
    @NotNull
    public final FilterContext childContext;

    // 上下文对象
    @NotNull
    public final Context context;

    // 可点击的视图
    @NotNull
    public final View clickView;

    // 显示内容的 TextView
    @NotNull
    public final TextView contentView;

    // 用于标识显示的 Fragment 的标签
    @NotNull
    public final String showTag;

    /**
     * 构造方法，初始化 FragmentFilterState 实例。
     *
     * @param key            当前状态的唯一标识符
     * @param iFilterContext 关联的过滤上下文
     * @param childContext   关联的子过滤上下文
     * @param context        上下文对象，通常是 Activity
     * @param clickView      可点击的视图，用户与该视图交互时触发状态变化
     * @param contentView    显示内容的 TextView
     * @param showTag        显示的 Fragment 的标签
     */
    public FragmentFilterState(
            @NotNull String key,
            @NotNull FilterContext iFilterContext,
            @NotNull FilterContext childContext,
            @NotNull Context context,
            @NotNull View clickView,
            @NotNull TextView contentView,
            @NotNull String showTag
    ) {
        super(key, iFilterContext, clickView);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iFilterContext, "iFilterContext");
        Intrinsics.checkNotNullParameter(childContext, "childContext");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickView, "clickView");
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Intrinsics.checkNotNullParameter(showTag, "showTag");

        // All fields are set before addChildContext below links this state's context with
        // childContext.
        this.childContext = childContext; // 关联子过滤上下文
        this.context = context; // 保存上下文对象
        this.clickView = clickView; // 保存可点击视图
        this.contentView = contentView; // 保存显示内容的 TextView
        this.showTag = showTag; // 保存 Fragment 标签

        // 绑定子上下文
        addChildContext(childContext);
    }

    /**
     * 当点击视图时调用，用于处理点击事件。
     *
     * @param view 被点击的视图
     */
    @Override
    public void clickView(@Nullable View view) {
        // 检查子上下文是否为 Fragment
        if (childContext instanceof Fragment) {
            // 获取过滤上下文提供者
            FilterProvider filterProvider = FilterProviderKt.getFilterProvider(context);
            // Only a Fragment child is shown, so other child types make the click do nothing.
            // Without a FilterProvider for context, neither the show nor the reset happens. The
            // container id comes from getFilterIndex with this context's key.
            if (filterProvider != null) {
                // 在提供的容器中显示关联的 Fragment
                showFragment(context, filterProvider.getFilterIndex(getIFilterContext().getContextKey()), (Fragment) childContext);
            }

            // 重置过滤状态
            if (filterProvider != null) {
                // The reset runs after showFragment, whose commitNow calls have already completed.
                filterProvider.resetFilter(getIFilterContext().getContextKey());
            }
        }
    }

    /**
     * 处理子视图中的额外信息，按类型选择 typeArr 中的类型并更新过滤上下文。
     *
     * @param key   当前状态的唯一标识符
     * @param type  类型
     * @param extra 额外信息
     */
    @Override
    public void dealChildExtra(@NotNull String key, @Nullable Integer type, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(key, "key");

        // 检查类型标识符
        if (Intrinsics.areEqual(key, getKey()) && getTypeArr().size() > 1) {
            // With two or more types, type 0 picks typeArr[0], and any other value, including
            // null, picks typeArr[1]. For example, with [5, 7], type 0 selects 5, while 3 or null
            // selects 7. Another key or a shorter list does nothing.
            Integer selectedKey = (type != null && type.intValue() == 0) ? getTypeArr().get(0) : getTypeArr().get(1);
            Intrinsics.checkNotNullExpressionValue(selectedKey, "if (type == DEFAULT_NONE…ypeArr[0] else typeArr[1]");
            int selectedTypeKey = selectedKey;
            // 更新过滤上下文的类型选择
            getIFilterContext().selectType(Integer.valueOf(selectedTypeKey), key, null, null);
        }
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final FilterContext getChildContext() {
        return childContext;
    }

    @NotNull
    public final View getClickView() {
        return clickView;
    }

    @NotNull
    public final TextView getContentView() {
        return contentView;
    }

    @NotNull
    public final String getShowTag() {
        return showTag;
    }

    /**
     * 改变过滤状态，根据传入的类型更新视图的选中状态和图标。
     *
     * @param key   当前状态的唯一标识符
     * @param type  类型
     * @param extra 额外信息
     */
    @Override
    public void changeState(@NotNull String key, @Nullable Integer type, @Nullable String extra) {
        // Only a type equal to typeArr[1] shows the selected icon. Null or any other value shows
        // the unselected one. Another key, or fewer than two types, leaves the views untouched.
        Intrinsics.checkNotNullParameter(key, "key");

        // 检查类型标识符
        if (Intrinsics.areEqual(key, getKey()) && getTypeArr().size() > 1) {
            // 如果类型为 typeArr[1]，显示选中状态
            if (Intrinsics.areEqual(type, getTypeArr().get(1))) {
                clickView.setSelected(true);
                contentView.setSelected(true);
                setDrawable(contentView, R.drawable.home_filter_icon_select);
            } else {
                clickView.setSelected(false);
                contentView.setSelected(false);
                setDrawable(contentView, R.drawable.home_filter_icon_none);
            }
        }
    }

    /**
     * 在指定容器中显示 Fragment：移除同标签的其他 Fragment，未添加时添加，已添加时重新初始化面板。
     *
     * @param context    上下文对象，需为 FragmentActivity
     * @param index      容器视图的 ID
     * @param newContext 要显示的 Fragment
     */
    private void showFragment(Context context, int index, Fragment newContext) {
        // A context that is not a FragmentActivity makes this a no-op.
        FragmentActivity activity = (FragmentActivity) (!(context instanceof FragmentActivity) ? null : context);
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {

                // 尝试查找当前显示的 Fragment
                Fragment currentFragment = fragmentManager.findFragmentByTag(showTag);
                // Another fragment under the same tag is removed first, so the tag points to at
                // most one fragment. commitNow applies this before the lookup below.
                if (currentFragment != null && !Intrinsics.areEqual(currentFragment, newContext)) {
                    fragmentManager.beginTransaction().remove(currentFragment).commitNow();
                }

                // Adds only when nothing holds the tag. If newContext is already there, a
                // NiuRenPopView re-initialises its panels instead of being added twice.
                if (fragmentManager.findFragmentByTag(showTag) == null) {
                    fragmentManager.beginTransaction().add(index, newContext, showTag).commitNow();
                } else if (newContext instanceof NiuRenPopView) {
                    NiuRenPopView niuRenPopView = (NiuRenPopView) newContext;
                    niuRenPopView.initPlatformPanel();
                    niuRenPopView.initTaskPanel();
                }
                // Runs in every case, so a fragment that was hidden becomes visible again.
                fragmentManager.beginTransaction().show(newContext).commitNow();
            }
        }
    }
}
