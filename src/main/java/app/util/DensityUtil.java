/*
 * Converts dp values to pixels using the display density from the base application's resources. It
 * rounds by adding 0.5 before the int cast truncates.
 */
package app.util;

import android.content.res.Resources;

import com.prilanor.android.ibase.IBaseApp;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtil {

  @NotNull
  public static final DensityUtil INSTANCE = new DensityUtil();

  public static int dpToPx(int dp) {
    Resources res = IBaseApp.Companion.getInstance().getResources();
    Intrinsics.checkNotNullExpressionValue(res, "IBaseApp.getInstance().resources");
    // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
    return (int) (dp * res.getDisplayMetrics().density + 0.5f);
  }

  public static int dp2px(int dp) {
    return dpToPx(dp);
  }

}
