/*
 * Data binding adapters that wrap a view's click listener in a time-based throttle. Each adapter
 * call keeps its own last-accepted timestamp in a one-element array captured by the anonymous
 * listener, so the throttle state belongs to that one binding and is not shared across views.
 * setClickListener forwards to setOnClick with the fixed 300 window, and setOnClickWithInterval
 * takes the window from the layout.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.BindingAdapter;

import app.util2.DateUtils;
import app.util2.LogUtil;

public final class ClickBindingAdapter
{
      // Ignores clicks that come within 300 ms of the last accepted click.
      @BindingAdapter("android:onClick")
  public static final void setOnClick(View view, final View.OnClickListener clickListener) {
            // A one-element array lets the anonymous listener update the timestamp, since captured
            // locals must be effectively final; starting at 0 lets the first click pass whenever
            // the clock value exceeds the window.
            final long[] lastClickTime = new long[1];
            lastClickTime[0] = 0L;
            view.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View v) {
                  long now = DateUtils.INSTANCE.getNowTimestampFormatted();
                  // The comparison is strict, so a click exactly 300 after the last accepted one
                  // is still dropped: last 1000, now 1300 is ignored, now 1301 passes. Ignored
                  // clicks leave the timestamp alone, so the window always counts from the last
                  // accepted click.
                  if (!(now - lastClickTime[0] > 300L)) {
                     LogUtil.logInfoTagged("===click", "ignore...");
                  } else {
                     lastClickTime[0] = now;
                     clickListener.onClick(view);
                  }
               }
            });
         }

      // Same as setOnClick, with the interval given by the layout; negative values count as 0.
      @BindingAdapter({"android:onClick", "clickInterval"})
  public static final void setOnClickWithInterval(View view,
      final View.OnClickListener clickListener, final int clickInterval) {
            final long[] lastClickTime = new long[1];
            lastClickTime[0] = 0L;
            view.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View v) {
                  long now = DateUtils.INSTANCE.getNowTimestampFormatted();
                  // A negative interval such as -5 becomes 0, so any click with a later timestamp
                  // passes and only repeats with the same timestamp are dropped.
                  long finalInterval = clickInterval < 0 ? 0 : clickInterval;
                  if (!(now - lastClickTime[0] > finalInterval)) {
                     LogUtil.logInfoTagged("===click", "ignore...");
                  } else {
                     lastClickTime[0] = now;
                     clickListener.onClick(view);
                  }
               }
            });
         }

      // Name the generated bindings call; same throttle as setOnClick.
  public static final void setClickListener(View view, final View.OnClickListener clickListener) {
            setOnClick(view, clickListener);
         }
   }
