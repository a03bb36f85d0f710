/*
 * Base click listener that forwards a click to onThrottledClick only when at least intervalMillis
 * have passed since the last forwarded click. Otherwise it calls onTooFrequentClick. lastClickTime
 * starts at 0, so the first click passes whenever the interval is below the current epoch time.
 */
package app.util3;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/** 防止点击过快。 */
public abstract class ThrottledClickListener implements View.OnClickListener {

  public final long intervalMillis;

  public ThrottledClickListener(long millis) {
    this.intervalMillis = millis;
  }

  public long lastClickTime = 0;

  @Override
  public void onClick(@Nullable View view) {
    // Math.abs also lets a click through after the system clock moves backwards by at least the
    // interval.
    if (Math.abs(System.currentTimeMillis() - lastClickTime) >= intervalMillis) {
      onThrottledClick(view);
      // The time is stamped after the handler runs, so a slow handler delays the next allowed
      // click; rejected clicks never reset it.
      lastClickTime = System.currentTimeMillis();
    } else {
      onTooFrequentClick(view);
    }
  }

  public void onTooFrequentClick(@Nullable View view) {
    // empty
  }

  public abstract void onThrottledClick(@Nullable View view);
}
