/*
 * Binds the home layout, with a root ConstraintLayout and one TextView found by the id text_home,
 * and stores a fragment and a view model that no view reads. The constructors map the views into a
 * two-slot array, pass the TextView to the parent and keep the root. invalidateAll marks a pending
 * pass and executeBindings only clears the dirty flags, so hasPendingBindings is true between the
 * two calls and false afterwards.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;
import app.res.TaskCodes;

public class ActHomeBindingImpl extends ActHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id text_home goes to slot 1 of the bindings array, and slot 0 holds the
        // root, which is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.text_home, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is captured, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is enough to keep hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that the variable does not
        // belong to this layout.
        if (TaskCodes.FRAGMENT == variableId) {
            setFragment((com.prilanor.android.homemodule.HomeFragment) variable);
        }
        else if (TaskCodes.VIEW_MODEL == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.prilanor.android.homemodule.HomeFragment Fragment) {
        // Stored only, with no dirty bit and no rebind request, because executeBindings reads
        // neither field.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (count 0), so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
