package app.res;

import androidx.viewpager.widget.ViewPager;

import vk.d_2;

/**
 * 轮播
 */
public interface BannerView2 {

    void setBannerPositionChangedListener(@d_2 ViewPager.OnPageChangeListener listener);
}
