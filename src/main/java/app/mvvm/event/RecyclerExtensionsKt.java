/*
 * Helper functions for RecyclerView screens: they build an empty-state view for a quick adapter,
 * replace its data, load images into holder views through ImageLoader, and create and attach
 * linear, grid or staggered layout managers. Each function checks its non-null arguments first and
 * fails fast when one is null. The $default variants read a bit mask to decide whether a
 * placeholder was supplied, then pass on to the full image loader. loadImageViewById looks the
 * view up in the holder and then reuses loadImageView. Every layout helper installs the manager it
 * creates on the RecyclerView and returns it, so the caller can configure it further.
 */
package app.mvvm.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeGridLayoutManager;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeLinearLayoutManager;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeStaggeredGridLayoutManager;

import java.util.List;

import ibase.R;
import imageloader.ImageLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerExtensionsKt {
    /**
     * Builds a fresh empty-state view from the shared layout, fills in its image and tip text, and
     * hands it to the adapter. A new view is inflated on every call, so calling this twice
     * replaces the first view rather than reusing it.
     */
    public static final void setQuickEmptyView(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull Context context, @DrawableRes int imageRes, @Nullable CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$this$setQuickEmptyView");
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with no parent, so the view is returned unattached and the
        // adapter can add it to its own container.
        View emptyLayout = LayoutInflater.from(context).inflate(R.layout.base_normal_empty_view, null);
        ((ImageView) emptyLayout.findViewById(R.id.ivEmpty)).setImageResource(imageRes);
        View tipView = emptyLayout.findViewById(R.id.tvTip);
        Intrinsics.checkNotNullExpressionValue(tipView, "emptyLayout.findViewById<TextView>(R.id.tvTip)");
        ((TextView) tipView).setText(charSequence);
        Intrinsics.checkNotNullExpressionValue(emptyLayout, "emptyLayout");
        baseQuickAdapter.setEmptyView(emptyLayout);
    }

    @NotNull
    public static final SafeLinearLayoutManager initLinearLayoutManagerOrientation(@NotNull RecyclerView recyclerView, @NotNull Context context, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initLinearLayoutManager");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeLinearLayoutManager safeLinearLayoutManager = new SafeLinearLayoutManager(context, orientation);
        recyclerView.setLayoutManager(safeLinearLayoutManager);
        return safeLinearLayoutManager;
    }

    /**
     * Bit value 4 in mask marks the placeholder as not supplied. For example, mask 4 with
     * placeholder 7 resets it to 0, which loadImageView then treats as having no placeholder.
     */
    public static void loadImageView$default(BaseViewHolder baseViewHolder, ImageView imageView, String str, int placeholder, int mask, Object obj) {
        if ((mask & 4) != 0) {
            placeholder = 0;
        }
        loadImageView(baseViewHolder, imageView, str, placeholder);
    }

    public static final void loadImageView(@NotNull BaseViewHolder baseViewHolder, @NotNull ImageView imageView, @Nullable String str, @DrawableRes int placeholder) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "$this$loadImageView");
        Intrinsics.checkNotNullParameter(imageView, "view");
        // Zero means no placeholder drawable, so the overload without one is chosen. Any non-zero
        // resource id goes to the placeholder overload instead.
        if (placeholder == 0) {
            ImageLoader.load(imageView, str, imageView.getContext());
        } else {
            ImageLoader.load(imageView, str, placeholder, imageView.getContext());
        }
    }

    /**
     * Uses the same mask rule as loadImageView$default, where bit 4 set means the placeholder
     * becomes 0.
     */
    public static void loadImageViewById$default(BaseViewHolder baseViewHolder, int viewId, String str, int placeholder, int mask, Object obj) {
        if ((mask & 4) != 0) {
            placeholder = 0;
        }
        loadImageViewById(baseViewHolder, viewId, str, placeholder);
    }

    public static final void loadImageViewById(@NotNull BaseViewHolder baseViewHolder, @IdRes int viewId, @Nullable String str, @DrawableRes int placeholder) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "$this$loadImageView");
        // The view found under viewId is cast to ImageView, so the id must name an ImageView in
        // this holder's layout.
        loadImageView(baseViewHolder, (ImageView) baseViewHolder.getView(viewId), str, placeholder);
    }

    public static final <Data> void setRefreshData(@NotNull BaseQuickAdapter<Data, ?> baseQuickAdapter, @Nullable List<? extends Data> list) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$this$setRefreshData");
        // setList replaces the whole adapter list instead of appending, which suits
        // pull-to-refresh, where old items must go.
        baseQuickAdapter.setList(list);
    }

    @NotNull
    public static final SafeLinearLayoutManager initLinearLayoutManager(@NotNull RecyclerView recyclerView, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initLinearLayoutManager");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeLinearLayoutManager safeLinearLayoutManager = new SafeLinearLayoutManager(context);
        recyclerView.setLayoutManager(safeLinearLayoutManager);
        return safeLinearLayoutManager;
    }

    @NotNull
    public static final SafeLinearLayoutManager initLinearLayoutManagerReverse(@NotNull RecyclerView recyclerView, @NotNull Context context, int orientation, boolean reverseLayout) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initLinearLayoutManager");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeLinearLayoutManager safeLinearLayoutManager = new SafeLinearLayoutManager(context, orientation, reverseLayout);
        recyclerView.setLayoutManager(safeLinearLayoutManager);
        return safeLinearLayoutManager;
    }

    @NotNull
    public static final SafeGridLayoutManager initGridLayoutManager(@NotNull RecyclerView recyclerView, @NotNull Context context, int spanCount) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initGridLayoutManager");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeGridLayoutManager safeGridLayoutManager = new SafeGridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(safeGridLayoutManager);
        return safeGridLayoutManager;
    }

    @NotNull
    public static final SafeGridLayoutManager initGridLayoutManagerSpan(@NotNull RecyclerView recyclerView, @NotNull Context context, int spanCount, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initGridLayoutManager");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeGridLayoutManager safeGridLayoutManager = new SafeGridLayoutManager(context, spanCount, orientation);
        recyclerView.setLayoutManager(safeGridLayoutManager);
        return safeGridLayoutManager;
    }

    @NotNull
    public static final SafeGridLayoutManager initGridLayoutManagerSpanReverse(@NotNull RecyclerView recyclerView, @NotNull Context context, int spanCount, int orientation, boolean reverseLayout) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initGridLayoutManager");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeGridLayoutManager safeGridLayoutManager = new SafeGridLayoutManager(context, spanCount, orientation, reverseLayout);
        recyclerView.setLayoutManager(safeGridLayoutManager);
        return safeGridLayoutManager;
    }

    @NotNull
    public static final SafeStaggeredGridLayoutManager initStaggeredGridLayoutManager(@NotNull RecyclerView recyclerView, int spanCount, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$initStaggeredGridLayoutManager");
        SafeStaggeredGridLayoutManager safeStaggeredGridLayoutManager = new SafeStaggeredGridLayoutManager(spanCount, orientation);
        recyclerView.setLayoutManager(safeStaggeredGridLayoutManager);
        return safeStaggeredGridLayoutManager;
    }
}
