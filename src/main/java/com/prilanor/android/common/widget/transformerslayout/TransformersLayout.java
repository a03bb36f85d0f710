/*
 * Lays out a list as a sideways-scrolling grid: the rows are the spans of a GridLayoutManager and
 * each cell takes a fixed share of the width. Under the grid sits a fixed-size bar that redraws as
 * the list scrolls. The constructor builds both children once. setLines and setSpanCount must come
 * before load, since load reads them to pick the row count and the adapter reads spanCount for
 * cell widths. load swaps the data, layout manager and adapter together, and the scroll listener
 * plus the call at the end of load keep the bar in step.
 */
package com.prilanor.android.common.widget.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.widget.transformerslayout.holder.Holder;

import java.util.ArrayList;
import java.util.List;

import adapter.HolderCreator;
import app.listener.IndexListener;

/**
 * A grid of menu cells laid out in rows that scroll sideways (spanCount cells across the width,
 * lines rows), with a thin scroll bar below that follows the scroll. Cells are built by the
 * HolderCreator handed to load; a tap reports the cell's index to the click listener.
 */
public class TransformersLayout<T> extends LinearLayout {

    /**
     * Built once in the constructor; load replaces only its layout manager and adapter.
     */
    private final RecyclerView recyclerView;
    private final ScrollBar scrollBar;
    /**
     * Filled by copying the elements of the list given to load, so later adds or removes on the
     * caller's list do not reach the adapter.
     */
    private final List<T> data = new ArrayList<>();
    /**
     * Set by load before the adapter is attached; onCreateViewHolder takes both the layout id and
     * the holder from it.
     */
    private HolderCreator<T> creator;
    private IndexListener clickListener;
    /**
     * An upper bound on rows, since load uses fewer when the data needs fewer; the defaults give 2
     * rows of 5 cells.
     */
    private int lines = 2;
    private int spanCount = 5;
    private boolean pagingMode;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The recycler is added first so it sits above the bar in this vertical layout, and it fills
     * the width with wrap-content height.
     */
    public TransformersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setHorizontalScrollBarEnabled(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollBar = new ScrollBar(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        barParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        addView(scrollBar, barParams);
        // Moves the thumb on every scroll step, because the bar keeps no reference to the
        // recycler.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrollBar.follow(rv);
            }
        });
        // Runs before a subclass's own field initializers, so an override must not rely on fields
        // that the subclass declares.
        preInit(context);
    }

    /** Called once from the constructor, before any data: subclasses set their look here. */
    public void preInit(Context context) {
    }

    /**
     * Clamped to at least 1 so the row count in load never reaches zero; the new value takes
     * effect on the next load.
     */
    public void setLines(int lines) {
        this.lines = Math.max(1, lines);
    }

    /**
     * Clamped to at least 1 because both load and onCreateViewHolder divide by it.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setPagingMode(boolean pagingMode) {
        this.pagingMode = pagingMode;
    }

    /**
     * Size changes need requestLayout because ScrollBar.onMeasure reports exactly barWidth by
     * barHeight, while colour and radius changes only need invalidate.
     */
    public void setScrollBarHeight(int height) {
        scrollBar.barHeight = height;
        scrollBar.requestLayout();
    }

    public void setScrollBarWidth(int width) {
        scrollBar.barWidth = width;
        scrollBar.requestLayout();
    }

    /**
     * The bar was added with LinearLayout params, so the cast matches the params it holds.
     */
    public void setScrollBarTopMargin(int topMargin) {
        ((LayoutParams) scrollBar.getLayoutParams()).topMargin = topMargin;
        scrollBar.requestLayout();
    }

    public void setScrollBarRadius(int radius) {
        scrollBar.radius = radius;
        scrollBar.invalidate();
    }

    public void setScrollBarThumbColor(int color) {
        scrollBar.thumbPaint.setColor(color);
        scrollBar.invalidate();
    }

    public void setScrollBarTrackColor(int color) {
        scrollBar.trackPaint.setColor(color);
        scrollBar.invalidate();
    }

    public void setOnItemClickListener(IndexListener listener) {
        this.clickListener = listener;
    }

    public void menuClickListener(IndexListener listener) {
        setOnItemClickListener(listener);
    }

    @SuppressWarnings("unchecked")
    public <D> void setFrameLayoutAdapter(List<D> list, HolderCreator<D> holderCreator) {
        // Casts through HolderCreator<?> so that a D list and creator can be passed where T is
        // expected; generics are erased, so no check takes place at run time.
        load((List<T>) list, (HolderCreator<T>) (HolderCreator<?>) holderCreator);
    }

    /** Shows the items with cells made by holderCreator. */
    public void load(List<T> list, HolderCreator<T> holderCreator) {
        data.clear();
        if (list != null) data.addAll(list);
        creator = holderCreator;
        // Rows are ceil(size / spanCount), capped by lines and raised to at least 1. With the
        // defaults, 7 items give (7+4)/5 = 2 rows, 12 items give 3 capped to 2, and an empty list
        // gives 0 raised to 1.
        int rows = Math.max(1, Math.min(lines, (data.size() + spanCount - 1) / spanCount));
        // In a horizontal GridLayoutManager the span count is the number of rows, and items fill
        // each column top to bottom before moving right.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rows, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new CellAdapter());
        // Shows the bar only when the items exceed rows × spanCount cells: with 2 rows of 5, 12
        // items exceed 10 and show it, while 10 items do not.
        scrollBar.setVisibility(data.size() > rows * spanCount ? VISIBLE : GONE);
        // Syncs the bar now, since a new adapter fires no scroll event. A zero range before layout
        // gives a full-width thumb at the start.
        scrollBar.follow(recyclerView);
    }

    private final class CellAdapter extends RecyclerView.Adapter<Holder<T>> {
        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            // Before the recycler is measured its width reads 0, so the screen width is used
            // instead. Each cell gets width / spanCount, for example 1080 / 5 = 216 px, so
            // spanCount cells fill the visible width.
            int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : getResources().getDisplayMetrics().widthPixels;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width / spanCount, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            return creator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            // Passes the whole list along with the item so a holder can look at the items around
            // it.
            holder.onBind(holder.itemView.getContext(), data, data.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                // Reads the position at click time instead of capturing position, so the index
                // stays right after items move. NO_POSITION means the holder is no longer bound,
                // and the tap is dropped.
                int index = holder.getBindingAdapterPosition();
                if (clickListener != null && index != RecyclerView.NO_POSITION) {
                    clickListener.onIndexSelected(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /** The scroll bar: a rounded track with a thumb placed by the list's horizontal scroll. */
    private static final class ScrollBar extends View {
        final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int barWidth;
        int barHeight;
        int radius;
        float progress;
        float extentRatio = 1f;

        ScrollBar(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            barWidth = (int) (40 * density);
            barHeight = (int) (4 * density);
            trackPaint.setColor(0xFFE8E9EB);
            thumbPaint.setColor(0xFF5657F0);
        }

        void follow(RecyclerView rv) {
            int range = rv.computeHorizontalScrollRange();
            int extent = rv.computeHorizontalScrollExtent();
            int offset = rv.computeHorizontalScrollOffset();
            // The visible share of the content, capped at 1; a zero range counts as fully visible.
            extentRatio = range <= 0 ? 1f : Math.min(1f, (float) extent / range);
            // Progress runs from 0 to 1 over the scrollable distance and is 0 when nothing
            // scrolls, which avoids dividing by zero. For example, range 2000, extent 1000 and
            // offset 500 give a ratio of 0.5 and a progress of 0.5.
            progress = range - extent <= 0 ? 0f : (float) offset / (range - extent);
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the parent's measure specs, so the bar always takes barWidth × barHeight.
            setMeasuredDimension(barWidth, barHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF track = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(track, radius, radius, trackPaint);
            float thumbWidth = getWidth() * extentRatio;
            // The thumb slides over the part of the track it does not cover: a 120 px track with
            // ratio 0.5 and progress 0.5 puts a 60 px thumb at left 30.
            float left = (getWidth() - thumbWidth) * progress;
            canvas.drawRoundRect(new RectF(left, 0, left + thumbWidth, getHeight()), radius, radius, thumbPaint);
        }
    }
}
