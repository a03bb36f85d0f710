/*
 * Contract for a banner view that accepts a non-null ViewPager page-change listener.
 */
package app.res;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

/**
 * 轮播
 */
public interface BannerView2 {

    void setBannerPositionChangedListener(@NotNull ViewPager.OnPageChangeListener listener);
}
