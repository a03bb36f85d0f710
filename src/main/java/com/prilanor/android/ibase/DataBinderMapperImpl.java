/*
 * Maps this module's six binding layouts to their binding classes for Android data binding. A
 * layout resource id is first turned into a private index through INTERNAL_LAYOUT_ID_LOOKUP. The
 * inflated root's tag is then checked against the tag string expected for that layout before the
 * matching BindingImpl is built. Tags are mapped back to layout ids through InnerLayoutIdLookup,
 * and variable ids to names through InnerBrLookup. Layouts it does not know give null, and
 * collectDependencies lists the mappers of the libraries this module uses.
 */
package com.prilanor.android.ibase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.databinding.CommonDialogFragmentBindingImpl;
import com.prilanor.android.ibase.databinding.CommonDialogFragmentNewBindingImpl;
import com.prilanor.android.ibase.databinding.DialogSetRealmNameBindingImpl;
import com.prilanor.android.ibase.databinding.GfCommonFooterBindingImpl;
import com.prilanor.android.ibase.databinding.LayoutActionBarBindingImpl;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.lite.R;

/**
 * The ibase module's mapper, as the data-binding compiler writes it: its layouts to their
 * binding classes; other layouts return null and are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The private indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * the > 0 checks treat 0 as an unknown layout.
     */
    private static final int LAYOUT_COMMONDIALOGFRAGMENT = 1;

    private static final int LAYOUT_COMMONDIALOGFRAGMENTNEW = 2;

    private static final int LAYOUT_DIALOGSETREALMNAME = 3;

    private static final int LAYOUT_GFCOMMONFOOTER = 4;

    private static final int LAYOUT_LAYOUTACTIONBAR = 5;

    private static final int LAYOUT_LAYOUTACTIONBARWITHSTATUSBAR = 6;

    /**
     * The key is a layout resource id; the value is one of the indices above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment, LAYOUT_COMMONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_new, LAYOUT_COMMONDIALOGFRAGMENTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_realm_name, LAYOUT_DIALOGSETREALMNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gf_common_footer, LAYOUT_GFCOMMONFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar_with_status_bar, LAYOUT_LAYOUTACTIONBARWITHSTATUSBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another module gives 0 here and falls through to null, which leaves that
        // layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, a root without a tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMMONDIALOGFRAGMENT: {
                    // For example, common_dialog_fragment must carry the tag
                    // "layout/common_dialog_fragment_0"; any other tag throws
                    // IllegalArgumentException naming the tag received.
                    if ("layout/common_dialog_fragment_0".equals(tag)) {
                        return new CommonDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONDIALOGFRAGMENTNEW: {
                    if ("layout/common_dialog_fragment_new_0".equals(tag)) {
                        return new CommonDialogFragmentNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment_new is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSETREALMNAME: {
                    if ("layout/dialog_set_realm_name_0".equals(tag)) {
                        return new DialogSetRealmNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_realm_name is invalid. Received: " + tag);
                }
                case LAYOUT_GFCOMMONFOOTER: {
                    if ("layout/gf_common_footer_0".equals(tag)) {
                        return new GfCommonFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gf_common_footer is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTACTIONBAR: {
                    if ("layout/layout_action_bar_0".equals(tag)) {
                        return new LayoutActionBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTACTIONBARWITHSTATUSBAR: {
                    if ("layout/layout_action_bar_with_status_bar_0".equals(tag)) {
                        return new LayoutActionBarWithStatusBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_action_bar_with_status_bar is invalid. Received: " + tag);
                }
            }
        }
        // Only layouts outside INTERNAL_LAYOUT_ID_LOOKUP reach this line; every known layout
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root to check, so it gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for this module's layouts; every path
            // that does not throw returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same as a tag that is not in InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * This table is built only when convertBrIdToString first reads it, because a nested class
     * runs its static block on first use.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(9, "footer");
            sKeys.put(54, "realmNameVM");
        }
    }

    /**
     * This table is likewise built on the first getLayoutId call that has a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            // The keys are the same tag strings that getDataBinder checks, so each tag leads back
            // to the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to its index.
            sKeys.put("layout/common_dialog_fragment_0", R.layout.common_dialog_fragment);
            sKeys.put("layout/common_dialog_fragment_new_0", R.layout.common_dialog_fragment_new);
            sKeys.put("layout/dialog_set_realm_name_0", R.layout.dialog_set_realm_name);
            sKeys.put("layout/gf_common_footer_0", R.layout.gf_common_footer);
            sKeys.put("layout/layout_action_bar_0", R.layout.layout_action_bar);
            sKeys.put("layout/layout_action_bar_with_status_bar_0", R.layout.layout_action_bar_with_status_bar);
        }
    }
}
