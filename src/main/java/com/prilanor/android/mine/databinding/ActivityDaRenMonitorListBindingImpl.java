/*
 * Binds a DaRenMonitorListVM to a screen that holds an included action bar, a ProgressFrameLayout
 * and a RecyclerView inside a refresh layout. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * refreshes only the views whose inputs changed. The view model's view state, its two empty texts
 * and its merged item list are each registered under a local field id, so their later changes come
 * back through onFieldChange to the matching handler. The included action bar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.prilanor.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;

import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

import com.prilanor.android.lite.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import app.mine.BR;

import app.binding2.ViewBindings;

public class ActivityDaRenMonitorListBindingImpl extends ActivityDaRenMonitorListBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: root 0, progress layout 1, recycler 2, included action bar 3 and
        // refresh layout 4. The include is declared on the root (index 0) and lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is found by its view id rather than by a binding tag, and goes to
        // slot 4.
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.prilanor.android.ibase.view.ProgressFrameLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityDaRenMonitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-entry array from the include and
        // id tables, which the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDaRenMonitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of local field ids, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[3]
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prilanor.android.ibase.view.ProgressFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a full first pass: the flags become 0x40, which passes every branch in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x40 alone is
                // enough because every bind mask includes it.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, since its views are bound by its own binding.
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
        // Pending work in the included action bar counts as pending here, because executeBindings
        // runs it.
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DaRenMonitorListVM) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DaRenMonitorListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 belongs to both the 0x6d and 0x70 masks, so a new view model re-reads the
            // state, the texts, the item binder and the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle.
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is the view state, 2 and 3
        // are the empty texts and 4 is the list; 1 is the included action bar.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onActionBarChanged((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 2 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewState, int fieldId) {
        // Only whole-object notifications set the flag; any other field id returns false and
        // leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionBarChanged(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding layoutActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> EmptyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtextChanged(androidx.databinding.ObservableField<java.lang.String> EmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateGet = 0;
        androidx.databinding.ObservableInt viewState = null;
        OnItemBind<java.lang.Object> binding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> list = null;
        java.lang.String emptyButtonTextGet = null;
        java.lang.String emptySubTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> emptyButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> emptySubText = null;
        DaRenMonitorListVM viewModel = mViewModel;


        // 0x7d covers every flag except the action bar (0x2), which is handled only by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x6dL) != 0) {

                    // With a null view model the observables stay null, the registrations below
                    // receive null, and the progress layout gets state 0 and null texts.
                    if (viewModel != null) {
                        // read viewModel.getViewState()
                        viewState = viewModel.getViewState();
                        // read viewModel.getEmptyButtonText()
                        emptyButtonText = viewModel.getEmptyButtonMsg();
                        // read viewModel.getEmptyText()
                        emptySubText = viewModel.getEmptyMsg();
                    }
                    // Registering under a fixed id swaps the object watched for that id, so a
                    // later change on the new observable comes back as onFieldChange case 0, 2 or
                    // 3.
                    updateRegistration(0, viewState);
                    updateRegistration(2, emptyButtonText);
                    updateRegistration(3, emptySubText);


                    if (viewState != null) {
                        viewStateGet = viewState.get();
                    }
                    if (emptyButtonText != null) {
                        emptyButtonTextGet = emptyButtonText.get();
                    }
                    if (emptySubText != null) {
                        emptySubTextGet = emptySubText.get();
                    }
            }
            // Runs for a list change (0x10), a new view model or invalidateAll. The item binder is
            // read here but is not observed.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemBinder()
                        binding = viewModel.getItemBindingClass();
                        // read viewModel.getItems()
                        list = viewModel.getMergeList();
                    }
                    updateRegistration(4, list);
            }
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // Only the view state, the empty sub-text and the button text vary; the other
            // arguments are fixed. For example, a change to the empty text alone sets 0x8, which
            // passes this mask but not 0x70, so the list is left alone.
            com.prilanor.android.ibase.view.ProgressFrameLayout.setProgressState(this.mboundView1, viewStateGet, 0, 0, null, false, null, null, null, emptySubTextGet, 0, 0, 0, 0, emptyButtonTextGet, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on 0x40, that is the constructor's first pass or a later invalidateAll.
            ViewBindings.setItemAnimatorEnabled(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The OnItemBind is wrapped into an item binding before the recycler and the list are
            // handed to the adapter helper.
            RecyclerBindingAdapters.bindRecyclerView(this.mboundView2, BindingAdapters.toItemBinding(binding), list, null, null, null, null);
        }
        // Executed on every pass, even when no flag of this binding is set, so the action bar's
        // own pending changes are applied.
        executeBindingsOn(layoutActionBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewState.count
        flag 1 (0x2L): layout_action_bar
        flag 2 (0x4L): EmptyButtonText
        flag 3 (0x8L): EmptyText
        flag 4 (0x10L): list
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
