/*
 * Data binding mapper for this module's six layouts. getDataBinder maps a resource layout id to a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding variable ids into names. collectDependencies lists the library mappers added alongside
 * this one, and both getDataBinder methods return null for any layout id not in the table.
 */
package com.prilanor.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.databinding.ActivityVideoPlayerBindingImpl;
import com.prilanor.android.common.databinding.CustomTipListFooterBindingImpl;
import com.prilanor.android.common.databinding.DialogVerifyPhoneBindingImpl;
import com.prilanor.android.common.databinding.IncludeListFooterBindingImpl;
import com.prilanor.android.common.databinding.ViewpagerIndicatorBindingImpl;
import com.prilanor.android.common.databinding.WebviewActivityLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.lite.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these six.
     */
    public static final int LAYOUT_ACTIVITYVIDEOPLAYER = 1;

    public static final int LAYOUT_CUSTOMTIPLISTFOOTER = 2;

    public static final int LAYOUT_DIALOGVERIFYPHONE = 3;

    public static final int LAYOUT_INCLUDELISTFOOTER = 4;

    public static final int LAYOUT_VIEWPAGERINDICATOR = 5;

    public static final int LAYOUT_WEBVIEWACTIVITYLAYOUT = 6;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tip_list_footer, LAYOUT_CUSTOMTIPLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_phone, LAYOUT_DIALOGVERIFYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_footer, LAYOUT_INCLUDELISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_indicator, LAYOUT_VIEWPAGERINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity_layout, LAYOUT_WEBVIEWACTIVITYLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // E.g. R.layout.dialog_verify_phone gives 3, while an unknown layout id gives 0 and skips
        // straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root view without a tag is rejected before any case is tried.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYVIDEOPLAYER: {
                    // The tag must match the expected string exactly; the same layout id with any
                    // other tag throws and reports the tag it received.
                    if ("layout/activity_video_player_0".equals(tag)) {
                        return new ActivityVideoPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOMTIPLISTFOOTER: {
                    if ("layout/custom_tip_list_footer_0".equals(tag)) {
                        return new CustomTipListFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_tip_list_footer is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGVERIFYPHONE: {
                    if ("layout/dialog_verify_phone_0".equals(tag)) {
                        return new DialogVerifyPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verify_phone is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDELISTFOOTER: {
                    if ("layout/include_list_footer_0".equals(tag)) {
                        return new IncludeListFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_list_footer is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPAGERINDICATOR: {
                    if ("layout/viewpager_indicator_0".equals(tag)) {
                        return new ViewpagerIndicatorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewpager_indicator is invalid. Received: " + tag);
                }
                case LAYOUT_WEBVIEWACTIVITYLAYOUT: {
                    if ("layout/webview_activity_layout_0".equals(tag)) {
                        return new WebviewActivityLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_activity_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No case is listed, so for a known layout id a tagged first view still yields null, while
        // a missing tag throws as in the single-view method.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 5.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.prilanor.android.ibase.DataBinderMapperImpl());
        result.add(new com.prilanor.android.wx.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 is "_all"; the other ids map to variable names.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "footer");
            sKeys.put(3, "fragment");
            sKeys.put(4, "item");
            sKeys.put(5, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            // These keys must match the tag strings checked in getDataBinder, or getLayoutId would
            // accept a tag that getDataBinder rejects.
            sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
            sKeys.put("layout/custom_tip_list_footer_0", R.layout.custom_tip_list_footer);
            sKeys.put("layout/dialog_verify_phone_0", R.layout.dialog_verify_phone);
            sKeys.put("layout/include_list_footer_0", R.layout.include_list_footer);
            sKeys.put("layout/viewpager_indicator_0", R.layout.viewpager_indicator);
            sKeys.put("layout/webview_activity_layout_0", R.layout.webview_activity_layout);
        }
    }
}
