/*
 * Page indicator whose highlighted bar slides across a rounded track in step with a ViewPager's
 * scrolling. Construction inflates the track layout through data binding and adds its root frame.
 * setWithViewPager then defers sizing and colouring to a posted task, and moves the bar in
 * onPageScrolled using the per-page step stored in indViewWidth.
 */
package com.prilanor.android.common.view;

import app.diversion.DrawableFactory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.databinding.ViewpagerIndicatorBinding;

import com.prilanor.android.lite.R;

import app.util2.ScreenUtils;

import java.util.Objects;

public final class ViewPagerIndicator extends FrameLayout {

  /**
   * Pixels the bar moves per page. It stays 0 until the posted task runs, so earlier scroll
   * callbacks leave the bar at the left edge.
   */
  public int indViewWidth;

  public ViewpagerIndicatorBinding binding;

  public ViewPagerIndicator(Context context) {
    this(context, null);
  }

  public final void setWithViewPager(ViewPager viewPager) {
    final PagerAdapter adapter = viewPager.getAdapter();
    // A missing adapter throws NullPointerException. With no pages the method returns before any
    // sizing or listener is set up.
    final int pageCount = Objects.requireNonNull(adapter).getCount();

    if (pageCount == 0) {
      return;
    }

    // Posting defers reading the widths to a later UI-thread turn instead of doing it during this
    // call.
    getRootView().post(new Runnable() {
      @Override
      public final void run() {
        if (pageCount > 1) {
          // Example: a 300 px track, a 60 px bar and 5 pages give (300-60)/4 = 60 px per page, so
          // the last page puts the bar flush right.
          indViewWidth = (getWidth() - binding.indicatorView.getWidth()) / (pageCount - 1);
        } else {
          indViewWidth = getWidth() - binding.indicatorView.getWidth();
        }

        // Both drawables take their corner radius from the track height, so the track and the bar
        // are rounded alike.
        Drawable normalIndicator = DrawableFactory.INSTANCE.createSolidDrawable(
            ContextCompat.getColor(getContext(), R.color.color_96989A),
            ScreenUtils.toCornerRadius(binding.rootFrame.getHeight()));
        Objects.requireNonNull(normalIndicator);

        Drawable focusIndicator = DrawableFactory.INSTANCE.createSolidDrawable(
            ContextCompat.getColor(getContext(), R.color.color_5657F0),
            ScreenUtils.toCornerRadius(binding.rootFrame.getHeight()));
        Objects.requireNonNull(focusIndicator);

        binding.rootFrame.setBackground(normalIndicator);
        binding.indicatorView.setBackground(focusIndicator);
      }
    });

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageScrollStateChanged(int state) {
      }

      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position 1 with offset 0.5 and a 60 px step gives left = 90.
        int left = (int) (indViewWidth * position + indViewWidth * positionOffset);
        if (binding != null && binding.indicatorView != null) {
          binding.indicatorView.layout(left, binding.indicatorView.getTop(),
              left + binding.indicatorView.getWidth(), binding.indicatorView.getBottom());
        }
      }

      public void onPageSelected(int position) {
      }
    });
  }

  private final void initView() {
    // Inflated without attaching; rootFrame is then added by hand below.
    ViewpagerIndicatorBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.viewpager_indicator, this, false);

    binding = mBinding;

    if (mBinding != null) {
      mBinding.executePendingBindings();
    }

    FrameLayout root = binding != null ? binding.rootFrame : null;
    this.addView(root);
  }

  public final int getIndViewWidth() {
    return this.indViewWidth;
  }

  public final void setIndViewWidth(int width) {
    this.indViewWidth = width;
  }

  public final ViewpagerIndicatorBinding getMBinding() {
    return this.binding;
  }

  public final void setMBinding(ViewpagerIndicatorBinding mBinding) {
    this.binding = mBinding;
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initView();
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

}
