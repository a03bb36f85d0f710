/*
 * Binds the act_hot_material layout to a MaterialActVM. It sets fixed sizes, margins, paddings and
 * text sizes on the views, wires three clickable rows to navigation calls on the view model, and
 * shows two observable strings in detailMallText and subText. Setters and observed changes set
 * bits in mDirtyFlags and request a rebind, and executeBindings then takes and clears those bits
 * and redoes only the work each bit covers. The included action bar binding is invalidated,
 * checked, given the lifecycle owner and executed along with this one, and clicks come back
 * through PositionClickListener into onItemClick.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;

import app.databinding.listener.PositionClickListener;

import com.prilanor.android.lite.R;

import app.res.TaskCodes;

public class ActHotMaterialBindingImpl extends ActHotMaterialBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots, matching mapBindings: indices 0 to 15 are views of this
        // layout, and index 16 holds the included action bar binding, whose root sits inside the
        // view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {16},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        // No extra views are collected by id, so the array is filled only by the layout's tagged
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView winnerIcon;
    @NonNull
    public final android.widget.RelativeLayout bottomBar;
    @NonNull
    public final android.widget.LinearLayout fashionAttentionLayout;
    @NonNull
    public final android.widget.ImageView fashionAttentionIcon;
    @NonNull
    public final android.widget.TextView fashionAttentionText;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout detailMallLayout;
    @NonNull
    public final android.widget.TextView detailMallText;
    @NonNull
    public final android.widget.ImageView detailMallArrow;
    @NonNull
    public final android.widget.TextView subText;
    @NonNull
    public final android.widget.LinearLayout winnerLayout;
    @NonNull
    public final android.widget.TextView winnerText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener winnerClickListener;
    @Nullable
    public final android.view.View.OnClickListener fashionAttentionClickListener;
    @Nullable
    public final android.view.View.OnClickListener detailMallClickListener;

    public ActHotMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActHotMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the action bar binding, 1 is the text field and 2
        // is the sub text field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.prilanor.android.common.widget.tablayout.TabLayout) bindings[2]
            );
        // Each captured view's tag is cleared after mapping, because the layout tags were only
        // needed to find the views.
        this.contentLayout.setTag(null);
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.winnerIcon = (android.widget.ImageView) bindings[10];
        this.winnerIcon.setTag(null);
        this.bottomBar = (android.widget.RelativeLayout) bindings[12];
        this.bottomBar.setTag(null);
        this.fashionAttentionLayout = (android.widget.LinearLayout) bindings[13];
        this.fashionAttentionLayout.setTag(null);
        this.fashionAttentionIcon = (android.widget.ImageView) bindings[14];
        this.fashionAttentionIcon.setTag(null);
        this.fashionAttentionText = (android.widget.TextView) bindings[15];
        this.fashionAttentionText.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.detailMallLayout = (android.widget.LinearLayout) bindings[4];
        this.detailMallLayout.setTag(null);
        this.detailMallText = (android.widget.TextView) bindings[5];
        this.detailMallText.setTag(null);
        this.detailMallArrow = (android.widget.ImageView) bindings[6];
        this.detailMallArrow.setTag(null);
        this.subText = (android.widget.TextView) bindings[7];
        this.subText.setTag(null);
        this.winnerLayout = (android.widget.LinearLayout) bindings[8];
        this.winnerLayout.setTag(null);
        this.winnerText = (android.widget.TextView) bindings[9];
        this.winnerText.setTag(null);
        setRootTag(root);
        // listeners
        winnerClickListener = new PositionClickListener(this, 2);
        fashionAttentionClickListener = new PositionClickListener(this, 3);
        detailMallClickListener = new PositionClickListener(this, 1);
        // This call comes after the listeners are created because the first executeBindings pass
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but the text masks 0x1a and 0x1c include it, so a full pass
                // also reloads both strings along with the fixed layout values.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same
        // pass.
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included action bar binding also counts as pending here.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (TaskCodes.VIEW_MODEL == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of both text masks but is not 0x10, so a new view model re-reads
            // and re-registers both strings without reapplying the layout values or listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a rebind is needed, and unknown local
                // ids return false.
                return onChangeActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 1 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding ActionBarBinding, int fieldId) {
        // Only a change reported as TaskCodes.ALL sets 0x1 and returns true. No mask in
        // executeBindings tests 0x1, but the included binding is still executed at the end of
        // every pass.
        if (fieldId == TaskCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // A whole-field change of the text field sets 0x2, which only the 0x1a branch tests, so
        // only detailMallText is rewritten.
        if (fieldId == TaskCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTextField(androidx.databinding.ObservableField<java.lang.String> SubTextField, int fieldId) {
        // Sets 0x4, which only the 0x1c branch tests, so only subText is rewritten.
        if (fieldId == TaskCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and starts a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> textField = null;
        java.lang.String viewModelTextViewTextField = null;
        androidx.databinding.ObservableField<java.lang.String> subTextField = null;
        java.lang.String viewModelTextViewTextSubTextField = null;

        // 0x1e covers bits 0x2 to 0x10. For example, with only 0x4 set the 0x1a test fails and the
        // 0x1c test passes, so only the sub text field is read.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextField()
                        textField = viewModel.getFilterText();
                    }
                    // Registers the current field as local field 1 and drops any earlier one, so a
                    // replaced field stops reporting changes and a null field leaves nothing
                    // registered.
                    updateRegistration(1, textField);


                    // With no view model or no field, the string stays null and setText receives
                    // null.
                    if (textField != null) {
                        // read viewModel.getTextField().get()
                        viewModelTextViewTextField = textField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubTextField()
                        subTextField = viewModel.getUpdateTime();
                    }
                    // Same pattern for local field 2, whose changes reach onChangeSubTextField.
                    updateRegistration(2, subTextField);


                    if (subTextField != null) {
                        // read viewModel.getSubTextField().get()
                        viewModelTextViewTextSubTextField = subTextField.get();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the fixed layout values and the three click listeners
        // are applied on the first pass and after each full invalidation, never on data changes
        // alone.
        if ((dirtyFlags & 0x10L) != 0) {

            AutoLayout.setMarginBottom(this.viewPager, 5);
            AutoLayout.setMarginTop(this.viewPager, 20);
            AutoLayout.setHeight(this.tabLayout, 80);
            AutoLayout.setMarginLeft(this.tabLayout, 24);
            AutoLayout.setMarginRight(this.tabLayout, 24);
            AutoLayout.setPaddingLeft(this.tabLayout, 10);
            AutoLayout.setPaddingRight(this.tabLayout, 10);
            AutoLayout.setMarginLeft(this.winnerIcon, 16);
            AutoLayout.setSize(this.winnerIcon, 28, 28);
            AutoLayout.setHeight(this.bottomBar, 98);
            AutoLayout.setHeight(this.fashionAttentionLayout, 80);
            ClickBindingAdapter.setOnClick(this.fashionAttentionLayout, fashionAttentionClickListener);
            AutoLayout.setMarginLeft(this.fashionAttentionLayout, 24);
            AutoLayout.setMarginRight(this.fashionAttentionLayout, 24);
            AutoLayout.setMarginTop(this.fashionAttentionLayout, 8);
            AutoLayout.setSize(this.fashionAttentionIcon, 28, 28);
            AutoLayout.setMarginLeft(this.fashionAttentionText, 10);
            AutoLayout.setTextSize(this.fashionAttentionText, 32);
            AutoLayout.setMarginLeft(this.headerLayout, 24);
            AutoLayout.setMarginRight(this.headerLayout, 24);
            AutoLayout.setMarginTop(this.headerLayout, 32);
            ClickBindingAdapter.setOnClick(this.detailMallLayout, detailMallClickListener);
            AutoLayout.setPadding(this.detailMallLayout, 20);
            AutoLayout.setTextSize(this.detailMallText, 28);
            AutoLayout.setMarginBottom(this.detailMallArrow, 4);
            AutoLayout.setMarginLeft(this.detailMallArrow, 4);
            AutoLayout.setSize(this.detailMallArrow, 10, 9);
            AutoLayout.setTextSize(this.subText, 24);
            ClickBindingAdapter.setOnClick(this.winnerLayout, winnerClickListener);
            AutoLayout.setTextSize(this.winnerText, 24);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailMallText, viewModelTextViewTextField);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, viewModelTextViewTextSubTextField);
        }
        // The included action bar binding runs its pending work at the end of every pass,
        // whichever flags were set.
        executeBindingsOn(actionBarBinding);
    }
    @Override
    public final void onItemClick(int __targetViewId, android.view.View viewArg){
        // The ids come from the PositionClickListener instances built in the constructor, and an
        // id with no case does nothing.
        switch(__targetViewId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is ignored, and the same holds
                // for the other two cases.
                if (viewModelJavaLangObjectNull) {

                    viewModel.gotoDetailMallAct();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.gotoWinnerAct();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.gotoFashionAttentionAct();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.textField
        flag 2 (0x4L): viewModel.subTextField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
