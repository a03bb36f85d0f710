/*
 * Concrete binding for message_vh_message_count that only locates views: sViewsWithIds maps each
 * resource id to a slot, mapBindings fills 17 slots, and the constructor passes the slots up in
 * the order the parent expects. With no variables and no expressions, invalidateAll and
 * executeBindings just raise and clear a single dirty bit.
 */
package com.prilanor.android.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public class MessageVhMessageCountBindingImpl extends MessageVhMessageCountBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots; slot 0 is left for the root, which is found without an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: R.id.tab_icon goes to slot 2, which the constructor passes as monitorIcon;
        // R.id.tvJK1 goes to slot 3, passed as monitorCount.
        sViewsWithIds.put(R.id.llMonitor, 1);
        sViewsWithIds.put(R.id.tab_icon, 2);
        sViewsWithIds.put(R.id.tvJK1, 3);
        sViewsWithIds.put(R.id.tvJKOut, 4);
        sViewsWithIds.put(R.id.llFenYong, 5);
        sViewsWithIds.put(R.id.tab_fenyong_icon, 6);
        sViewsWithIds.put(R.id.tvFenyong1, 7);
        sViewsWithIds.put(R.id.tvFenyongOut, 8);
        sViewsWithIds.put(R.id.llTask, 9);
        sViewsWithIds.put(R.id.tab_task_icon, 10);
        sViewsWithIds.put(R.id.tvTask1, 11);
        sViewsWithIds.put(R.id.tvTaskOut, 12);
        sViewsWithIds.put(R.id.llWall, 13);
        sViewsWithIds.put(R.id.tab_icon2, 14);
        sViewsWithIds.put(R.id.tvWall1, 15);
        sViewsWithIds.put(R.id.tvWallOut, 16);
    }
    // views
    @NonNull
    public final LinearLayout root;

    public MessageVhMessageCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MessageVhMessageCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters, for example slot 5 is
        // llFenyong and slot 16 is wallLabel, so changing an index here changes which view a field
        // refers to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Only the root's tag is cleared; the other views are found by id.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only resets the flags because there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones initial value; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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

    /**
     * Declares no variables, yet returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending state under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
