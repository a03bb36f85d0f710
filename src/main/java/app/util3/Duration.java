/*
 * Holds an hours, minutes and seconds triple as a mutable value type with Kotlin-style componentN
 * accessors, copy and copy$default. equals and hashCode both use all three fields, so equal
 * instances hash alike. The fields are public and mutable, so changing one after the object is
 * used as a map key changes its hash.
 */
package app.util3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Duration {
  public int hours;
  public int minutes;
  public int seconds;

  /**
   * Stores the values as given with no range check, so minutes or seconds may exceed 59 or be
   * negative.
   */
  public Duration(int hours, int minutes, int seconds) {
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  public final int component1() {
    return this.hours;
  }

  public final int component2() {
    return this.minutes;
  }

  public final int component3() {
    return this.seconds;
  }

  public final int getHours() {
    return this.hours;
  }

  public final void setHours(int hours) {
    this.hours = hours;
  }

  public final int getMinutes() {
    return this.minutes;
  }

  public final void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public final int getSeconds() {
    return this.seconds;
  }

  public final void setSeconds(int seconds) {
    this.seconds = seconds;
  }

  @NotNull
  public final Duration copy(int hours, int minus, int secs) {
    return new Duration(hours, minus, secs);
  }

  /** Kotlin 默认参数：mask 中置位的参数取当前值。 */
  public static Duration copy$default(Duration duration, int hours, int minus, int secs, int mask, Object marker) {
    // Each set mask bit keeps the current field instead of the argument: bit 1 is hours, bit 2
    // minutes, bit 4 seconds. For example, mask 5 keeps hours and seconds and takes the new
    // minutes. The marker is ignored.
    return duration.copy(
      (mask & 1) != 0 ? duration.hours : hours,
      (mask & 2) != 0 ? duration.minutes : minus,
      (mask & 4) != 0 ? duration.seconds : secs);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Identity returns true at once; otherwise the other object must be a Duration whose three
    // fields all match.
    if (this != obj) {
      if (obj instanceof Duration) {
        Duration duration = (Duration) obj;
        if (this.hours == duration.hours
          && this.minutes == duration.minutes
          && this.seconds == duration.seconds) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31; for example, (1, 2, 3) gives (1*31+2)*31+3 = 1026.
    return ((this.hours * 31) + this.minutes) * 31 + this.seconds;
  }

  @Override
  public @NotNull String toString() {
    return "QDDuration(hours=" + this.hours + ", minus=" + this.minutes + ", secs=" + this.seconds + ")";
  }
}
