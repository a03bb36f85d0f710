/*
 * Shows a paged banner that loops and turns its own pages. setItemLayoutAndData copies the
 * caller's list, pads it with a copy of the last item in front and of the first item at the end,
 * and gives it to an adapter that inflates one item layout per page and hands each view and item
 * to the caller's callback. A page-change listener and the mTask runnable share nextPage: whenever
 * scrolling goes idle the listener picks the next page, first jumping off a padding copy, then
 * posts mTask, which smooth-scrolls there, while dragging or settling cancels the pending post.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 轮播图
 */
public final class ItemBannerView extends ViewPager {
    //下一页
    private int nextPage;
    //自动翻到下一页的任务
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // A smooth scroll passes through settling and then idle, so the listener posts this
            // task again and the autoplay cycle continues.
            setCurrentItem(nextPage, true);
        }
    };

    public ItemBannerView(@NotNull Context context) {
        this(context, null);
    }

    public ItemBannerView(@NotNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending page turn so the timer stops once the view leaves the window.
        removeCallbacks(mTask);
    }

    public abstract class BannerPagerAdapter<T> extends PagerAdapter {

        private final int itemLayoutId;
        @NotNull
        private final List<T> data;

        @NotNull
        public final List<T> getData() {
            return data;
        }

        public final int getItemLayoutId() {
            return itemLayoutId;
        }

        public BannerPagerAdapter(@LayoutRes int itemLayoutId, @NotNull List<T> data) {
            super();
            this.itemLayoutId = itemLayoutId;
            this.data = data;
        }

        @Override
        @NotNull
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            // Inflated without attaching and added by hand, so the returned object is the page
            // view itself, which isViewFromObject compares by identity.
            View view = (LayoutInflater.from(getContext())).inflate(itemLayoutId, container, false);
            convert(view, data.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            View view = object instanceof View ? (View) object : null;
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == object;
        }

        public abstract void convert(@NotNull View view, T item);
    }

    public final <T> void setItemLayoutAndData(@LayoutRes int itemLayoutId, @NotNull final List<T> data, long delayTime, @NotNull final Function2<? super View, ? super T, Unit> convertView) {
        // Cancels a timer from an earlier call so two delays never run at once.
        removeCallbacks(mTask);
        final List list = new ArrayList();
        list.addAll(data);
        // 首尾各补一项，实现循环滑动
        if (list.size() > 1) {
            // For data [A, B, C] the list becomes [C, A, B, C, A], count 5, with real items at
            // indexes 1 to 3.
            list.add(0, data.get(data.size() - 1));
            list.add(data.get(0));
        }
        setAdapter((PagerAdapter) (new ItemBannerView.BannerPagerAdapter<T>(itemLayoutId, list) {
            @Override
            public void convert(@NotNull View view, T item) {
                convertView.invoke(view, item);
            }
        }));
        // Removes every earlier listener, including ones added elsewhere, so repeated calls do not
        // stack listeners.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        PagerAdapter adapter = getAdapter();
                        if (adapter != null && adapter.getCount() > 1) {
                            int currentItem = getCurrentItem();
                            // With count 5, idling on index 4 (copy of A) jumps without animation
                            // to 1 and aims next at 2; idling on 0 (copy of C) jumps to 3 and aims
                            // next at 4.
                            if (currentItem == adapter.getCount() - 1) {
                                setCurrentItem(1, false);
                                nextPage = 2;
                                postDelayed(mTask, delayTime);
                            } else if (currentItem == 0) {
                                setCurrentItem(adapter.getCount() - 2, false);
                                nextPage = adapter.getCount() - 2 + 1;
                                postDelayed(mTask, delayTime);
                            } else {
                                nextPage = getCurrentItem() + 1;
                                postDelayed(mTask, delayTime);
                            }
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // A user drag or any settle stops the pending turn; the next idle state
                        // posts a fresh one.
                        removeCallbacks(mTask);
                }

            }
        });
        // An empty or single-item list gets no padding and no autoplay.
        if (list.size() > 1) {
            setCurrentItem(1, false);
            nextPage = 2;
            postDelayed(mTask, delayTime);
        }
    }

    public static void setItemLayoutAndData$default(ItemBannerView view, int itemLayoutId, List data, long delayTime, Function2 convertView, int mask, Object marker) {
        // When mask has bit 4 set, the delay falls back to 3000 ms, since postDelayed takes
        // milliseconds.
        if ((mask & 4) != 0) {
            delayTime = 3000L;
        }

        view.setItemLayoutAndData(itemLayoutId, data, delayTime, convertView);
    }

    private HashMap _$_findViewCache;

    /**
     * The map is created on first use; a miss, including a stored null, falls back to findViewById
     * and stores the result.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Only empties the cache, so later lookups call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
}
