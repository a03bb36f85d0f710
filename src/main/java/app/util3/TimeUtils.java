/*
 * Splits second or millisecond counts into Duration and MillsDuration parts and formats
 * second-based Unix timestamps with SimpleDateFormat in the Asia/Shanghai zone. It also counts
 * calendar days between two timestamps. daysBetween relies on startOfDay, which truncates a
 * timestamp to midnight in the default time zone and returns milliseconds. The $default methods
 * back Kotlin default arguments by picking a fallback when mask bit 1 is set.
 */
package app.util3;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeUtils {

  public static @NotNull
  Duration toDuration(long seconds) {
    // For example, 3725 s gives hours 1 and a remainder of 125, then minutes 2 and seconds 5;
    // hours is not capped at 24.
    int hours = (int) (seconds / 3600L);
    long remaining = seconds % 3600L;
    int minutes = (int) (remaining / 60L);
    int secs = (int) (remaining % 60L);
    return new Duration(hours, minutes, secs);
  }

  public static @NotNull
  MillsDuration toMillsDuration(long millis) {
    // Minutes are not folded into hours. For example, 125678 ms gives minutes 2 and a remainder of
    // 5678, then seconds 5 and third field 678/100 = 6 tenths.
    int minutes = (int) (millis / 60000L);
    long remaining = millis % 60000L;
    int secs = (int) (remaining / 1000L);
    int mills = (int) (remaining % 1000L / 100L);
    return new MillsDuration(minutes, secs, mills);
  }

  public static @NotNull
  MillsDuration toCentiMillsDuration(long millis) {
    int minutes = (int) (millis / 60000L);
    long remaining = millis % 60000L;
    int secs = (int) (remaining / 1000L);
    // Same split with hundredths, so a 5678 remainder gives 678/10 = 67.
    int mills = (int) (remaining % 1000L / 10L);
    return new MillsDuration(minutes, secs, mills);
  }

  public static @NotNull String formatHourMinute(long timeSeconds) {
    return formatTime(timeSeconds, "HH:mm");
  }

  public static @NotNull String formatChineseDate(long timeSeconds) {
    return formatTime(timeSeconds, "yyyy年MM月dd日");
  }

  public static long startOfDay(long timeSeconds) {
    Calendar calendar = Calendar.getInstance();
    // The input is whole seconds, so the millisecond field is already zero and only hour, minute
    // and second need clearing; the result is in milliseconds.
    calendar.setTime(new Date(timeSeconds * 1000));
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    Date targetDate = calendar.getTime();
    return targetDate.getTime();
  }

  @SuppressLint("SimpleDateFormat")
  public static String formatTime(long timestamp, @NotNull String format) {
    // A new formatter is built on every call, so no SimpleDateFormat instance is shared between
    // threads.
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    return sdf.format(new Date(timestamp * 1000));
  }

  /** Kotlin 默认参数：mask 第 1 位置位时使用默认格式。 */
  public static String formatTime$default(long timestamp, String format, int mask, Object marker) {
    return formatTime(timestamp, (mask & 1) != 0 ? "yyyy-MM-dd HH:mm:ss" : format);
  }

  /** Kotlin 默认参数：mask 第 1 位置位时以当前时间为准。 */
  public static int daysBetween$default(long srcTimeSec, Long dstTimeSec, int mask, Object marker) {
    return daysBetween(srcTimeSec, (mask & 1) != 0 ? null : dstTimeSec);
  }

  public static int daysBetween(long srcTimeSec, @Nullable Long dstTimeSec) {
    // Null means now, converted to seconds to match srcTimeSec.
    long timeMs = (dstTimeSec != null) ? dstTimeSec : System.currentTimeMillis() / 1000;
    // Both ends pass through startOfDay, so the millisecond difference counts whole days. For
    // example, src one day after dst gives 86400000 / 86400000 = 1, and an earlier src gives a
    // negative result.
    return (int) ((startOfDay(srcTimeSec) - startOfDay(timeMs)) / (24 * 60 * 60 /* sec */ * 1000 /* ms */));
  }
}
