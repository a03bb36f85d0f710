/*
 * Wraps a ViewPager it creates itself and drives it from a BannerAdapter. setAdapter builds a
 * PagerAdapter that makes one page per item on demand, and a self-reposting Runnable on the
 * main-thread Handler advances the pager. restartAutoPlay owns the schedule, clearing any pending
 * step before posting a new one, and the attach and detach callbacks start and stop it, so steps
 * are pending only while the view is in a window and has more than one page.
 */
package com.privelia.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner: a pager of pictures (with an optional title line) that moves on by itself every few
 * seconds while it shows more than one page. The pages come from a BannerAdapter.
 */
public class BannerView extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 4000L;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdapter<?> adapter;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Checked on each step, so the loop ends by itself once the adapter has one page or
            // none. With 3 pages the index goes 0, 1, 2 and wraps back to 0.
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
                handler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // A generated id gives the pager an id of its own, which view state saving keys on.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public <T> void setAdapter(BannerAdapter<T> bannerAdapter) {
        this.adapter = bannerAdapter;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so the key and the view are the
                // same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                TextView title = new TextView(container.getContext());
                LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                titleParams.gravity = Gravity.BOTTOM;
                page.addView(title, titleParams);
                // Null when position is outside the adapter's data; bindImage and bindTitle
                // receive it as is.
                T item = bannerAdapter.getItem(position);
                bannerAdapter.bindImage(image, item);
                bannerAdapter.bindTitle(title, item);
                // The title line is hidden when bindTitle left it empty, so pages without a title
                // show only the picture.
                if (title.getText() == null || title.getText().length() == 0) title.setVisibility(GONE);
                // Position and item are captured when the page is made.
                page.setOnClickListener(v -> bannerAdapter.onItemClicked(position, item));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Posts nothing while detached; onAttachedToWindow starts the schedule later.
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        // Removing first keeps at most one step pending, however often this runs.
        handler.removeCallbacks(autoPlay);
        if (isAttachedToWindow() && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
