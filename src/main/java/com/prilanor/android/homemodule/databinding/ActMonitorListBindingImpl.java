/*
 * Binds the monitor-list screen layout to a MonitorListVM. The constructor takes the inflated
 * views from a 19-slot array, wires three click listeners and marks a full pass, so the first
 * executeBindings applies the fixed scaled sizes. Later changes set bits in mDirtyFlags: 0x1 for
 * the hint field, 0x2 for the search-text field, 0x4 for a new view model and 0x8 for a full
 * layout pass. executeBindings snapshots those bits and updates only the views that depend on
 * them. The two ObservableField values are registered under local ids 0 and 1, so their changes
 * come back through onFieldChange, and clicks reach onItemClick by position and are forwarded to
 * the current view model.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding3.ClickBindingAdapter;
import app.binding3.EditTextBindingAdapter;
import app.binding3.TextChangeCall;
import app.databinding.listener.PositionClickListener;
import res.BR;
import res.R;
import app.binding2.AutoLayout;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM;

/**
 * Acts as its own PositionClickListener.ClickCallback, so each listener created with a position
 * number ends up in onItemClick with that number.
 */
public class ActMonitorListBindingImpl extends ActMonitorListBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value get slots after the tagged views: ll_status_bar
     * takes slot 17 and fl_adv_container takes slot 18, which is why mapBindings is asked for 19
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_status_bar, 17);
        sViewsWithIds.put(R.id.fl_adv_container, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.view.View divider12;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.TextView searchText;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Holds the pending-work bits (0x1 hint, 0x2 search text, 0x4 model, 0x8 full pass); it starts
     * as -1, but the constructor's invalidateAll narrows it to 0x8, and every read or write
     * happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActMonitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 19-slot array from the views' layout
        // tags and the ids in sViewsWithIds; the second constructor then picks each view out by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActMonitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields (hint and search text); the views in slots
        // 18, 17, 10, 16, 12 and 15 go to the base class, which exposes fields such as tabLayout,
        // viewPager, searchInput and emptyText.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[18]
                , (android.view.View) bindings[17]
                , (TabLayout) bindings[10]
                , (androidx.viewpager.widget.ViewPager) bindings[16]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[15]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[11];
        this.infoLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[13];
        this.closeImage.setTag(null);
        this.divider12 = (android.view.View) bindings[14];
        this.divider12.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[3];
        this.shareImage.setTag(null);
        this.tabContainer = (android.widget.LinearLayout) bindings[4];
        this.tabContainer.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[5];
        this.searchIcon.setTag(null);
        this.searchLayout = (android.widget.LinearLayout) bindings[6];
        this.searchLayout.setTag(null);
        this.searchText = (android.widget.TextView) bindings[7];
        this.searchText.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[8];
        this.clearIcon.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[9];
        this.filterLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.searchInput.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag links the root view back to this binding, so binding lookups on the root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        // Together with mCallback1 above, each listener carries the position that onItemClick
        // switches on: 2 (set on searchLayout) calls showVideoLearn, 3 (set on closeImage) calls
        // clearInput, and 1 (set on shareImage) calls finishActivity.
        mCallback2 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 1);
        // invalidateAll runs after the listeners exist because the first executeBindings pass
        // hands them to the click adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x8 alone reaches every branch of executeBindings,
            // since each of the masks 0xc, 0xd and 0xe includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 layout bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken, and a value that is not a MonitorListVM fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((MonitorListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MonitorListVM ViewModel) {
        // The field is assigned before bit 0x4 is set, so the next pass reads the new model;
        // notifyPropertyChanged tells listeners of the binding itself that vm changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the hint field and 1 for the
        // search-text field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHintText(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the hint dirty (0x1);
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField<String> ObservableField, int fieldId) {
        // Same rule as the hint, but this marks bit 0x2 for the search text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        java.lang.String viewModelSearchHintGet = null;
        com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM viewModel = this.mViewModel;
        int viewModelSearchContentGetBooleanViewINVISIBLEViewVISIBLE = 0;
        TextChangeCall viewModelSearchChange = null;
        boolean viewModelSearchContentGetBooleanIsEmpty = false;
        ObservableField<String> viewModelSearchHint = null;
        ObservableField<String> viewModelSearchContent = null;

        // Model reads happen only when at least one of the four defined bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc means a new model (0x4) or a full pass (0x8); the text-change callback
            // depends only on which model is bound.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSearchChange()
                    viewModelSearchChange = viewModel.getSearchChange();
                }
            }

            // Mask 0xd adds the hint bit. updateRegistration moves slot 0 from the previous
            // model's field to the current one, or to none when the model is null, so later set
            // calls reach onChangeHintText.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMSearchHintObs()
                    viewModelSearchHint = viewModel.getMSearchHintObs();
                }
                updateRegistration(0, viewModelSearchHint);

                if (viewModelSearchHint != null) {
                    // read viewModel.searchHint.get()
                    viewModelSearchHintGet = viewModelSearchHint.get();
                }
            }

            // Mask 0xe adds the search bit. For example, content "" or null gives isEmpty true, so
            // closeImage becomes INVISIBLE, while content "ab" gives VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMSearchObs()
                    viewModelSearchContent = viewModel.getMSearchObs();
                }
                updateRegistration(1, viewModelSearchContent);

                if (viewModelSearchContent != null) {
                    // read viewModel.searchContent.get()
                    viewModelSearchContentGet = viewModelSearchContent.get();
                }

                // read TextUtils.isEmpty(viewModel.searchContent.get())
                viewModelSearchContentGetBooleanIsEmpty = android.text.TextUtils.isEmpty(viewModelSearchContentGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSearchContentGetBooleanIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.searchContent.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelSearchContentGetBooleanViewINVISIBLEViewVISIBLE = ((viewModelSearchContentGetBooleanIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Only invalidateAll sets 0x8, so these fixed sizes, margins, paddings and click listeners
        // are applied on the first pass and after any later invalidateAll, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.setScaledLayoutHeight(this.titleLayout, 564);
            AutoLayout.setScaledLayoutHeight(this.infoLayout, 88);
            AutoLayout.setScaledMarginLeft(this.infoLayout, 24);
            AutoLayout.setScaledMarginRight(this.infoLayout, 24);
            AutoLayout.setScaledMarginTop(this.infoLayout, 16);
            // A click on closeImage is routed as position 3, which clears the input; the
            // visibility of closeImage is set further down from the search text.
            ClickBindingAdapter.setOnClick(this.closeImage, mCallback2);
            AutoLayout.setScaledPaddingBottom(this.closeImage, 32);
            AutoLayout.setScaledPaddingLeft(this.closeImage, 14);
            AutoLayout.setScaledPaddingRight(this.closeImage, 14);
            AutoLayout.setScaledPaddingTop(this.closeImage, 32);
            AutoLayout.setLayoutSize(this.closeImage, 52, 88);
            AutoLayout.setScaledMarginBottom(this.divider12, 16);
            AutoLayout.setScaledMarginTop(this.divider12, 16);
            AutoLayout.setScaledLayoutHeight(this.backImage, 498);
            // A click on shareImage is routed as position 1, which calls finishActivity.
            ClickBindingAdapter.setOnClick(this.shareImage, mCallback3);
            AutoLayout.setScaledMarginTop(this.shareImage, 20);
            AutoLayout.setScaledPaddingLeft(this.shareImage, 24);
            AutoLayout.setLayoutSize(this.shareImage, 72, 48);
            AutoLayout.setScaledMarginTop(this.tabContainer, 202);
            AutoLayout.setLayoutSize(this.searchIcon, 260, 60);
            // A click on searchLayout is routed as position 2, which calls showVideoLearn.
            ClickBindingAdapter.setOnClick(this.searchLayout, mCallback1);
            AutoLayout.setScaledMarginTop(this.searchLayout, 14);
            AutoLayout.setLayoutSize(this.searchLayout, 146, 43);
            AutoLayout.setScaledTextSize(this.searchText, 24);
            AutoLayout.setScaledMarginLeft(this.clearIcon, 8);
            AutoLayout.setLayoutSize(this.clearIcon, 20, 20);
            AutoLayout.setScaledMarginTop(this.filterLayout, 358);
            AutoLayout.setScaledLayoutHeight(this.tabLayout, 72);
            AutoLayout.setScaledMarginLeft(this.tabLayout, 156);
            AutoLayout.setScaledMarginRight(this.tabLayout, 156);
            AutoLayout.setScaledMarginTop(this.tabLayout, 18);
            AutoLayout.setScaledPaddingLeft(this.tabLayout, 20);
            AutoLayout.setScaledPaddingRight(this.tabLayout, 20);
            AutoLayout.setScaledMarginTop(this.viewPager, 16);
            AutoLayout.setScaledPaddingLeft(this.searchInput, 24);
            AutoLayout.setScaledTextSize(this.searchInput, 28);
            AutoLayout.setScaledLayoutWidth(this.emptyText, 144);
            AutoLayout.setScaledTextSize(this.emptyText, 28);
        }
        // Writing the text back into searchInput and setting the visibility of closeImage both
        // depend on the search field, the model or a full pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.closeImage.setVisibility(viewModelSearchContentGetBooleanViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchContentGet);
        }
        // The hint is reapplied when the hint field, the model or a full pass is dirty; with no
        // model it is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            this.searchInput.setHint(viewModelSearchHintGet);
        }
        // The text-change listener is reattached only for a new model or a full pass;
        // viewModelSearchChange is null when no model is bound.
        if ((dirtyFlags & 0xcL) != 0) {
            EditTextBindingAdapter.addTextChangedListener(this.searchInput, viewModelSearchChange, false);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile; a null model or an unknown position does nothing.
        switch (position) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showVideoLearn();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearInput();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
}
