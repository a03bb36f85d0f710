package app.tab;

import android.widget.CheckBox;

import vk.d_2;

import zh.k0_2;

/**
 * Pairs a checkbox with its position; both are fixed at construction.
 */
public final class CheckedBox {

  public CheckedBox(@d_2 CheckBox box, int position) {
    k0_2.e(box, "box");
    this.checkBox = box;
    this.position = position;
  }

  @d_2
  public final CheckBox getCheckBox() {
    return checkBox;
  }

  public final int getPosition() {
    return position;
  }

  @d_2
  public final CheckBox checkBox;

  public final int position;
}
