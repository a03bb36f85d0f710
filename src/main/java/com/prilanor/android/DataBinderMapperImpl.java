/*
 * Maps this app module's three data-binding layouts to their generated binding classes, checks
 * that a root view carries the tag written for its layout, and supplies the table of bindable
 * property names. getDataBinder turns a resource id into a local id from 1 to 3 through
 * LAYOUT_ID_LOOKUP, then picks the binding by that id and the view tag. getLayoutId works the
 * other way, from tag to resource id, through LayoutIds. collectDependencies lists the mappers of
 * 17 libraries and modules, so layouts unknown here can be resolved by them.
 */
package com.prilanor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.databinding.ActivityMainBindingImpl;
import com.prilanor.android.databinding.DialogApkInfoBindingImpl;
import com.prilanor.android.databinding.DialogPermissionTipBindingImpl;
import com.prilanor.android.lite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
     * layout from another module.
     */
    public static final int LAYOUT_ACTIVITY_MAIN = 1;
    public static final int LAYOUT_DIALOG_APK_INFO = 2;
    public static final int LAYOUT_DIALOG_PERMISSION_TIP = 3;
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    public static class BrIds {
        /**
         * The index is the BR id. 71 entries, ids 0 to 70, match the initial capacity. Ids not
         * listed make convertBrIdToString return null.
         */
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(71);

        static {
            // Id 0, "_all", is the name data binding uses for a change to every property of a
            // binding.
            BR_NAMES.put(0, "_all");
            BR_NAMES.put(1, "account");
            BR_NAMES.put(2, "activity");
            BR_NAMES.put(3, "bottomData");
            BR_NAMES.put(4, "context");
            BR_NAMES.put(5, "dyAccount");
            BR_NAMES.put(6, "etColor");
            BR_NAMES.put(7, "etTxSize");
            BR_NAMES.put(8, "focusChange");
            BR_NAMES.put(9, "footer");
            BR_NAMES.put(10, "fragment");
            BR_NAMES.put(11, "fragmentManager");
            BR_NAMES.put(12, "headData");
            BR_NAMES.put(13, "hintColor");
            BR_NAMES.put(14, "item");
            BR_NAMES.put(15, "item2");
            BR_NAMES.put(16, "itemData");
            BR_NAMES.put(17, "messageType");
            BR_NAMES.put(18, "pos");
            BR_NAMES.put(19, "position");
            BR_NAMES.put(20, "scoreZero");
            BR_NAMES.put(21, "sign");
            BR_NAMES.put(22, "size");
            BR_NAMES.put(23, "text");
            BR_NAMES.put(24, "textChange");
            BR_NAMES.put(25, "textColor");
            BR_NAMES.put(26, "textSize");
            BR_NAMES.put(27, "type");
            BR_NAMES.put(28, "userData");
            BR_NAMES.put(29, "videModel");
            BR_NAMES.put(30, "viewModel");
            // Names the modules' bindings use beyond the app's own, in the same id space.
            BR_NAMES.put(31, "application");
            BR_NAMES.put(32, "authorItem");
            BR_NAMES.put(33, "bottomBean");
            BR_NAMES.put(34, "category");
            BR_NAMES.put(35, "count");
            BR_NAMES.put(36, "data");
            BR_NAMES.put(37, "dialogSignModel");
            BR_NAMES.put(38, "emptyType");
            BR_NAMES.put(39, "header");
            BR_NAMES.put(40, "headerBean");
            BR_NAMES.put(41, "headerHelper");
            BR_NAMES.put(42, "helperItem");
            BR_NAMES.put(43, "hint");
            BR_NAMES.put(44, "homeIndex");
            BR_NAMES.put(45, "index");
            BR_NAMES.put(46, "inputTextColor");
            BR_NAMES.put(47, "inputTextSize");
            BR_NAMES.put(48, "loggedIn");
            BR_NAMES.put(49, "menuIndex");
            BR_NAMES.put(50, "menuInfo");
            BR_NAMES.put(51, "pop");
            BR_NAMES.put(52, "rank");
            BR_NAMES.put(53, "rankIndex");
            BR_NAMES.put(54, "realmNameVM");
            BR_NAMES.put(55, "resource");
            BR_NAMES.put(56, "resourceInfo");
            BR_NAMES.put(57, "resultViewModel");
            BR_NAMES.put(58, "rowPosition");
            BR_NAMES.put(59, "selectedState");
            BR_NAMES.put(60, "showBadge");
            BR_NAMES.put(61, "starCategory");
            BR_NAMES.put(62, "textWatcher");
            BR_NAMES.put(63, "topView");
            BR_NAMES.put(64, "topicItem");
            BR_NAMES.put(65, "userInfo");
            BR_NAMES.put(66, "valuationItem");
            BR_NAMES.put(67, "videoItem");
            BR_NAMES.put(68, "view");
            BR_NAMES.put(69, "vm");
            BR_NAMES.put(70, "wallet");
            BR_NAMES.put(71, "name");
        }
    }

    static {
        // Keys are resource ids and values are the local ids above, one entry per layout.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.activity_main, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_apk_info, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_apk_info gives 2, while an id from another module gives 0;
        // that returns null, so the data-binding framework can try the mappers from
        // collectDependencies.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A view with no tag throws RuntimeException, and a tag other than "layout/<layout
        // name>_0", the key also stored in LayoutIds, throws IllegalArgumentException naming the
        // layout and the tag received.
        Object tag = view.getTag();
        if (tag != null) {
            if (localizedLayoutId == 1) {
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new ActivityMainBindingImpl(component, view);
            } else if (localizedLayoutId == 2) {
                if (!"layout/dialog_apk_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_apk_info is invalid. Received: " + tag);
                }
                return new DialogApkInfoBindingImpl(component, view);
            } else if (localizedLayoutId != 3) {
                return null;
            } else {
                if (!"layout/dialog_permission_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
                }
                return new DialogPermissionTipBindingImpl(component, view);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view form never returns a binding: it gives null for a null or empty array, an
        // unknown layout or a tagged first view, and throws only for a known layout whose first
        // view has no tag.
        if (views == null || views.length == 0 || LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Maps a tag to a resource id, so "layout/activity_main_0" gives R.layout.activity_main,
        // while a null or unknown tag gives 0.
        if (tag == null || (tmpVal = LayoutIds.LAYOUT_TAGS.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Ids with no entry in BR_NAMES, such as negative ids or ids above 71, give null.
        return BrIds.BR_NAMES.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 17 matches the number of mappers added; the first is the base adapters mapper
        // from androidx data binding.
        ArrayList<DataBinderMapper> result = new ArrayList<>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.prilanor.android.account.DataBinderMapperImpl());
        result.add(new com.prilanor.android.common.DataBinderMapperImpl());
        result.add(new com.prilanor.android.goods.DataBinderMapperImpl());
        result.add(new com.prilanor.android.homemodule.DataBinderMapperImpl());
        result.add(new com.prilanor.android.ibase.DataBinderMapperImpl());
        result.add(new com.prilanor.android.live.DataBinderMapperImpl());
        result.add(new com.prilanor.android.mine.DataBinderMapperImpl());
        result.add(new com.prilanor.android.module_message.DataBinderMapperImpl());
        result.add(new com.prilanor.android.module_search.DataBinderMapperImpl());
        result.add(new com.prilanor.android.wx.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIds {
        /**
         * Keys are the same tag strings getDataBinder checks, so a layout added here must also be
         * added to LAYOUT_ID_LOOKUP and given a branch in getDataBinder.
         */
        public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(3);

        static {
            LAYOUT_TAGS.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            LAYOUT_TAGS.put("layout/dialog_apk_info_0", Integer.valueOf(R.layout.dialog_apk_info));
            LAYOUT_TAGS.put("layout/dialog_permission_tip_0", Integer.valueOf(R.layout.dialog_permission_tip));
        }
    }
}
