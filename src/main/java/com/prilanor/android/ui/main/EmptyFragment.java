/*
 * A fragment whose only logic is an id-to-view cache: _$_findCachedViewById fills it lazily from
 * getView(), and onDestroyView empties it so that no view from a destroyed hierarchy is returned
 * later.
 */
package com.prilanor.android.ui.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class EmptyFragment extends Fragment {

    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no root view (before creation or after destruction), null is returned and nothing
        // is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
