/*
 * Data binding adapters that push bound values such as images, colours, backgrounds, visibility,
 * text style and RecyclerView setup straight onto views, with no screen scaling. Several Integer
 * adapters treat -100 as "no value": the image and background adapters then hide the view with
 * INVISIBLE, and the text colour adapter leaves it alone. Adapters that share an attribute name,
 * such as android:src and android:background, are told apart by the bound value's type.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilanor.android.ibase.IBaseApp;

/**
 * Binding Adapter
 */
public class ViewBindings {

    //设置src
    @BindingAdapter(value = {"android:src"})
    public static void setSrcBitmap(final ImageView v, final Bitmap bitMap) {
        // A null bitmap keeps the current image instead of clearing it.
        if (bitMap == null) {
            return;
        }
        v.setImageBitmap(bitMap);
    }

    //设置文字颜色
    @BindingAdapter(value = {"android:textColorSet"})
    public static void setTextColorResource(final TextView v, final Integer resId) {
        if (v == null || resId == null || resId == -100) {
            return;
        }
        // The value is first looked up as a colour resource, and if that throws it is applied as a
        // raw ARGB colour, so both colour ids and literal colours work.
        try {
            Integer color = IBaseApp.Companion.appContext().getResources().getColor(resId);
            if (color != null) {
                v.setTextColor(color);
            } else {
                v.setTextColor(resId);
            }
        } catch (Exception e) {
            v.setTextColor(resId);
        }
    }


    //设置src
    @BindingAdapter(value = {"android:src"})
    public static void setSrcResource(final ImageView v, final Integer resId) {
        // INVISIBLE keeps the view's space in the layout. A later valid id sets the image but
        // doesn't restore visibility.
        if (resId == null || resId == -100) {
            v.setVisibility(View.INVISIBLE);
            return;
        } else {
            v.setImageResource(resId);
        }
    }

    //设置背景
    @BindingAdapter(value = {"android:background"})
    public static void setBackgroundDrawable(final View v, final Drawable background) {
        if (v == null) {
            return;
        }
        // A null drawable keeps the existing background.
        if (background != null) {
            v.setBackground(background);
        }
    }

    //设置背景 颜色或资源
    @BindingAdapter(value = {"android:background"})
    public static void setBackgroundResourceOrColor(final View v, final Integer background) {
        if (v == null || background == null) {
            return;
        }
        if (background == -100) {
            v.setVisibility(View.INVISIBLE);
            return;
        } else {
            // Resource first again: an int that isn't a resource id throws and falls back to
            // setBackgroundColor with the same value.
            try {
                v.setBackgroundResource(background);
            } catch (Throwable e) {
                try {
                    v.setBackgroundColor(background);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }
    }

    //设置是否可见
    @BindingAdapter(value = {"android:visibility"})
    public static void setVisibilityValue(final View v, final Integer visibility) {
        // The Integer is unboxed, so the bound value must be non-null and one of View.VISIBLE,
        // INVISIBLE or GONE.
        v.setVisibility(visibility);
    }

    //设置margintop默认值
    @BindingAdapter(value = {"marginTopDefault"})
    public static void setDefaultMarginTop(final View v, final int defaultMarginTop) {
        if (v == null) {
            return;
        }
        // The value is raw pixels and doesn't go through AutoLayout scaling. Views whose params
        // lack margins are skipped.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin = defaultMarginTop;

            // Passing the mutated params back makes the view request layout for the new margin.
            v.setLayoutParams(v.getLayoutParams());
        }
    }

    //设置高度默认值
    @BindingAdapter(value = {"heightDefault"})
    public static void setDefaultHeight(final View v, final int defaultHeight) {
        if (v == null) {
            return;
        }

        // Zero and negative values are skipped, so MATCH_PARENT and WRAP_CONTENT can't be applied
        // through this adapter.
        if (defaultHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = defaultHeight;
        v.setLayoutParams(layoutParams);
    }

    //设置是否加粗
    @BindingAdapter(value = {"isBold"})
    public static void setBoldText(final TextView v, final Boolean isBold) {
        // A null typeface with a style picks the default family in that style. The Boolean is
        // unboxed, so the bound value must be non-null.
        if (isBold) {
            v.setTypeface(null, Typeface.BOLD);
        } else {
            v.setTypeface(null, Typeface.NORMAL);
        }
    }

    //设置是否加删除线
    @BindingAdapter(value = {"isThruText"})
    public static void setStrikeThrough(final TextView v, final Boolean isThruText) {
        if (isThruText) {
            // setFlags replaces every existing paint flag with the strike-through flag alone,
            // which is why anti-aliasing is turned back on next. False leaves the paint untouched,
            // so an earlier strike-through stays.
            v.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            v.getPaint().setAntiAlias(true);
        }
    }


    @BindingAdapter(value = {"setLayoutManger"})
    public static void setLayoutManagerBinding(final RecyclerView recyclerView, final RecyclerView.LayoutManager layoutManger) {
        if (recyclerView == null) {
            return;
        }

        if (layoutManger == null) {
            return;
        }
        recyclerView.setLayoutManager(layoutManger);
    }

    @BindingAdapter(value = {"simpleItemAnimator"})
    public static void setItemAnimatorEnabled(final RecyclerView recyclerView, Boolean enabledAnimator) {

        // True keeps the current animator; only false removes it.
        if (enabledAnimator) {
            return;
        }

        // 移除动画
        recyclerView.setItemAnimator(null);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        }
    }


    //设置ItemDecoration
    @BindingAdapter(value = {"setItemDecoration"})
    public static void setItemDecorationBinding(final RecyclerView recyclerView,
                                                final RecyclerView.ItemDecoration itemDecoration) {

        if (itemDecoration == null) {
            return;
        }
        // Removing first stops a rebind of the same decoration instance from adding it twice and
        // doubling its offsets.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);

    }


    @BindingAdapter(value = {"setFullSpan"})
    public static void setStaggeredFullSpan(View view, Boolean isFullSpan) {
        // Only StaggeredGridLayoutManager item params have a full-span flag; false and other
        // params change nothing.
        if (!isFullSpan) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) params;
            p.setFullSpan(isFullSpan);
        }
    }

    @BindingAdapter(value = {"heightSet"})
    public static void setHeightIfLaidOut(View view, int height) {
        if (view == null) {
            return;
        }
        // A width of 0 means the view hasn't been laid out yet. The height is then dropped, not
        // deferred.
        int width = view.getWidth();
        if (!(width > 0)) {
            return;
        }
        ViewGroup.LayoutParams meashowLayoutParams = view.getLayoutParams();
        if (meashowLayoutParams == null) {
            return;
        }
        meashowLayoutParams.height = height;
        view.setLayoutParams(meashowLayoutParams);
    }

    // A colour value, not a resource id.
    public static void setBackgroundColorRef(final View v, final Integer color) {
        if (v == null || color == null) {
            return;
        }
        v.setBackgroundColor(color);
    }

    public static void setNestedScrolling(final RecyclerView recyclerView, Boolean enabled) {
        // Null is treated as false.
        recyclerView.setNestedScrollingEnabled(enabled != null && enabled);
    }
}
