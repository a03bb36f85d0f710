/*
 * Kotlin property reference bound to the given TabGroup's lastCheckedTab. Reading it throws
 * through TabGroup.getLastCheckedTab while no tab has been checked, and writing it assigns the
 * field as is.
 */
package app.tab;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LastCheckedTabRefB extends MutablePropertyReference0Impl {
  @Override
  @org.jetbrains.annotations.Nullable
  public Object get() {
    return TabGroup.getLastCheckedTab((TabGroup) receiver);
  }

  @Override
  public void set(@org.jetbrains.annotations.Nullable Object value) {
    TabGroup.setLastCheckedTab((TabGroup) receiver, (Tab) value);
  }

  public LastCheckedTabRefB(TabGroup receiver) {
    super(receiver, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/galdevia/widget/Tab;", 0);
  }
}
