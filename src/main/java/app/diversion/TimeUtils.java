/*
 * Formats a millisecond duration as a clock string for display, with an hour field only when the
 * duration reaches one hour. The static formatDuration delegates to the Companion instance, which
 * does the work.
 */
package app.diversion;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class TimeUtils {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Companion.formatDuration for Kotlin callers (ClassVideoPlayerView). */
    @NotNull
    public static String formatDuration(int duration) {
        // Delegates to the single Companion instance created in the static field initializer.
        return Companion.formatDuration(duration);
    }

    public static final class Companion {
        public Companion() {
        }

        /** Formats a duration given in milliseconds as [hh:]mm:ss. */
        @NotNull
        public final String formatDuration(int duration) {
            // Integer division drops the milliseconds, so 1999 ms becomes 1 second.
            int songTime = duration / 1000;
            StringBuffer timeStr = new StringBuffer();
            // Holds the seconds left after whole hours; the branches below split it into minutes
            // and seconds. For example, 3725000 ms gives songTime 3725, hour 1, min 2 and second
            // 5, printed as "01:02:05".
            int second = songTime % 3600;
            int hour = 0;
            int min;
            if (songTime >= 3600) {
                hour = songTime / 3600;
                if (second != 0) {
                    if (second >= 60) {
                        min = second / 60;
                        second %= 60;
                        if (second == 0) {
                            second = 0;
                        }
                    } else {
                        min = 0;
                    }
                } else {
                    second = 0;
                    min = 0;
                }
            } else {
                // Under an hour, the total seconds are split directly: 65000 ms gives min 1 and
                // second 5, printed as "01:05". Negative input leaves min and second at zero or
                // below, so it prints "00:00".
                min = songTime / 60;
                second = songTime % 60;
                if (second == 0) {
                    second = 0;
                }
            }
            // Hour 0 prints nothing, hours 1 to 9 are zero-padded, and 10 or more print as is.
            if (1 <= hour ? hour < 10 : false) {
                timeStr.append("0" + hour + ":");
            } else {
                if (hour >= 10) {
                    timeStr.append(hour + ":");
                }
            }
            if (1 <= min ? min < 10 : false) {
                timeStr.append("0" + min + ":");
            } else if (min >= 10) {
                timeStr.append(min + ":");
            } else {
                // Minutes are always shown, so zero minutes prints "00:".
                timeStr.append("00:");
            }
            if (1 <= second ? second < 10 : false) {
                timeStr.append("0" + second);
            } else if (second >= 10) {
                timeStr.append(String.valueOf(second));
            } else {
                timeStr.append("00");
            }
            String strBuffer = timeStr.toString();
            return strBuffer;
        }

        /**
         * Constructor taking the Kotlin default-argument marker; it is used by the static
         * Companion field and ignores its argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
