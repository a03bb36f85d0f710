package app.res;

import vk.d_2;

import zh.k0_2;

/**
 * Tab项，包含名称和键
 */
public final class TabItem {
    /**
     * key is final; only title can change, and TaskTabs.createTabFragments matches tabs by title.
     */
    @d_2
    public final String key;

    @d_2
    public String title;

    public TabItem(@d_2 String title, @d_2 String key) {
        k0_2.e(title, "title");
        k0_2.e(key, "key");
        this.title = title;
        this.key = key;
    }

    @d_2
    public final String getKey() {
        return this.key;
    }

    @d_2
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@d_2 String title) {
        k0_2.e(title, "<set-?>");
        this.title = title;
    }
}
