/*
 * Holds the check state of one tab view. nowState is UNCHECKED, ASC or DES, and firstStep and
 * secondStep are the two states a check moves between. TabGroup drives the transitions through
 * setNowState, which forwards every new value to the optional stateChange callback. checkedType
 * decides whether repeated clicks keep cycling. The defaults are THREE, UNCHECKED, DES then ASC,
 * and checkedId -1.
 */
package app.tab;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Tab {

  /**
   * Null until setStateChangeCallback runs, and setNowState skips the call while it is null.
   */
  public Function1<? super State, Unit> stateChange;

  @NotNull
  public final View tabView;

  @NotNull
  public CheckedType checkedType;

  @NotNull
  public State nowState;

  @NotNull
  public State firstStep;

  @NotNull
  public State secondStep;

  public int checkedId;

  public Tab(@NotNull View tabView) {
    Intrinsics.checkNotNullParameter(tabView, "tabView");
    this.tabView = tabView;
    checkedType = CheckedType.THREE;
    nowState = State.UNCHECKED;
    firstStep = State.DES;
    secondStep = State.ASC;
    checkedId = -1;
  }

  public final void setCheckedType(@NotNull CheckedType checkedType) {
    Intrinsics.checkNotNullParameter(checkedType, "<set-?>");
    this.checkedType = checkedType;
  }

  @NotNull
  public final CheckedType getCheckedType() {
    return checkedType;
  }

  @NotNull
  public final State getFirstStep() {
    return firstStep;
  }

  @NotNull
  public final State getNowState() {
    return nowState;
  }

  @NotNull
  public final State getSecondStep() {
    return secondStep;
  }

  @NotNull
  public final View getTabView() {
    return tabView;
  }

  public final void setFirstStep(@NotNull State firstStep) {
    Intrinsics.checkNotNullParameter(firstStep, "<set-?>");
    this.firstStep = firstStep;
  }

  /** Updates the current state and notifies the registered callback, if any. */
  public final void setNowState(@NotNull State value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The callback fires even when value equals the current state. Writing the public nowState
    // field directly skips the callback.
    nowState = value;
    Function1<? super State, Unit> callback = this.stateChange;
    if (callback != null) {
      callback.invoke(value);
    }
  }

  public final void setSecondStep(@NotNull State secondStep) {
    Intrinsics.checkNotNullParameter(secondStep, "<set-?>");
    this.secondStep = secondStep;
  }

  public final int getCheckedId() {
    return checkedId;
  }

  public final void setCheckedId(int checkedId) {
    this.checkedId = checkedId;
  }

  public final void setStateChangeCallback(@NotNull Function1<? super State, Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    stateChange = block;
  }

  /**
   * With THREE, each click keeps moving between the first and second step. With TWO, clicks are
   * ignored once the tab is checked.
   */
  public enum CheckedType {
    TWO,
    THREE
  }

  public enum State {
    UNCHECKED,
    ASC,
    DES
  }
}
