/*
 * Settles horizontal scroll conflicts between a scrollable child and the ViewGroup hosting it by
 * switching whether that parent may intercept touches. A helper is built for a target view and
 * finds its nearest ScrollConflictContainer ancestor in a posted runnable. It then receives each
 * intercepted MotionEvent through onInterceptTouchEvent. Companion supplies tag- and type-based
 * searches up and down the view tree, plus setParentInterceptEnabled, the single switch every
 * gesture branch goes through.
 */
package app.diversion;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.prilanor.android.common.widget.ScrollConflictContainer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollConflictHelper {
  @NotNull
  public static final Companion companion = new Companion(null);
  public static final String VP_CONTAINER_TAG = "vp_container_tag";
  public static final String VP_VERTICAL_CONTAINER_TAG = "vp_vertical_container_tag";
  /**
   * Null until the posted lookup has run, and stays null when there is no ScrollConflictContainer
   * ancestor; touch handling then skips it.
   */
  public ScrollConflictContainer scrollConflictContainer;
  /**
   * X of the last ACTION_DOWN, used as the origin of the drag distance in move events.
   */
  public float downDx;
  public final View targetView;

  public ScrollConflictHelper(@NotNull View targetView) {
    this.targetView = targetView;
    // Posted rather than run now, so the parent chain is read later from the view's message queue.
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

  /**
   * Actions 0, 2, 1 and 3 are ACTION_DOWN, MOVE, UP and CANCEL. Down always bars the parent from
   * intercepting. Move keeps the bar only while the child can still scroll the way the finger
   * moves. Up and cancel lift the bar. A null parentView makes the call a no-op.
   */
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
        // A zero or unknown dx keeps the parent barred. Example: down at x=100 and move to x=130
        // gives dx=30, so i=-1 and the child is asked canScrollHorizontally(-1). If it can scroll,
        // z is true and the parent stays barred; otherwise the parent may take the swipe.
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
        if (clazz.isInstance(parent)) {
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

    /**
     * True blocks the parent: a ViewPager2 has user input switched off, and any other group gets
     * requestDisallowInterceptTouchEvent(true). False reverses both, and null does nothing.
     */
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
