package app.tab;

import zh.u0_2;

public final class LastCheckedTabRefB extends u0_2 {
  @Override
  @vk.e
  public Object get() {
    // Reads through the static getter, so an unset lastCheckedTab takes its null branch.
    return TabGroup.getLastCheckedTab((TabGroup) receiver);
  }

  @Override
  public void set(@vk.e Object value) {
    TabGroup.setLastCheckedTab((TabGroup) receiver, (Tab) value);
  }

  public LastCheckedTabRefB(TabGroup receiver) {
    super(receiver, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/galdevia/widget/Tab;", 0);
  }
}
