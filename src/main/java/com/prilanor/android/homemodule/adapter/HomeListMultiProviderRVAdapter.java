/*
 * Backs a multi-type list of home task items. Each item's task type is turned into a view type,
 * and the registered item providers render the rows. Every constructor ends in the two-argument
 * form, which builds the six providers once. Only the first provider receives the optional config,
 * and it is kept in a field so that release can pass cleanup on to it; release touches no other
 * provider.
 */
package com.prilanor.android.homemodule.adapter;

import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.ibase.mvvm.BaseJetPackMultiTypeProviderAdapter;

import home.adapter.DaihuoItemProvider;
import home.adapter.HomeListConfig;
import home.adapter.HomeTaskItemProvider;
import home.adapter.HomeTaskProvider;
import home.adapter.NiuRenItemProvider;
import home.adapter.TouGaoItemProvider;
import home.adapter.ZhangFenItemProvider;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeListMultiProviderRVAdapter extends BaseJetPackMultiTypeProviderAdapter {

    /**
     * This field is public and mutable, so it may be replaced or set to null from outside; release
     * checks for null for that reason.
     */
    public HomeTaskProvider huFenProvider;

    public HomeListMultiProviderRVAdapter(@Nullable List<HomeTaskItem> data) {
        this(data, null);
    }

    // Default-argument constructor: when bit 2 of the mask is set, config is left out.
    public HomeListMultiProviderRVAdapter(List data, HomeListConfig config, int mask, DefaultConstructorMarker marker) {
        this(data, (mask & 2) != 0 ? null : config);
    }

    public HomeListMultiProviderRVAdapter(@Nullable List<HomeTaskItem> data, @Nullable HomeListConfig config) {
        super(data);
        // This provider is held in a field, unlike the other five, because it is the only one that
        // release must reach.
        huFenProvider = new HomeTaskProvider(config);
        addItemProvider(huFenProvider);
        addItemProvider(new TouGaoItemProvider());
        addItemProvider(new ZhangFenItemProvider());
        addItemProvider(new HomeTaskItemProvider());
        addItemProvider(new DaihuoItemProvider());
        addItemProvider(new NiuRenItemProvider());
    }

    // Maps the task type to the item view type; unknown task types use type 1.
    @Override
    public int getItemType(@NotNull List data, int position) {
        // The position must be a valid index into data. For example, task type 12 gives view type
        // 6, while task types 2 to 5 map to the same number.
        int type = ((HomeTaskItem) data.get(position)).getTaskType();
        int itemType = 1;
        switch (type) {
            case 2:
                itemType = 2;
                break;
            case 3:
                itemType = 3;
                break;
            case 4:
                itemType = 4;
                break;
            case 5:
                itemType = 5;
                break;
            case 12:
                itemType = 6;
                break;
            default:
                break;
        }
        return itemType;
    }

    public final void release() {
        HomeTaskProvider provider = this.huFenProvider;
        if (provider != null) {
            provider.release();
        }
    }
}
