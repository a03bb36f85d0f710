/*
 * Holds a minutes, seconds and sub-second triple, which the TimeUtils converters build, with
 * Kotlin-style componentN, copy and copy$default. Only minutes is mutable. Seconds and the third
 * field are final, so copy is the way to change them. equals and hashCode use all three fields.
 */
package app.util3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MillsDuration {
  public int minutes;
  public final int seconds;
  /**
   * Holds tenths of a second when built by toMillsDuration and hundredths when built by
   * toCentiMillsDuration; the value alone does not say which.
   */
  public final int millis;

  public MillsDuration(int minutes, int secs, int mills) {
    this.minutes = minutes;
    this.seconds = secs;
    this.millis = mills;
  }

  public final int component1() {
    return this.minutes;
  }

  public final int component2() {
    return this.seconds;
  }

  public final int component3() {
    return this.millis;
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

  public final int getMillis() {
    return this.millis;
  }

  public final @NotNull
  MillsDuration copy(int minus, int secs, int mills) {
    return new MillsDuration(minus, secs, mills);
  }

  /** Kotlin 默认参数：mask 中置位的参数取当前值。 */
  public static MillsDuration copy$default(MillsDuration duration, int minus, int secs, int mills, int mask, Object marker) {
    // Each set mask bit keeps the current value: bit 1 is minutes, bit 2 seconds, bit 4 the third
    // field. With mask 0, all three arguments are used. The marker is ignored.
    return duration.copy(
      (mask & 1) != 0 ? duration.minutes : minus,
      (mask & 2) != 0 ? duration.seconds : secs,
      (mask & 4) != 0 ? duration.millis : mills);
  }

  public boolean equals(@Nullable Object obj) {
    // Identity returns true; otherwise the other object must be a MillsDuration with the same
    // three fields.
    if (this != obj) {
      if (obj instanceof MillsDuration) {
        MillsDuration millsDuration = (MillsDuration) obj;
        if (this.minutes == millsDuration.minutes
          && this.seconds == millsDuration.seconds
          && this.millis == millsDuration.millis) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Same 31-multiplier fold as Duration; for example, (2, 5, 6) gives (2*31+5)*31+6 = 2083.
    return ((this.minutes * 31) + this.seconds) * 31 + this.millis;
  }

  public @NotNull String toString() {
    return "QDMillsDuration(minus="
      + this.minutes
      + ", secs="
      + this.seconds
      + ", mills="
      + this.millis
      + ")";
  }
}
