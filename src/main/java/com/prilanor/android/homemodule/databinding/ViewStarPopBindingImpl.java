/*
 * Binds a category popup layout to a StarCategoryPop. The popup's category list and item binding
 * feed a RecyclerView, and three clickable views pass position ids to onItemClick, which calls
 * dismiss or onContentClick. State lives in mDirtyFlags, a bit set guarded by synchronized(this).
 * setCategoryPop, list change callbacks and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears them to pick which views to update. The list is watched
 * as local field 0 and re-registered on every pass, so its changes come back through
 * onFieldChange.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import app.res.TaskCodes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.view.pop.StarCategoryPop;

public class ViewStarPopBindingImpl extends ViewStarPopBinding implements PositionClickListener.ClickCallback {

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
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final ImageView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback19;

    public ViewStarPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 become the mboundView fields and 6 is the RecyclerView
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewStarPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, index 0, which holds the
        // category list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new PositionClickListener(this, 1);
        mCallback18 = new PositionClickListener(this, 2);
        mCallback19 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and because it falls inside the 0x7 mask it also
                // makes executeBindings re-read the list.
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
        // Only the CategoryPop id is accepted; any other id returns false to show it was ignored.
        if (TaskCodes.CODE_30 == variableId) {
            setCategoryPop((StarCategoryPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryPop(@Nullable StarCategoryPop CategoryPop) {
        // Flag 0x2 makes the next pass re-read the popup's list and item binding but not the click
        // and size setup, which needs 0x4.
        this.mCategoryPop = CategoryPop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCategoryListChanged((ObservableArrayList<StarCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryListChanged(ObservableArrayList<StarCategory> CategoryList, int fieldId) {
        // Only a change reported with TaskCodes.CODE_0 sets flag 0x1; returning true asks for a
        // rebind, and false leaves things as they are.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<StarCategory> CategoryListGet = null;
        StarCategoryPop CategoryPop = mCategoryPop;
        OnItemBind<StarCategory> CategoryPopItemBind = null;

        // Example: after setCategoryPop alone, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so this
        // block and the RecyclerView binding run, while 0x2 & 0x4 is zero, so the static setup is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no popup, both values stay null and null is what gets registered and bound.
                if (CategoryPop != null) {
                    CategoryListGet = CategoryPop.getCategoryList();
                    CategoryPopItemBind = CategoryPop.getItemBind();
                }
                updateRegistration(0, CategoryListGet);


        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation; the listeners and the fixed values given to
            // AutoLayout do not depend on the popup.
            ClickBindingAdapter.setOnClick(this.mboundView0, this.mCallback17);
            ClickBindingAdapter.setOnClick(this.mboundView1, this.mCallback18);
            AutoLayout.setScaledPaddingLeft(this.mboundView2, 24);
            AutoLayout.setScaledPaddingBottom(this.mboundView3, 28);
            AutoLayout.setScaledPaddingTop(this.mboundView3, 20);
            AutoLayout.setScaledTextSize(this.mboundView3, 28);
            ClickBindingAdapter.setOnClick(this.mboundView4, this.mCallback19);
            AutoLayout.setScaledPaddingLeft(this.mboundView4, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView4, 20);
            AutoLayout.setScaledPaddingBottom(this.mboundView5, 28);
            AutoLayout.setScaledPaddingTop(this.mboundView5, 20);
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledMarginBottom(this.recyclerView, 26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gives the wrapped item binding and the current list to the RecyclerView helper; the
            // four trailing arguments are null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(CategoryPopItemBind), CategoryListGet, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int phrase, View callbackArg1){

        boolean CategoryPopBoolean = false;

        // phrase is the id given to PositionClickListener in the constructor; each case reads
        // mCategoryPop afresh and does nothing when no popup is set.
        switch(phrase) {
    case 1: {
            StarCategoryPop CategoryPop = mCategoryPop;
            CategoryPopBoolean = (CategoryPop) != (null);


            if (CategoryPopBoolean) {




                CategoryPop.dismiss();
            }
        break;
    }
    case 2: {
            StarCategoryPop CategoryPop = mCategoryPop;
            CategoryPopBoolean = (CategoryPop) != (null);


            if (CategoryPopBoolean) {




                CategoryPop.onContentClick();
            }
        break;
    }
    case 3: {
            StarCategoryPop CategoryPop = mCategoryPop;
            CategoryPopBoolean = (CategoryPop) != (null);


            if (CategoryPopBoolean) {




                CategoryPop.dismiss();
            }
        break;
    }
}
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CategoryList
        flag 1 (0x2L): CategoryPop
        flag 2 (0x4L): null
    flag mapping end*/
}
