package app.diversion;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.prilanor.android.common.widget.ScrollConflictContainer;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J$\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f2\b\u0010\r\u001a\u0004\u0018\u00010\u00032\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/prilanor/android/common/utils/ScrollConflictHelper;",
    "", "targetView", "Landroid/view/View;", "(Landroid/view/View;)V", "downDx", "", "scrollConflictContainer",
    "Lcom/prilanor/android/common/widget/ScrollConflictContainer;", "onInterceptTouchEvent", "", "parentView",
    "Landroid/view/ViewGroup;", "childView", "ev", "Landroid/view/MotionEvent;", "Companion", "common_release"}, k = 1, mv = {1,
    4, 2})
public final class ScrollConflictHelper {
  @NotNull
  public static final Companion companion = new Companion(null);
  public static final String VP_CONTAINER_TAG = "vp_container_tag";
  public static final String VP_VERTICAL_CONTAINER_TAG = "vp_vertical_container_tag";
  public ScrollConflictContainer scrollConflictContainer;
  public float downDx;
  public final View targetView;

  public ScrollConflictHelper(@NotNull View targetView) {
    this.targetView = targetView;
    targetView.post(new Runnable() {
      @Override
      public final void run() {
        ScrollConflictHelper helper = ScrollConflictHelper.this;
        ViewParent parent = helper.targetView.getParent();
        ViewGroup scrollConflictContainer2 = null;
        // 向上查找最近的 ScrollConflictContainer
        while (parent != null && parent instanceof ViewGroup) {
          if (parent instanceof ScrollConflictContainer) {
            scrollConflictContainer2 = (ViewGroup) parent;
            break;
          } else {
            parent = ((ViewGroup) parent).getParent();
          }
        }

        if (scrollConflictContainer2 instanceof ScrollConflictContainer) {
          helper.scrollConflictContainer = (ScrollConflictContainer) scrollConflictContainer2;
        } else {
          helper.scrollConflictContainer = null;
        }
      }
    });
  }

  public final void onInterceptTouchEvent(@Nullable ViewGroup parentView, @Nullable View childView, @Nullable MotionEvent event) {
    if (parentView != null) {
      Float num = null;
      Integer action = event != null ? event.getAction() : null;
      boolean z = false;
      if (action != null && action == 0) {
        ScrollConflictContainer scrollConflictContainer2 = this.scrollConflictContainer;
        if (scrollConflictContainer2 != null) {
          scrollConflictContainer2.setConflictHorizontalEnable(false);
        }
        ScrollConflictHelper.companion.setParentInterceptEnabled(parentView, true);
        if (event != null) {
          downDx = event.getX();
        }
        Log.i("msdddd", "down");
      } else if (action != null && action == 2) {
        if (event != null) {
          num = Float.valueOf(event.getX() - this.downDx);
        }
        Float num2 = num;
        float f = 0;
        // 右滑检查向左滚动，左滑检查向右滚动
        int i = num2 != null && num2.floatValue() > f ? -1 : (num2 != null && num2.floatValue() < f) ? 1 : 0;
        if (i == 0) {
          z = true;
        } else if (childView != null && childView.canScrollHorizontally(i)) {
          z = true;
        }
        ScrollConflictHelper.companion.setParentInterceptEnabled(parentView, z);
      } else if ((action != null && action == 1) || (action != null && action == 3)) {
        ScrollConflictHelper.companion.setParentInterceptEnabled(parentView, false);
      }
    }
  }

  public static final class Companion {
    public Companion() {}

    @Nullable
    public final <T> ViewGroup findParentOfType(@NotNull View targetView, @NotNull Class<T> clazz) {
      ViewParent parent = targetView.getParent();
      while (parent != null && parent instanceof ViewGroup) {
        if (parent instanceof Object) {
          return (ViewGroup) parent;
        }
        parent = ((ViewGroup) parent).getParent();
      }

      return null;
    }

    @Nullable
    public final ViewGroup findContainerFromView(@Nullable View view) {
      return view != null ? ScrollConflictHelper.companion.findParentByTag(view, "vp_container_tag") : null;
    }

    @Nullable
    public final ViewGroup findContainer(@Nullable ViewGroup parentView) {
      return parentView != null ? ScrollConflictHelper.companion.findChildByTag(parentView, "vp_container_tag") : null;
    }

    @Nullable
    public final ViewGroup findVerticalContainer(@Nullable ViewGroup parentView) {
      return parentView != null ? ScrollConflictHelper.companion.findChildByTag(parentView, "vp_vertical_container_tag") : null;
    }

    @Nullable
    public final ViewGroup findParentByTag(@NotNull View targetView, @NotNull String tag) {
      ViewParent parent = targetView.getParent();
      while (parent != null && parent instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) parent;
        if (Intrinsics.areEqual(group.getTag(), tag)) {
          return group;
        }
        parent = group.getParent();
      }

      return null;
    }

    @Nullable
    public final ViewGroup findChildByTag(@NotNull ViewGroup targetView, @NotNull String tag) {
      if (Intrinsics.areEqual(targetView.getTag(), tag)) {
        return targetView;
      }
      int childCount = targetView.getChildCount();
      ViewGroup parentView = null;
      for (int i = 0; i < childCount; i++) {
        View childAt = targetView.getChildAt(i);
        if (childAt instanceof ViewGroup) {
          parentView = ScrollConflictHelper.companion.findChildByTag((ViewGroup) childAt, tag);
        }

        if (parentView != null) {
          return parentView;
        }
      }

      return null;
    }

    public final void setParentInterceptEnabled(@Nullable ViewGroup viewGroup, boolean disallowIntercept) {
      if (viewGroup instanceof ViewPager2) {
        ((ViewPager2)viewGroup).setUserInputEnabled(true ^ disallowIntercept);
      } else if (viewGroup != null) {
        viewGroup.requestDisallowInterceptTouchEvent(disallowIntercept);
      }

    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
