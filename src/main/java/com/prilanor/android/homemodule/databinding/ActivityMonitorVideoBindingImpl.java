/*
 * Binds a VideoMonitorViewModel to a screen with three labelled text inputs, three clickable text
 * views, a container that includes an item layout, and an included action bar. Setting the view
 * model, invalidating, or a change in one of the model's observables ORs a bit into mDirtyFlags
 * under this object's lock. requestRebind later leads to executeBindings, which snapshots and
 * clears those bits and refreshes only the views whose masks overlap them. Text edits go back to
 * the model through three AfterTextChanged stubs, and clicks go through PositionClickListener into
 * onItemClick, which dispatches by source id.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import homemodule.BR;
import homemodule.R;
import app.binding2.AutoLayout;

/**
 * Acts as its own ClickCallback, so each PositionClickListener it creates sends clicks back here
 * with a fixed source id.
 */
public class ActivityMonitorVideoBindingImpl extends ActivityMonitorVideoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 21 binding slots, the same count passed to mapBindings; each setIncludes call
        // names the parent slot, the slot the included binding will take, and its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root view at slot 0 includes the action bar layout, and that layout's binding is
        // stored at slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {18},
            new int[] {ibase.R.layout.layout_action_bar});
        // Slot 13, which the constructor hands to the superclass as a FrameLayout, includes the
        // monitor item layout, whose binding goes to slot 19.
        sIncludes.setIncludes(13, 
            new String[] {"item_publish_video_monitor"},
            new int[] {19},
            new int[] {R.layout.item_publish_video_monitor});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_status_bar has no binding expression of its own, so it is found by id and placed at
        // slot 20.
        sViewsWithIds.put(R.id.ll_status_bar, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.EditText mboundView12;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.EditText mboundView8;
    @NonNull
    public final android.view.View mboundView9;
    /**
     * mCallback23, mCallback24 and mCallback25 are created once in the constructor and attached to
     * their views only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    // listeners
    public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl mViewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged;
    public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl1 mViewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged;
    public ActivityMonitorVideoBindingImpl.AfterTextChangedImpl2 mViewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged;

    public ActivityMonitorVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 21-element array indexed by slot, which
        // the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityMonitorVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable field ids, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[13]
            , (com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBinding) bindings[19]
            , (com.prilanor.android.ibase.databinding.LayoutActionBarBinding) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's tag is cleared once the view has been looked up, because mapBindings used
        // that tag to find it.
        this.flContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.llContainer.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new PositionClickListener(this, 2);
        mCallback24 = new PositionClickListener(this, 3);
        mCallback25 = new PositionClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings applies every fixed size
        // and click listener as well as the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 appears in every refresh mask of
                // executeBindings (0x601, 0x600, 0x604, 0x608, 0x620, 0x640, 0x680, 0x700 and
                // 0x400), so this bit alone makes every block run.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately
        // before the rebind is requested.
        layoutActionBar.invalidateAll();
        itemPublishVideoMonitor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        if (itemPublishVideoMonitor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel ViewModel) {
        // The field is written outside the lock; the dirty bit set next is what makes
        // executeBindings read it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 overlaps every model-dependent mask but not the block tested with 0x400
            // alone, so setting a new model refreshes values and text watchers without re-applying
            // fixed sizes or click listeners.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding hear of the viewModel change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so both included layouts observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
        itemPublishVideoMonitor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the observable or included binding registered under it. The
        // id decides which dirty bit a change sets; ids 1 and 4 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemPublishVideoMonitor((com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsHaveMonitorObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAwesomeDownObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAwesomeUpObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditChangeObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsFalse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsPublishType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelCommentObs(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentObs, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and that is what ObservableField and
        // ObservableBoolean send on set; any other property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no refresh mask below, so a change in the item binding only causes a
     * pass whose visible effect is the closing executeBindingsOn calls.
     */
    private boolean onChangeItemPublishVideoMonitor(com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBinding ItemPublishVideoMonitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveMonitorObs(androidx.databinding.ObservableBoolean ViewModelIsHaveMonitorObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwesomeDownObs(androidx.databinding.ObservableField<java.lang.String> ViewModelAwesomeDownObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2, bit 0x10 matches no refresh mask in executeBindings.
     */
    private boolean onChangeLayoutActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarBinding LayoutActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwesomeUpObs(androidx.databinding.ObservableField<java.lang.String> ViewModelAwesomeUpObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 6 and 7 both watch isEditChangeObs: bit 0x40 drives the enabled state of mboundView17
     * and bit 0x80 drives its background.
     */
    private boolean onChangeViewModelIsEditChangeObs(androidx.databinding.ObservableBoolean ViewModelIsEditChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFalse(androidx.databinding.ObservableBoolean ViewModelIsFalse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublishType(androidx.databinding.ObservableBoolean ViewModelIsPublishType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;
        // viewModel.commentObs
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentObs = null;
        java.lang.String viewModelCommentObsGet = null;
        // viewModel::onAwesomeUp
        ActivityMonitorVideoBindingImpl.AfterTextChangedImpl viewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = null;
        // viewModel::onCommentTextChange
        ActivityMonitorVideoBindingImpl.AfterTextChangedImpl1 viewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = null;
        // viewModel::onAwesomeDown
        ActivityMonitorVideoBindingImpl.AfterTextChangedImpl2 viewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = null;
        // viewModel.isHaveMonitorObs
        androidx.databinding.ObservableBoolean viewModelIsHaveMonitorObs = null;
        boolean viewModelIsHaveMonitorObsGet = false;
        // viewModel.isHaveMonitorObs.get() ? View.VISIBLE : View.GONE
        int viewModelIsHaveMonitorObsViewVISIBLEViewGONE = 0;
        // viewModel.awesomeDownObs
        androidx.databinding.ObservableField<java.lang.String> viewModelAwesomeDownObs = null;
        java.lang.String viewModelAwesomeDownObsGet = null;
        // viewModel.awesomeUpObs
        androidx.databinding.ObservableField<java.lang.String> viewModelAwesomeUpObs = null;
        java.lang.String viewModelAwesomeUpObsGet = null;
        // viewModel.isEditChangeObs
        androidx.databinding.ObservableBoolean viewModelIsEditChangeObs = null;
        boolean androidDatabindingDynamicUtilGetBooleanFromObservable = false;
        boolean viewModelIsFalse = false;
        // viewModel.isEditChangeObs.get() ? @drawable/bg_5657f0_8dp : @drawable/bg_8384f8_8dp
        android.graphics.drawable.Drawable viewModelIsEditChangeObsGetBgHdrawableBg5657f08dpBgAndroidHdrawableBg8384f88dp = null;
        // viewModel.isPublishType
        androidx.databinding.ObservableBoolean viewModelIsPublishType = null;
        boolean viewModelIsPublishTypeGet = false;
        // viewModel.isPublishType ? View.VISIBLE : View.GONE
        int viewModelIsPublishTypeViewVISIBLEViewGONE = 0;

        // 0x7ED covers bits 0, 2, 3 and 5 to 10. When only the included-binding bits 0x2 or 0x10
        // are set, every model read is skipped.
        if ((dirtyFlags & 0x7edL) != 0) {

            // Each block runs when its own bit, the model bit 0x200 or the full bit 0x400 is set.
            // Example: setting a new comment sets 0x1, and 0x1 & 0x601 is nonzero, so of the model
            // blocks only this read and the mboundView4 text update run.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentObs
                    viewModelCommentObs = viewModel.getCommentObs();
                }
                // Registers the observable under id 0 so later changes reach
                // onChangeViewModelCommentObs; with no model it passes null, which drops any
                // earlier registration under that id.
                updateRegistration(0, viewModelCommentObs);

                // With no model or no observable the text stays null, and mboundView4 is then set
                // to null text.
                if (viewModelCommentObs != null) {
                    // read viewModel.commentObs.get()
                    viewModelCommentObsGet = viewModelCommentObs.get();
                }
            }

            // The stubs depend only on which model is bound, not on any observable value, so they
            // are refreshed only on bit 0x200 or 0x400.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onAwesomeUp
                    viewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = (((mViewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged == null) ? (mViewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = new ActivityMonitorVideoBindingImpl.AfterTextChangedImpl()) : mViewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged).setValue(viewModel));
                    // read viewModel::onCommentTextChange
                    viewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = (((mViewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged == null) ? (mViewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = new ActivityMonitorVideoBindingImpl.AfterTextChangedImpl1()) : mViewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged).setValue(viewModel));
                    // read viewModel::onAwesomeDown
                    viewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = (((mViewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged == null) ? (mViewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged = new ActivityMonitorVideoBindingImpl.AfterTextChangedImpl2()) : mViewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged).setValue(viewModel));
                }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHaveMonitorObs
                    viewModelIsHaveMonitorObs = viewModel.isHaveMonitorObs();
                }
                updateRegistration(2, viewModelIsHaveMonitorObs);

                if (viewModelIsHaveMonitorObs != null) {
                    // read viewModel.isHaveMonitorObs.get()
                    viewModelIsHaveMonitorObsGet = viewModelIsHaveMonitorObs.get();
                }
                // Records in the local copy of the flags which branch was chosen: 0x1000 when the
                // view is shown and 0x800 when it is hidden.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsHaveMonitorObsGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isHaveMonitorObs.get() ? View.VISIBLE : View.GONE
                viewModelIsHaveMonitorObsViewVISIBLEViewGONE = ((viewModelIsHaveMonitorObsGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awesomeDownObs
                    viewModelAwesomeDownObs = viewModel.getAwesomeDownObs();
                }
                updateRegistration(3, viewModelAwesomeDownObs);

                if (viewModelAwesomeDownObs != null) {
                    // read viewModel.awesomeDownObs.get()
                    viewModelAwesomeDownObsGet = viewModelAwesomeDownObs.get();
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awesomeUpObs
                    viewModelAwesomeUpObs = viewModel.getAwesomeUpObs();
                }
                updateRegistration(5, viewModelAwesomeUpObs);

                if (viewModelAwesomeUpObs != null) {
                    // read viewModel.awesomeUpObs.get()
                    viewModelAwesomeUpObsGet = viewModelAwesomeUpObs.get();
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditChangeObs
                    viewModelIsEditChangeObs = viewModel.isEditChangeObs();
                }
                // Registered under id 6, this read drives only the enabled state of mboundView17.
                updateRegistration(6, viewModelIsEditChangeObs);

                if (viewModelIsEditChangeObs != null) {
                    // read viewModel.isEditChangeObs.get()
                    androidDatabindingDynamicUtilGetBooleanFromObservable = viewModelIsEditChangeObs.get();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditChangeObs
                    viewModelIsEditChangeObs = viewModel.isEditChangeObs();
                }
                // The same isEditChangeObs is registered again under id 7, which sets bit 0x80 and
                // controls the background of mboundView17.
                updateRegistration(7, viewModelIsEditChangeObs);

                if (viewModelIsEditChangeObs != null) {
                    // read viewModel.isEditChangeObs.get()
                    viewModelIsFalse = viewModelIsEditChangeObs.get();
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.isEditChangeObs.get() ? @drawable/bg_5657f0_8dp : @drawable/bg_8384f8_8dp
                viewModelIsEditChangeObsGetBgHdrawableBg5657f08dpBgAndroidHdrawableBg8384f88dp = ((viewModelIsFalse) ? (getDrawableFromResource(mboundView17, R.drawable.bg_5657f0_8dp)) : (getDrawableFromResource(mboundView17, R.drawable.bg_8384f8_8dp)));
            }

            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPublishType
                    viewModelIsPublishType = viewModel.isPublishType();
                }
                // Registered under id 8, so a change sets bit 0x100, which together with 0x200 and
                // 0x400 makes up the 0x700 mask.
                updateRegistration(8, viewModelIsPublishType);

                if (viewModelIsPublishType != null) {
                    // read viewModel.isPublishType.get()
                    viewModelIsPublishTypeGet = viewModelIsPublishType.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsPublishTypeGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isPublishType ? View.VISIBLE : View.GONE
                viewModelIsPublishTypeViewVISIBLEViewGONE = ((viewModelIsPublishTypeGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view update repeats its block's mask, so views that no dirty bit touches are left
        // alone.
        if ((dirtyFlags & 0x700L) != 0) {
            this.flContainer.setVisibility(viewModelIsPublishTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The included item layout gets the same model as this screen.
            this.itemPublishVideoMonitor.setViewModel(viewModel);
            // Passing null as the watcher removes the previous one. mboundView12 reports to
            // onAwesomeDown, mboundView4 to onCommentTextChange and mboundView8 to onAwesomeUp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, viewModelPartDescriptionNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, viewModelUrlIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, viewModelNameNewIndexNullableAndroidAppbaseDatabindingListenerTextAfterTextChanged, null);
        }
        // Nothing in this block depends on the model, so the fixed sizes and click listeners are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            AutoLayout.setScaledLayoutHeight(this.layoutActionBar.getRoot(), 88);
            AutoLayout.setScaledPaddingBottom(this.mboundView10, 36);
            AutoLayout.setScaledPaddingTop(this.mboundView10, 36);
            AutoLayout.setScaledTextSize(this.mboundView11, 28);
            AutoLayout.setScaledTextSize(this.mboundView12, 28);
            // mboundView14 sends source id 1, mboundView16 sends id 2 and mboundView17 sends id 3
            // to onItemClick.
            ClickBindingAdapter.setOnClick(this.mboundView14, mCallback25);
            AutoLayout.setScaledMarginLeft(this.mboundView14, 4);
            AutoLayout.setScaledMarginTop(this.mboundView14, 96);
            AutoLayout.setScaledTextSize(this.mboundView14, 28);
            AutoLayout.setScaledLayoutHeight(this.mboundView15, 98);
            AutoLayout.setScaledPaddingBottom(this.mboundView15, 8);
            AutoLayout.setScaledPaddingLeft(this.mboundView15, 12);
            AutoLayout.setScaledPaddingRight(this.mboundView15, 12);
            AutoLayout.setScaledPaddingTop(this.mboundView15, 8);
            ClickBindingAdapter.setOnClick(this.mboundView16, mCallback23);
            AutoLayout.setScaledMarginLeft(this.mboundView16, 12);
            AutoLayout.setScaledMarginRight(this.mboundView16, 12);
            AutoLayout.setScaledTextSize(this.mboundView16, 32);
            ClickBindingAdapter.setOnClick(this.mboundView17, mCallback24);
            AutoLayout.setScaledMarginLeft(this.mboundView17, 12);
            AutoLayout.setScaledMarginRight(this.mboundView17, 12);
            AutoLayout.setScaledTextSize(this.mboundView17, 32);
            AutoLayout.setScaledPaddingBottom(this.mboundView2, 36);
            AutoLayout.setScaledPaddingTop(this.mboundView2, 36);
            AutoLayout.setScaledTextSize(this.mboundView3, 28);
            AutoLayout.setScaledTextSize(this.mboundView4, 28);
            AutoLayout.setScaledLayoutHeight(this.mboundView5, 1);
            AutoLayout.setScaledPaddingBottom(this.mboundView6, 36);
            AutoLayout.setScaledPaddingTop(this.mboundView6, 36);
            AutoLayout.setScaledTextSize(this.mboundView7, 28);
            AutoLayout.setScaledTextSize(this.mboundView8, 28);
            AutoLayout.setScaledLayoutHeight(this.mboundView9, 1);
            AutoLayout.setScaledPaddingLeft(this.llContainer, 24);
            AutoLayout.setScaledPaddingRight(this.llContainer, 24);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // mboundView12 displays awesomeDownObs while its watcher reports edits to
            // onAwesomeDown, so the field both shows and updates that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAwesomeDownObsGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView16.setVisibility(viewModelIsHaveMonitorObsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, viewModelIsEditChangeObsGetBgHdrawableBg5657f08dpBgAndroidHdrawableBg8384f88dp);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView17.setEnabled(androidDatabindingDynamicUtilGetBooleanFromObservable);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentObsGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAwesomeUpObsGet);
        }
        // The included layouts run their own pending bindings at the end of every pass, whichever
        // bits were set.
        executeBindingsOn(layoutActionBar);
        executeBindingsOn(itemPublishVideoMonitor);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel again and does nothing when it is null, so clicks made before
        // a model is set are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDeleteConfirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showKnowDialog();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set by setValue during executeBindings; afterTextChanged calls onAwesomeUp on it for
         * edits in mboundView8.
         */
        public com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value;
        public AfterTextChangedImpl setValue(com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no stub at all rather than one
            // that would call into null.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Relies on value being non-null; executeBindings only hands this stub to a view after
            // setValue has been given a model.
            value.onAwesomeUp(arg0);
        }
    }
    /**
     * Forwards edits from mboundView4 to onCommentTextChange, with the same null rule in setValue.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value;
        public AfterTextChangedImpl1 setValue(com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onCommentTextChange(arg0);
        }
    }
    /**
     * Forwards edits from mboundView12 to onAwesomeDown, with the same null rule in setValue.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value;
        public AfterTextChangedImpl2 setValue(com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onAwesomeDown(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentObs
        flag 1 (0x2L): itemPublishVideoMonitor
        flag 2 (0x4L): viewModel.isHaveMonitorObs
        flag 3 (0x8L): viewModel.awesomeDownObs
        flag 4 (0x10L): layoutActionBar
        flag 5 (0x20L): viewModel.awesomeUpObs
        flag 6 (0x40L): viewModel.isEditChangeObs (enabled state)
        flag 7 (0x80L): viewModel.isEditChangeObs (background)
        flag 8 (0x100L): viewModel.isPublishType
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
    flag mapping end*/
}
