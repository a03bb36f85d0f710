/*
 * Static helpers that turn integers into display strings and convert dp or sp values to pixels.
 * The pixel conversions read DisplayMetrics either from Resources.getSystem or from the IBaseApp
 * instance's resources. They round by adding 0.5 before truncating to int. The string helpers are
 * independent and keep no state.
 */
package app.util3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.prilanor.android.ibase.IBaseApp;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

/** 数字格式化相关扩展方法。 */
public final class NumberUtils {

  /** 数字格式化：超过maxDisplay显示 "maxDisplay+"，否则直接显示数字。 */
  public static @NotNull
  String formatCapped(int value, int maxDisplay) {
    // Only values strictly above the cap are replaced; with cap 99, 99 gives "99" and 120 gives
    // "99+".
    return (value > maxDisplay ? (maxDisplay + "+") : String.valueOf(value));
  }

  /** dp转px */
  public static int dpToPx(int dp) {
    Resources resources = Resources.getSystem();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // For example, density 2.625 and 10 dp give 26.25 + 0.5 = 26.75, cast to 26.
    return (int) (dp * metrics.density + 0.5f);
  }

  /** sp转px */
  public static int spToPx(int sp) {
    Resources resources = Resources.getSystem();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // scaledDensity includes the user's font scale, so the result grows with larger system text
    // settings.
    return (int) (sp * metrics.scaledDensity + 0.5f);
  }

  /** dp转px，使用IBaseApp拿Resources */
  public static int dpToPxApp(int dp) {
    // Reads metrics through the IBaseApp singleton's resources rather than the system ones, so
    // that instance must be reachable when this is called.
    Resources resources = IBaseApp.Companion.getInstance().getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    return (int) (dp * metrics.density + 0.5f);
  }

  /** 数字格式化为两位小数的String形式，如62 => "62.00" */
  public static @NotNull
  String formatTwoDecimals(int value) {
    // DecimalFormat uses the default locale's symbols, so the separator may not be a dot.
    return new DecimalFormat("0.00").format(value);
  }

  /** 将 Int 转换为两位数的String形式，如 5 => "05" */
  public static @NotNull
  String toTwoDigitString(int value) {
    // Values of 10 and above pass through unchanged, so 12 gives "12"; padTwoDigits returns the
    // same result.
    return value < 10 ? ("0" + value) : String.valueOf(value);
  }

  /** 将 Int 转换为两位数的String形式，如 5 => "05" */
  public static @NotNull
  String padTwoDigits(int value) {
    return value < 10 ? ("0" + value) : String.valueOf(value);
  }
}
