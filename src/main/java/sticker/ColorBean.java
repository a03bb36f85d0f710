/*
 * ViewEvent carrying one immutable color, a packed ARGB int as the ColorInt annotation requires.
 */
package sticker;

import androidx.annotation.ColorInt;

public final class ColorBean extends ViewEvent {
  public final int color;

  public final int getColor() {
    return this.color;
  }

  public ColorBean(@ColorInt int color) {
    super();
    this.color = color;
  }
}
