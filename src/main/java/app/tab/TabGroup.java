/*
 * Treats a list of Tab objects as a single-selection group. A click on a tab's view goes to
 * innerCheck, which advances that tab, unchecks the previously checked tab and reports tab, index
 * and new state to the optional checkedCallback. lastCheckedTab records the current selection
 * across calls. Call initTabs before setChecked, because setChecked indexes innerTabs.
 */
package app.tab;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TabGroup {

  public Tab lastCheckedTab;

  public Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> checkedCallback;

  public List<Tab> innerTabs = new ArrayList<>();

  /**
   * Throws when no tab has been checked yet, as for an uninitialized property. innerCheck reads
   * the field directly, so it sees null instead.
   */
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
    // Copies the references into innerTabs, so later changes to the caller's list do not affect
    // the group.
    innerTabs.clear();
    innerTabs.addAll(tabs);
    int i = 0;
    // The list must not be empty: setChecked(0) calls get(0), which throws on an empty innerTabs.
    setChecked(0);
    for (Object o : innerTabs) {
      int next = i + 1;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      Tab tab = (Tab) o;
      final int index = i;
      // Each listener captures its own index, so it reports the tab's position as of this call.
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
        // The new tab is set before the old one is cleared, so the stateChange callbacks fire in
        // that order.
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
        callback.invoke(tab, index, tab.getNowState());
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
            callback.invoke(tab, index, tab.getNowState());
          }
          break;
        }
        default:
          break;
      }
    }
  }
}
