package app.tab;

import kotlin.Unit;
import kotlin.Metadata;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0011\u001a\u00020\r2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00050\u000fJ\u0018\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\tH\u0002J\u000e\u0010\u0015\u001a\u00020\r2\u0006\u0010\n\u001a\u00020\tJU\u0010\u0016\u001a\u00020\r2M\u0010\u0003\u001aI\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\b\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\u0017\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\r\u0018\u00010\u0004RU\u0010\u0003\u001aI\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\b\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\n\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\r\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/prilanor/android/homemodule/galdevia/widget/TabGroup;",
        "", "()V", "checkedCallback", "Lkotlin/Function3;", "Lcom/prilanor/android/homemodule/galdevia/widget/Tab;",
        "Lkotlin/ParameterName;", "name", "checked", "", "index",
        "Lcom/prilanor/android/homemodule/galdevia/widget/Tab$State;", "nowState", "", "innerTabs", "", "lastCheckedTab",
        "initTabs", "tabs", "innerCheck", "tab", "setChecked", "setCheckedChangedListener", "checkedId",
        "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class TabGroup {

  public Tab lastCheckedTab;

  public Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> checkedCallback;

  public List<Tab> innerTabs = new ArrayList<>();

  public static final Tab getLastCheckedTab(TabGroup group) {
    Tab tab = group.lastCheckedTab;
    if (tab == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lastCheckedTab");
    }
    return tab;
  }

  public static final void setLastCheckedTab(TabGroup group, Tab tab) {
    group.lastCheckedTab = tab;
  }

  /** Replaces the tabs, checks the first one and wires the click listeners. */
  public final void initTabs(@NotNull List<Tab> tabs) {
    Intrinsics.checkNotNullParameter(tabs, "tabs");
    innerTabs.clear();
    innerTabs.addAll(tabs);
    int i = 0;
    setChecked(0);
    for (Object o : innerTabs) {
      int next = i + 1;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      Tab tab = (Tab) o;
      final int index = i;
      tab.getTabView().setOnClickListener(view -> innerCheck(tab, index));
      i = next;
    }
  }

  public final void setCheckedChangedListener(@org.jetbrains.annotations.Nullable Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> checkedCallback) {
    this.checkedCallback = checkedCallback;
  }

  public final void setChecked(int index) {
    innerCheck(innerTabs.get(index), index);
  }

  /**
   * Three-state tabs cycle between their first and second step once checked;
   * two-state tabs only react while unchecked.
   */
  private final void innerCheck(Tab tab, int index) {
    if (tab.getCheckedType() == Tab.CheckedType.THREE) {
      Tab.State state = tab.getNowState();
      if (state == Tab.State.UNCHECKED) {
        tab.setNowState(tab.getFirstStep());
        Tab last = this.lastCheckedTab;
        if (last != null) {
          last.setNowState(Tab.State.UNCHECKED);
        }
      } else if (state == tab.getFirstStep()) {
        tab.setNowState(tab.getSecondStep());
      } else {
        tab.setNowState(tab.getFirstStep());
      }
      this.lastCheckedTab = tab;
      Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> callback = this.checkedCallback;
      if (callback != null) {
        callback.b(tab, index, tab.getNowState());
      }
    } else {
      Tab.State state = tab.getNowState();
      switch (state) {
        case UNCHECKED: {
          tab.setNowState(tab.getFirstStep());
          Tab last = this.lastCheckedTab;
          if (last != null) {
            last.setNowState(Tab.State.UNCHECKED);
          }
          this.lastCheckedTab = tab;
          Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> callback = this.checkedCallback;
          if (callback != null) {
            callback.b(tab, index, tab.getNowState());
          }
          break;
        }
        default:
          break;
      }
    }
  }
}
