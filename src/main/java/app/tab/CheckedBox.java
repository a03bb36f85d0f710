/*
 * Holds a CheckBox together with an int position. The constructor rejects a null box, and both
 * fields are final, so neither changes afterwards.
 */
package app.tab;

import android.widget.CheckBox;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedBox {

  public CheckedBox(@NotNull CheckBox box, int position) {
    Intrinsics.checkNotNullParameter(box, "box");
    this.checkBox = box;
    this.position = position;
  }

  @NotNull
  public final CheckBox getCheckBox() {
    return checkBox;
  }

  public final int getPosition() {
    return position;
  }

  @NotNull
  public final CheckBox checkBox;

  public final int position;
}
