package app.res;

import vk.d_2;
import vk.e;

public interface HomeSelectItem {

    @d_2
    String getTitle();

    @e
    String getValue();

    @e
    String getIcon();

    /**
     * A null or unknown key makes TaskTabs.getTabIndex return null.
     */
    @e
    String getKey();

    void select();
}
