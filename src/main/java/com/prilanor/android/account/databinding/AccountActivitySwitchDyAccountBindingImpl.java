/*
 * Concrete binding for the account-switching screen. It maps the inflated view tree into fields
 * and feeds the view model's bind class and merge list into the RecyclerView adapter. setViewModel
 * and onFieldChange record what changed as bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes and clears those bits and reapplies only the matching views. Bit 0x8,
 * set by invalidateAll, also applies fixed scaled sizes and the click listener on itemLayout. That
 * click lands in onItemClick, which asks the view model to add an account.
 */
package com.prilanor.android.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.BR;
import com.prilanor.android.lite.R;
import app.click2.PositionClickListener;

public class AccountActivitySwitchDyAccountBindingImpl extends AccountActivitySwitchDyAccountBinding implements PositionClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: layout_action_bar is stored in slot 8, and the status bar and
        // refresh layout ids in slots 9 and 10, matching the second constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"layout_action_bar"},
            new int[] {8},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_bar, 9);
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 10);
    }
    /**
     * Bits: 0x1 action bar, 0x2 merge list, 0x4 view model, 0x8 full rebind. The constructor's
     * invalidateAll replaces this starting value of all ones with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView badgeText;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public AccountActivitySwitchDyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // finds include bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    // binds include bindings
    public AccountActivitySwitchDyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the action bar and 1 for the merge list; this screen
        // tracks no empty flag.
        super(bindingComponent, root, 2
            , (com.prilanor.android.ibase.databinding.LayoutActionBarBinding) bindings[8]
            , (android.view.View) bindings[9]
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[10]
            );
        // views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // Clears the tag used to find this view during mapping, so the tag is free for other use.
        this.frameLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[5];
        this.itemLayout.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[6];
        this.badgeImage.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[7];
        this.badgeText.setTag(null);
        // listeners
        setRootTag(root);
        // Single listener for the click binding; the id 1 comes back to onItemClick as sourceId.
        clickListener = new PositionClickListener(this, 1);
        // This will kick off a rebind if mDirtyFlags has any values set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which the 0xe mask also covers, so the
                // next pass re-reads everything.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included action bar, whose bindings run via executeBindingsOn at
        // the end of each pass.
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only viewModel; a value of the wrong type throws ClassCastException, and other
        // ids return false to mark them as not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so a new view model re-reads the bind class and
            // merge list and resets the adapter, but skips the fixed layout block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 matches the updateRegistration(1, ...) call in executeBindings; case 0 is treated
        // as the action bar.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarBinding) object, fieldId);
            case 1 :
                return onChangeListMList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarBinding LayoutActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListMList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ListMList, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x2; other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included action bar so both observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means changes made during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> listMList = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> bindClass = null;

        // 0xe covers 0x2, 0x4 and 0x8. Example: a merge-list change sets 0x2, and 0x2 & 0xe = 0x2,
        // so the list is re-read and the adapter reset.
        if ((dirtyFlags & 0xeL) != 0) {



                // Without a view model both values stay null and are passed to the adapter call as
                // nulls.
                if (viewModel != null) {
                    // read viewModel.bindClass
                    bindClass = viewModel.getBindClass();
                    // read viewModel.mergeList
                    listMList = viewModel.getMergeList();
                }
                // Points local field 1 at the current list so its later changes reach
                // onFieldChange; with a null list nothing is observed there.
                updateRegistration(1, listMList);
        }
        // Only a full rebind applies the fixed scaled sizes and the click listener; data changes
        // alone skip this block.
        if ((dirtyFlags & 0x8L) != 0) {
            app.binding2.AutoLayout.setScaledLayoutHeight(this.layoutActionBar.getRoot(), 88);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.frameLayout, 88);
            app.binding2.AutoLayout.setScaledMarginTop(this.titleView, 16);
            app.binding2.AutoLayout.setScaledMarginHorizontal(this.titleView, 24);
            app.binding2.AutoLayout.setScaledPadding(this.titleView, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.titleView, 24);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.actionLayout, 98);
            app.binding2.AutoLayout.setScaledPaddingVertical(this.actionLayout, 10);
            app.binding2.AutoLayout.setScaledPaddingHorizontal(this.actionLayout, 24);
            app.binding3.ClickBindingAdapter.setOnClick(this.itemLayout, clickListener);
            app.binding2.AutoLayout.setLayoutSize(this.badgeImage, 32, 36);
            app.binding2.AutoLayout.setScaledTextSize(this.badgeText, 32);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Reapplies the adapter with ItemBinding.of(bindClass) and the current merge list
            // whenever the list, the view model or a full rebind is pending.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(bindClass), listMList, null, null, null, null);
        }
        // Runs the included action bar's pending bindings after this layout's own views.
        executeBindingsOn(layoutActionBar);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses one local copy for both the check and the call; a click while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addDyAccount();
        }
    }
}
