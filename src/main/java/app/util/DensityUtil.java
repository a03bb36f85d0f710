package app.util;

import android.content.res.Resources;

import com.prilanor.android.ibase.IBaseApp;

import vk.d_2;

import zh.k0_2;

/**
 * Rounds to nearest for non-negative dp: 10 dp at density 2.75 gives 28.
 */
public final class DensityUtil {

  @d_2
  public static final DensityUtil INSTANCE = new DensityUtil();

  public final int dpToPx(int dp) {
    Resources res = IBaseApp.Companion.getInstance().getResources();
    k0_2.d(res, "IBaseApp.getInstance().resources");
    return (int) (dp * res.getDisplayMetrics().density + 0.5f);
  }

}
