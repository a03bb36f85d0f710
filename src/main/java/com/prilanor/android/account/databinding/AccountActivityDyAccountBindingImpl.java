/*
 * Concrete binding for the account screen. It maps the inflated view tree into fields, watches the
 * view model's merge list and empty flag, and pushes their values into the RecyclerView adapter
 * and into the visibility of toggleLayout. Changes arrive through setViewModel or onFieldChange,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits and updates only the views whose bits are set, while bit 0x10 from invalidateAll also
 * applies fixed scaled sizes and the item click listener. A click on itemLayout reaches
 * onItemClick, which asks the view model to show its cancel-authorization dialog.
 */
package com.prilanor.android.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.BR;
import com.prilanor.android.lite.R;
import app.click2.PositionClickListener;

public class AccountActivityDyAccountBindingImpl extends AccountActivityDyAccountBinding implements PositionClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: the included layout_action_bar goes in slot 10, and the status
        // bar and refresh layout ids in slots 11 and 12, matching the casts in the second
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"},
            new int[] {10},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_bar, 11);
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 12);
    }
    /**
     * Bits: 0x1 action bar, 0x2 merge list, 0x4 empty flag, 0x8 view model, 0x10 full rebind.
     * Starting from all ones, the constructor's invalidateAll replaces this with 0x10, which every
     * mask in executeBindings includes, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout toggleLayout;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.TextView subtitleView;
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

    public AccountActivityDyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // finds include bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    // binds include bindings
    public AccountActivityDyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields with ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.prilanor.android.ibase.databinding.LayoutActionBarBinding) bindings[10]
            , (android.view.View) bindings[11]
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[12]
            );
        // views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view while mapBindings located it, leaving the
        // view's tag free.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.toggleLayout = (android.widget.LinearLayout) bindings[3];
        this.toggleLayout.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[4];
        this.leftImage.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[7];
        this.itemLayout.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[8];
        this.badgeImage.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[9];
        this.badgeText.setTag(null);
        // listeners
        setRootTag(root);
        // One listener shared by the click binding; the id 1 is handed back to onItemClick as
        // sourceId.
        clickListener = new PositionClickListener(this, 1);
        // This will kick off a rebind if mDirtyFlags has any values set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit, which every mask covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The included action bar is invalidated too, because its bindings run through
        // executeBindingsOn at the end of each pass.
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so this check agrees with
            // setViewModel and the onChange handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.account.douyin.account.DyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.account.douyin.account.DyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the list mask 0x1a and the visibility mask 0x1c, so a new view
            // model re-reads both the merge list and the empty flag.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 1 is the merge list and 2 the empty flag, while
        // 0 is handled as the action bar.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarBinding) object, fieldId);
            case 1 :
                return onChangeListMList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmptyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarBinding LayoutActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListMList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ListMList, int fieldId) {
        // Sets 0x2, which the adapter mask 0x1a picks up on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyObs(androidx.databinding.ObservableBoolean ViewModelIsEmptyObs, int fieldId) {
        // Sets 0x4, which only the visibility mask 0x1c picks up, so an empty-flag change leaves
        // the adapter alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included action bar observes with the same lifecycle.
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock: a change arriving while views update sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.account.douyin.account.DyAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmptyObs = null;
        int viewModelIsEmptyObsViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> listMList = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> bindClass = null;
        boolean viewModelIsEmptyObsGet = false;

        // 0x1e combines every bit that needs view-model data (0x2, 0x4, 0x8, 0x10), so a pass with
        // only 0x1 skips these reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                // With a null view model, the list and bind class stay null and are passed on as
                // nulls to the adapter call.
                if (viewModel != null) {
                    // read viewModel.mergeList
                    listMList = viewModel.getMergeList();
                    // read viewModel.bindClass
                    bindClass = viewModel.getBindClass();
                }
                // Re-registers local field 1 on the current list, so its later changes reach
                // onFieldChange; a null list leaves nothing observed there.
                updateRegistration(1, listMList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyObs
                    viewModelIsEmptyObs = viewModel.getIsEmptyObs();
                }
                updateRegistration(2, viewModelIsEmptyObs);

                // A missing ObservableBoolean counts as false, which leaves toggleLayout GONE.
                if (viewModelIsEmptyObs != null) {
                    // read viewModel.isEmptyObs.get()
                    viewModelIsEmptyObsGet = viewModelIsEmptyObs.get();
                }

                if(viewModelIsEmptyObsGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModel.isEmptyObs.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyObsViewVISIBLEViewGONE = ((viewModelIsEmptyObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The fixed scaled sizes and the click listener are applied only on a full rebind (0x10),
        // not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            app.binding2.AutoLayout.setScaledLayoutHeight(this.layoutActionBar.getRoot(), 88);
            app.binding2.AutoLayout.setScaledMarginTop(this.titleView, 16);
            app.binding2.AutoLayout.setScaledMarginHorizontal(this.titleView, 24);
            app.binding2.AutoLayout.setScaledPadding(this.titleView, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.titleView, 24);
            app.binding2.AutoLayout.setLayoutSize(this.leftImage, 476, 340);
            app.binding2.AutoLayout.setScaledTextSize(this.subtitleView, 32);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.actionLayout, 98);
            app.binding2.AutoLayout.setScaledPaddingVertical(this.actionLayout, 10);
            app.binding2.AutoLayout.setScaledPaddingHorizontal(this.actionLayout, 24);
            app.binding3.ClickBindingAdapter.setOnClick(this.itemLayout, clickListener);
            app.binding2.AutoLayout.setLayoutSize(this.badgeImage, 32, 36);
            app.binding2.AutoLayout.setScaledTextSize(this.badgeText, 32);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rebuilds the adapter from the bind class and merge list. Example: a merge-list
            // change gives 0x2, and 0x2 & 0x1a is nonzero, so only the list read and this call
            // run.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(bindClass), listMList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: isEmptyObs turning true gives 0x4, which passes 0x1c, so toggleLayout
            // becomes VISIBLE while the adapter is untouched.
            this.toggleLayout.setVisibility(viewModelIsEmptyObsViewVISIBLEViewGONE);
        }
        // Runs the included action bar's own pending bindings after this layout's views.
        executeBindingsOn(layoutActionBar);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.account.douyin.account.DyAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call use the same local instance, so a click before setViewModel,
        // or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showCancelAuthDialog();
        }
    }
}
