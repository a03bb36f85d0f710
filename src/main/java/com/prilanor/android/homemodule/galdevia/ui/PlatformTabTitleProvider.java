/*
 * Supplies tab titles by index from the platform list, for the tab layout that setupWithViewPager2
 * binds to the account pager.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

import tab.TabTitleProvider;

public final class PlatformTabTitleProvider implements TabTitleProvider {

    public final List<GaldeviaPlatformBeanItem> list;

    public PlatformTabTitleProvider(List<GaldeviaPlatformBeanItem> list) {
        this.list = list;
    }

    @Nullable
    @Override
    public CharSequence getTitle(int index) {
        // getOrNull returns null for an index outside the list, for example index 5 on a two-item
        // list. That case falls through to the fallback title, as does an item with no name.
        GaldeviaPlatformBeanItem item = CollectionsKt.getOrNull(list, index);
        if (item != null) {
            String name = item.getPlatformName();
            if (name != null) {
                return name;
            }
        }
        return "未知";
    }

}
