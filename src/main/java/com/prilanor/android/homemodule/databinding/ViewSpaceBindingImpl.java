/*
 * Concrete binding for view_space, holding one Space view taken from slot 0. The text and view
 * model are only stored: their setters set no dirty bit. executeBindings therefore does its work
 * only after invalidateAll sets bit 0x4, and then it just passes height 170 for the space to
 * AutoLayout.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSpaceBindingImpl extends ViewSpaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Space space;

    public ViewSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot, which the constructor reads back as the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing observable is tracked, hence onFieldChange returns
        // false.
        super(bindingComponent, root, 0
        );
        this.space = (android.widget.Space) bindings[0];
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks; the setters below never set it.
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
        // Ids are matched against TaskCodes constants. A value of the wrong type makes the cast
        // throw ClassCastException, and any other id returns false.
        if (app.res.TaskCodes.CODE_14 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (app.res.TaskCodes.CODE_30 == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x4, 0x4 & 0x4 is nonzero and the height
        // is set. A later call without a new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding2.AutoLayout.setScaledLayoutHeight(this.space, 170);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
