package app.tab;

import android.view.View;

import kotlin.Unit;
import kotlin.Metadata;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0002%&B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010#\u001a\u00020 2\u0012\u0010$\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020 0\u001fR\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R$\u0010\u0018\u001a\u00020\u00122\u0006\u0010\u0017\u001a\u00020\u0012@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0014\"\u0004\b\u001a\u0010\u0016R\u001a\u0010\u001b\u001a\u00020\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0014\"\u0004\b\u001d\u0010\u0016R\u001c\u0010\u001e\u001a\u0010\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020 \u0018\u00010\u001fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"\u00a8\u0006'", d2 = {"Lcom/prilanor/android/homemodule/galdevia/widget/Tab;",
        "", "tabView", "Landroid/view/View;", "(Landroid/view/View;)V", "checkedId", "", "getCheckedId", "()I",
        "setCheckedId", "(I)V", "checkedType", "Lcom/prilanor/android/homemodule/galdevia/widget/Tab$CheckedType;",
        "getCheckedType", "()Lcom/prilanor/android/homemodule/galdevia/widget/Tab$CheckedType;", "setCheckedType",
        "(Lcom/prilanor/android/homemodule/galdevia/widget/Tab$CheckedType;)V", "firstStep",
        "Lcom/prilanor/android/homemodule/galdevia/widget/Tab$State;", "getFirstStep",
        "()Lcom/prilanor/android/homemodule/galdevia/widget/Tab$State;", "setFirstStep",
        "(Lcom/prilanor/android/homemodule/galdevia/widget/Tab$State;)V", "value", "nowState", "getNowState",
        "setNowState", "secondStep", "getSecondStep", "setSecondStep", "stateChange", "Lkotlin/Function1;", "",
        "getTabView", "()Landroid/view/View;", "setStateChangeCallback", "block", "CheckedType", "State",
        "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class Tab {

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
