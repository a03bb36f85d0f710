package app.tab;

import zh.u0_2;

public final class LastCheckedTabRefA extends u0_2 {
  @Override
  @vk.e
  public Object get() {
    return TabGroup.getLastCheckedTab((TabGroup) receiver);
  }

  @Override
  public void set(@vk.e Object value) {
    // Value is cast to Tab, so any other non-null type throws ClassCastException.
    TabGroup.setLastCheckedTab((TabGroup) receiver, (Tab) value);
  }

  public LastCheckedTabRefA(TabGroup receiver) {
    super(receiver, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/galdevia/widget/Tab;", 0);
  }
}
