/*
 * A layout resource id is first turned into a local code from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the single
 * string expected for that layout and builds the matching binding, throwing on a missing or
 * different tag. getLayoutId maps the other way, from tag string to resource id, and
 * convertBrIdToString names binding variables by numeric id. All tables are static and filled once
 * in static initialisers.
 */
package com.prilanor.android.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.databinding.AccountActivityDyAccountBindingImpl;
import com.prilanor.android.account.databinding.AccountActivitySwitchDyAccountBindingImpl;
import com.prilanor.android.account.databinding.AccountVhDyItemBindingImpl;
import com.prilanor.android.account.databinding.AccountVhDySwithItemBindingImpl;
import com.prilanor.android.account.databinding.ActivityBuChongDouYinUrlBindingImpl;
import com.prilanor.android.account.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.lite.R;

/**
 * The account module's mapper, as the data-binding compiler writes it: its layouts to their
 * binding classes; other layouts return null and are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
     * for a layout this module does not own.
     */
    private static final int LAYOUT_ACCOUNTACTIVITYDYACCOUNT = 1;

    private static final int LAYOUT_ACCOUNTACTIVITYSWITCHDYACCOUNT = 2;

    private static final int LAYOUT_ACCOUNTVHDYITEM = 3;

    private static final int LAYOUT_ACCOUNTVHDYSWITHITEM = 4;

    private static final int LAYOUT_ACTIVITYBUCHONGDOUYINURL = 5;

    private static final int LAYOUT_ACTIVITYLOGIN = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_dy_account, LAYOUT_ACCOUNTACTIVITYDYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_switch_dy_account, LAYOUT_ACCOUNTACTIVITYSWITCHDYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_vh_dy_item, LAYOUT_ACCOUNTVHDYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_vh_dy_swith_item, LAYOUT_ACCOUNTVHDYSWITHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bu_chong_dou_yin_url, LAYOUT_ACTIVITYBUCHONGDOUYINURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module gives 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Once the layout is known to belong here, a missing tag is an error rather than a
            // null return.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACCOUNTACTIVITYDYACCOUNT: {
                    // Only the tag ending in _0 is accepted; any other tag value for this layout
                    // throws IllegalArgumentException naming the received tag.
                    if ("layout/account_activity_dy_account_0".equals(tag)) {
                        return new AccountActivityDyAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_dy_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTACTIVITYSWITCHDYACCOUNT: {
                    if ("layout/account_activity_switch_dy_account_0".equals(tag)) {
                        return new AccountActivitySwitchDyAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_switch_dy_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTVHDYITEM: {
                    if ("layout/account_vh_dy_item_0".equals(tag)) {
                        return new AccountVhDyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_vh_dy_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTVHDYSWITHITEM: {
                    if ("layout/account_vh_dy_swith_item_0".equals(tag)) {
                        return new AccountVhDySwithItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_vh_dy_swith_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBUCHONGDOUYINURL: {
                    if ("layout/activity_bu_chong_dou_yin_url_0".equals(tag)) {
                        return new ActivityBuChongDouYinUrlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bu_chong_dou_yin_url is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Even for this module's layouts, a view array never yields a binding. A tagged first view
        // gives null, and an untagged one throws.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id missing from InnerBrLookup gives null, since SparseArray.get returns null for
        // missing keys; 30 gives "viewModel".
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added, and the list is returned in the order they
        // are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.prilanor.android.common.DataBinderMapperImpl());
        result.add(new com.prilanor.android.ibase.DataBinderMapperImpl());
        result.add(new com.prilanor.android.wx.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * As nested holder classes, these tables are loaded only on the first call to
     * convertBrIdToString or getLayoutId, not when the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(14, "item");
            sKeys.put(30, "viewModel");
            sKeys.put(69, "vm");
        }
    }

    /**
     * Keys here must equal the tag strings compared in getDataBinder. A new layout needs an entry
     * here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/account_activity_dy_account_0", R.layout.account_activity_dy_account);
            sKeys.put("layout/account_activity_switch_dy_account_0", R.layout.account_activity_switch_dy_account);
            sKeys.put("layout/account_vh_dy_item_0", R.layout.account_vh_dy_item);
            sKeys.put("layout/account_vh_dy_swith_item_0", R.layout.account_vh_dy_swith_item);
            sKeys.put("layout/activity_bu_chong_dou_yin_url_0", R.layout.activity_bu_chong_dou_yin_url);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
        }
    }
}
