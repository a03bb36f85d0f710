/*
 * Kotlin property reference bound to one TabGroup's lastCheckedTab. get goes through
 * TabGroup.getLastCheckedTab, which throws while the field is null, and set assigns the field
 * directly, null included.
 */
package app.tab;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LastCheckedTabRefA extends MutablePropertyReference0Impl {
  @Override
  @org.jetbrains.annotations.Nullable
  public Object get() {
    return TabGroup.getLastCheckedTab((TabGroup) receiver);
  }

  @Override
  public void set(@org.jetbrains.annotations.Nullable Object value) {
    TabGroup.setLastCheckedTab((TabGroup) receiver, (Tab) value);
  }

  public LastCheckedTabRefA(TabGroup receiver) {
    super(receiver, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/galdevia/widget/Tab;", 0);
  }
}
