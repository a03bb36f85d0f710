/*
 * Holds up to three optional Kotlin function callbacks for the after, on and before stages of a
 * text change, and each slot stays null until it is set. The getters cast the wildcard field to
 * the exact function type, which works because any stored function accepts those argument types.
 * Each slot has two setters that assign the same field: the NotNull one installs an action, and
 * the Nullable one can also clear it. This class never invokes the callbacks, so readers of the
 * slots must check for null.
 */
package app.util3;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextChangeCallbacks {

  /**
   * Receives the Editable after a change; null means no action is installed.
   */
  public @Nullable Function1<? super Editable, Unit> afterTextChanged;
  /**
   * Takes a CharSequence and three Integers and returns Unit; beforeTextChanged has the same
   * shape.
   */
  public @Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onTextChanged;
  public @Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeTextChanged;

  public final @Nullable Function1<Editable, Unit> getAfterTextChanged() {
    return (Function1<Editable, Unit>) afterTextChanged;
  }

  public final void setAfterTextChanged(@NotNull Function1<? super Editable, Unit> action) {
    afterTextChanged = action;
  }

  /**
   * Passing null clears the slot, leaving no after-change action.
   */
  public final void setAfterTextChangedNullable(@Nullable Function1<? super Editable, Unit> action) {
    afterTextChanged = action;
  }

  public final
  @Nullable
  Function4<CharSequence, Integer, Integer, Integer, Unit> getOnTextChanged() {
    return (Function4<CharSequence, Integer, Integer, Integer, Unit>) onTextChanged;
  }

  public final void setOnTextChanged(
    @NotNull Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action
  ) {
    onTextChanged = action;
  }

  public final void setOnTextChangedNullable(
    @Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action
  ) {
    onTextChanged = action;
  }

  public final
  @Nullable
  Function4<CharSequence, Integer, Integer, Integer, Unit> getBeforeTextChanged() {
    return (Function4<CharSequence, Integer, Integer, Integer, Unit>) beforeTextChanged;
  }

  public final void setBeforeTextChanged(
    @NotNull Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action
  ) {
    beforeTextChanged = action;
  }

  public final void setBeforeTextChangedNullable(
    @Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action
  ) {
    beforeTextChanged = action;
  }
}
