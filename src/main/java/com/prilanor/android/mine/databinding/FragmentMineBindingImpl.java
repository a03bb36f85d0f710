/*
 * Binds the mine fragment layout to a MineViewModel: an observable boolean from the view model
 * shows or hides the recycler view, and a merged observable list with its item binding fills it.
 * Setting the view model or a change in either registered observable sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the parts they cover. A full refresh also applies fixed padding and turns off item animation.
 */
package com.prilanor.android.mine.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.mine.BR;
import com.prilanor.android.lite.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.common.widget.NetErrorView;
import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag fill slots 2 to 5; slots 0 and 1 are the tagged
        // root frame and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.ll_status_bar, 3);
        sViewsWithIds.put(R.id.debug_entry, 4);
        sViewsWithIds.put(R.id.netErrorView, 5);
    }
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the visibility flag and 1 for the merged list.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (View) bindings[3]
            , (MySmartRefreshLayout) bindings[2]
            , (NetErrorView) bindings[5]
            );
        this.flContent.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the constant bindings and lies inside 0x1b, 0x19 and 0x1a, so a full
                // refresh redoes every view.
                mDirtyFlags = 0x10L;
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
        // fragment and viewModel are accepted; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MineFragment Fragment) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x19 and 0x1a, so a new view model re-reads the flag and
            // the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemList((MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        // Only whole-object notifications (BR._all) dirty the binding; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(MergeObservableList<Object> ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleFlagGet = false;
        int viewModelVisibleFlagBooleanViewGONEViewVISIBLE = 0;
        OnItemBind<Object> viewModelItemBinding = null;
        MineViewModel viewModel = mViewModel;
        MergeObservableList<Object> viewModelItemList = null;
        ObservableBoolean viewModelVisibleFlag = null;

        // 0x1b is the union of the visibility mask 0x19 and the list mask 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model leaves the flag null, so updateRegistration drops the old
                    // listener and the recycler view is shown.
                    if (viewModel != null) {
                        // read viewModel.visibleFlag
                        viewModelVisibleFlag = viewModel.getVisibleFlag();
                    }


                    updateRegistration(0, viewModelVisibleFlag);
                if (viewModelVisibleFlag != null) {
                    // read viewModel.visibleFlag.get()
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // The branch bits 0x40 and 0x20 are set on the local copy only, so they last
                    // for this pass and never reach mDirtyFlags.
                    if (viewModelVisibleFlagGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.visibleFlag.get() ? View.GONE : View.VISIBLE
                    viewModelVisibleFlagBooleanViewGONEViewVISIBLE = ((viewModelVisibleFlagGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemList
                        viewModelItemList = viewModel.getMergeList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }


                    updateRegistration(1, viewModelItemList);
            }
        }
        // Example: the visibility flag turns true and sets 0x1; 0x1 & 0x19 is nonzero, so the
        // recycler view becomes GONE, while 0x1 & 0x1a is zero and the list is not rebound.
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(viewModelVisibleFlagBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The padding values are fixed design numbers passed to AutoLayout; like the animator
            // setting, they run only on a full refresh.
            AutoLayout.setScaledPaddingBottom(this.recyclerView, 4);
            AutoLayout.setScaledPaddingTop(this.recyclerView, 24);
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view model's item binding is wrapped by BindingAdapters.toItemBinding and bound
            // together with the list; the remaining arguments are null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(viewModelItemBinding), viewModelItemList, null, null, null, null);
        }
    }
    /**
     * invalidateAll in the constructor replaces the all-ones start with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleFlag
        flag 1 (0x2L): viewModel.itemList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visibleFlag.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.visibleFlag.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
