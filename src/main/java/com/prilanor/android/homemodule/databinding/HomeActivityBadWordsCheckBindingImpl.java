/*
 * Binds the bad-words check screen to a BadWordsCheckViewModel: an edit text whose after-text
 * callback goes to the model, a result text, a counter hidden while isHavaBadWords is true, and
 * action texts whose label, background and clickability follow isCanCheck and isCanCopy, plus two
 * included layouts. Four observables are watched under registration ids 0 to 3. Their changes,
 * setViewModel and invalidateAll each set bits in mDirtyFlags, and executeBindings takes and
 * clears those bits and updates only the views whose masks match. Clicks arrive as callbacks with
 * ids 1 to 4, which onItemClick routes to model methods after a null check.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import home.BR;

/**
 * Acts as the callback for the four PositionClickListener instances created in the constructor.
 */
public class HomeActivityBadWordsCheckBindingImpl extends HomeActivityBadWordsCheckBinding implements app.databinding.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, matching the casts in the second constructor: the two includes take slots
        // 18 and 19, and the other slots hold views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 hosts the action bar layout, whose binding goes to slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {18},
            new int[] {ibase.R.layout.layout_action_bar_with_status_bar});
        // The LinearLayout in slot 1 hosts the check menu layout, whose binding goes to slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"home_view_check_menu"},
            new int[] {19},
            new int[] {home.R.layout.home_view_check_menu});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * Check menu include; executeBindings hands it the same view model.
     */
    @Nullable
    public final com.prilanor.android.homemodule.databinding.HomeViewCheckMenuBinding mboundView19;
    @NonNull
    public final android.widget.TextView textStatus;
    @NonNull
    public final android.widget.TextView textCounter;
    @NonNull
    public final android.widget.LinearLayout layoutClearContainer;
    @NonNull
    public final android.widget.TextView textClearHint;
    @NonNull
    public final View viewDividerTop;
    @NonNull
    public final android.widget.TextView textClearAction;
    @NonNull
    public final android.widget.LinearLayout layoutPauseContainer;
    @NonNull
    public final android.widget.TextView textPauseHint;
    @NonNull
    public final android.widget.LinearLayout layoutPauseButtonContainer;
    @NonNull
    public final android.widget.TextView textPauseAction;
    @NonNull
    public final View viewDividerBottom;
    @NonNull
    public final android.widget.TextView textResumeAction;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback22;
    /**
     * Click listeners created once in the constructor and attached in executeBindings, some in the
     * one-time pass and some with the isCanCheck and isCanCopy updates.
     */
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Reused after-text watcher; it stays null until the first pass with a non-null model.
     */
    public AfterTextChangedImpl mAfterTextChangedImpl;

    public HomeActivityBadWordsCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into twenty slots, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public HomeActivityBadWordsCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observables: isCanCopy, ResultStrObs, isCanCheck and
        // isHavaBadWords, with ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.prilanor.android.common.view.ScrollEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tag that mapBindings used to find this view; every mapped view below
        // gets the same.
        this.editText.setTag(null);
        this.contentFrame.setTag(null);
        this.mboundView18 = (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[18];
        // Registers the action bar include as a child binding of this one.
        setContainedBinding(this.mboundView18);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (com.prilanor.android.homemodule.databinding.HomeViewCheckMenuBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.textStatus = (android.widget.TextView) bindings[11];
        this.textStatus.setTag(null);
        this.textCounter = (android.widget.TextView) bindings[12];
        this.textCounter.setTag(null);
        this.layoutClearContainer = (android.widget.LinearLayout) bindings[14];
        this.layoutClearContainer.setTag(null);
        this.textClearHint = (android.widget.TextView) bindings[15];
        this.textClearHint.setTag(null);
        this.viewDividerTop = (View) bindings[16];
        this.viewDividerTop.setTag(null);
        this.textClearAction = (android.widget.TextView) bindings[17];
        this.textClearAction.setTag(null);
        this.layoutPauseContainer = (android.widget.LinearLayout) bindings[3];
        this.layoutPauseContainer.setTag(null);
        this.textPauseHint = (android.widget.TextView) bindings[4];
        this.textPauseHint.setTag(null);
        this.layoutPauseButtonContainer = (android.widget.LinearLayout) bindings[6];
        this.layoutPauseButtonContainer.setTag(null);
        this.textPauseAction = (android.widget.TextView) bindings[7];
        this.textPauseAction.setTag(null);
        this.viewDividerBottom = (View) bindings[8];
        this.viewDividerBottom.setTag(null);
        this.textResumeAction = (android.widget.TextView) bindings[9];
        this.textResumeAction.setTag(null);
        this.resultText.setTag(null);
        // Tags the root with this binding, so later lookups on it reuse this instance.
        setRootTag(root);
        // listeners
        mCallback22 = new app.databinding.listener.PositionClickListener(this, 4);
        // Each listener gets this binding as callback and its own id (mCallback22 above has 4);
        // onItemClick switches on these same ids.
        mCallback20 = new app.databinding.listener.PositionClickListener(this, 2);
        mCallback21 = new app.databinding.listener.PositionClickListener(this, 3);
        mCallback19 = new app.databinding.listener.PositionClickListener(this, 1);
        // Schedules the first full pass, with bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which lies in every mask (0x31, 0x32, 0x34, 0x38, 0x30 and 0x20).
                // The next pass therefore refreshes all bindings and applies the one-time sizes.
                mDirtyFlags = 0x20L;
        }
        // Both includes keep their own dirty bits and are invalidated separately.
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since both are executed at the end of each
        // pass.
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false, and a value of another type fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask, so a new or null model re-reads all four observables and
            // re-points the text watcher and the check menu.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 isCanCopy, 1 ResultStrObs, 2 isCanCheck, 3
        // isHavaBadWords. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsCanCopy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeResultStrObs((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeIsCanCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsHavaBadWords((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCanCopy(androidx.databinding.ObservableBoolean IsCanCopy, int fieldId) {
        // Only whole-object change notifications set bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultStrObs(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ResultStrObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only 0x32 among the masks, so a new result string updates
                    // resultText alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCanCheck(androidx.databinding.ObservableBoolean IsCanCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the 0x34 pass: the pause-action text, plus the resume-action
                    // background and clickability.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsHavaBadWords(androidx.databinding.ObservableBoolean IsHavaBadWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds only the counter's visibility, through mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under one lock; changes arriving during the pass set
            // fresh bits for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one model throughout.
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;
        int viewModelIsHavaBadWordsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsCanCopy = null;
        androidx.databinding.ObservableBoolean viewModelIsHavaBadWords = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelResultStrObs = null;
        boolean viewModelIsCanCheck1 = false;
        androidx.databinding.ObservableBoolean viewModelIsCanCheck = null;
        android.text.SpannableStringBuilder viewModelResultStrObsGet = null;
        AfterTextChangedImpl viewModelAfterTextChanged = null;
        java.lang.String viewModelIsCanCheckText = null;
        android.graphics.drawable.Drawable viewModelIsCanCheckDrawable = null;
        boolean viewModelIsCanCopy1 = false;
        boolean viewModelIsHavaBadWords1 = false;
        android.graphics.drawable.Drawable viewModelIsCanCopyDrawable = null;

        // 0x3f is every source bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the observable stays null and the flag false, so the
                    // second drawable is chosen.
                    if (viewModel != null) {
                        // read viewModel.isCanCopy
                        viewModelIsCanCopy = viewModel.isCanCopy();
                    }
                    // Moves the id 0 listener to the current observable, or drops it when that is
                    // null.
                    updateRegistration(0, viewModelIsCanCopy);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelIsCanCopy != null) {
                            // read viewModel.isCanCopy.get()
                            viewModelIsCanCopy1 = viewModelIsCanCopy.get();
                        }


                        if ((dirtyFlags & 0x31L) != 0) {
                            // Example: setting isCanCopy to true raises bit 0x1, and 0x1 & 0x31 is
                            // nonzero, so textClearAction gets the bg_5657f0_8dp background and
                            // becomes clickable.
                            if(viewModelIsCanCopy1) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.isCanCopy.get() ? @drawable/bg_5657f0_8dp : @drawable/bg_a3a4fb_8dp
                        viewModelIsCanCopyDrawable = ((viewModelIsCanCopy1) ? (getDrawableFromResource(textClearAction, home.R.drawable.bg_5657f0_8dp)) : (getDrawableFromResource(textClearAction, home.R.drawable.bg_a3a4fb_8dp)));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHavaBadWords
                        viewModelIsHavaBadWords = viewModel.isHavaBadWords();
                    }
                    // Watches isHavaBadWords under id 3.
                    updateRegistration(3, viewModelIsHavaBadWords);


                    if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModelIsHavaBadWords != null) {
                            // read viewModel.isHavaBadWords.get()
                            viewModelIsHavaBadWords1 = viewModelIsHavaBadWords.get();
                        }


                        if ((dirtyFlags & 0x38L) != 0) {
                            // Example: isHavaBadWords true yields GONE and hides textCounter;
                            // false, or a null model, shows it.
                            if(viewModelIsHavaBadWords1) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.isHavaBadWords.get() ? View.GONE : View.VISIBLE
                        viewModelIsHavaBadWordsViewGONEViewVISIBLE = ((viewModelIsHavaBadWords1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ResultStrObs
                        viewModelResultStrObs = viewModel.getResultStrObs();
                    }
                    // Watches ResultStrObs under id 1; unlike the boolean branches, its value is
                    // read directly.
                    updateRegistration(1, viewModelResultStrObs);


                    // A null model or a null observable leaves the result text null.
                    if (viewModelResultStrObs != null) {
                        // read viewModel.ResultStrObs.get()
                        viewModelResultStrObsGet = viewModelResultStrObs.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanCheck
                        viewModelIsCanCheck = viewModel.isCanCheck();
                    }
                    // Watches isCanCheck under id 2.
                    updateRegistration(2, viewModelIsCanCheck);


                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelIsCanCheck != null) {
                            // read viewModel.isCanCheck.get()
                            viewModelIsCanCheck1 = viewModelIsCanCheck.get();
                        }


                        if ((dirtyFlags & 0x34L) != 0) {
                            // Example: setting isCanCheck to false raises bit 0x4, and 0x4 & 0x34
                            // is nonzero. The pause action then takes the second string, and the
                            // resume action gets the second background and is made non-clickable.
                            if(viewModelIsCanCheck1) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewModel.isCanCheck.get() ? @string/home_str_clear_text : @string/home_str_pause_text
                        viewModelIsCanCheckText = ((viewModelIsCanCheck1) ? (textPauseAction.getResources().getString(home.R.string.home_str_clear_text)) : (textPauseAction.getResources().getString(home.R.string.home_str_pause_text)));
                        // read viewModel.isCanCheck.get() ? @drawable/bg_5657f0_8dp : @drawable/bg_a3a4fb_8dp
                        viewModelIsCanCheckDrawable = ((viewModelIsCanCheck1) ? (getDrawableFromResource(textResumeAction, home.R.drawable.bg_5657f0_8dp)) : (getDrawableFromResource(textResumeAction, home.R.drawable.bg_a3a4fb_8dp)));
                    }
            }
            // 0x30 means only a model change or a full invalidate re-points the watcher.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model this stays null, so setTextWatcher below removes the
                    // earlier watcher instead of leaving one tied to the old model.
                    if (viewModel != null) {
                        // one reused watcher, pointed at the current view model
                        viewModelAfterTextChanged = ((mAfterTextChangedImpl == null) ? (mAfterTextChangedImpl = new AfterTextChangedImpl()) : (mAfterTextChangedImpl)).setValue(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Applied for bits 0x8, 0x10 or 0x20; the value was computed in the matching branch
            // above.
            this.textCounter.setVisibility(viewModelIsHavaBadWordsViewGONEViewVISIBLE);
        }
        // Only after invalidateAll: fixed scaled sizes, margins and text sizes, plus click
        // listeners for textClearHint (id 3) and textPauseAction (id 1).
        if ((dirtyFlags & 0x20L) != 0) {

            app.binding2.AutoLayout.setScaledLayoutHeight(this.editText, 240);
            app.binding2.AutoLayout.setScaledMarginTop(this.editText, 16);
            app.binding2.AutoLayout.setScaledPadding(this.editText, 15);
            app.binding2.AutoLayout.setScaledTextSize(this.editText, 28);
            app.binding2.AutoLayout.setScaledMarginHorizontal(this.contentFrame, 24);
            app.binding2.AutoLayout.setScaledMarginTop(this.mboundView10, 40);
            app.binding2.AutoLayout.setScaledTextSize(this.textStatus, 28);
            app.binding2.AutoLayout.setScaledMarginLeft(this.textCounter, 12);
            app.binding2.AutoLayout.setScaledTextSize(this.textCounter, 28);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.layoutClearContainer, 80);
            app.binding2.AutoLayout.setScaledMarginTop(this.layoutClearContainer, 16);
            app.binding3.ClickBindingAdapter.setOnClick(this.textClearHint, mCallback21);
            app.binding2.AutoLayout.setScaledTextSize(this.textClearHint, 28);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.viewDividerTop, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.textClearAction, 28);
            app.binding2.AutoLayout.setScaledMarginHorizontal(this.layoutPauseContainer, 24);
            app.binding2.AutoLayout.setScaledMarginTop(this.textPauseHint, 40);
            app.binding2.AutoLayout.setScaledTextSize(this.textPauseHint, 28);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.layoutPauseButtonContainer, 80);
            app.binding2.AutoLayout.setScaledMarginTop(this.layoutPauseButtonContainer, 16);
            app.binding3.ClickBindingAdapter.setOnClick(this.textPauseAction, mCallback19);
            app.binding2.AutoLayout.setScaledTextSize(this.textPauseAction, 28);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.viewDividerBottom, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.textResumeAction, 28);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.resultText, 240);
            app.binding2.AutoLayout.setScaledMarginTop(this.resultText, 16);
            app.binding2.AutoLayout.setScaledPadding(this.resultText, 15);
            app.binding2.AutoLayout.setScaledTextSize(this.resultText, 28);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Replaces any watcher this adapter installed before with one that has only an
            // after-text callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // Gives the check menu the model before its own bindings run at the end of this pass.
            this.mboundView19.setCheckViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The same boolean also sets clickability: this setOnClick attaches the listener
                // and calls setClickable with isCanCopy.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textClearAction, viewModelIsCanCopyDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textClearAction, mCallback22, viewModelIsCanCopy1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The pause action's label, and the resume action's background and clickability,
                // all follow isCanCheck.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPauseAction, viewModelIsCanCheckText);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textResumeAction, viewModelIsCanCheckDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textResumeAction, mCallback20, viewModelIsCanCheck1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The adapter skips the call when the new text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelResultStrObsGet);
        }
        // Runs the includes' own bindings after this binding's views, action bar first.
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Model that edits are forwarded to; setValue(null) clears it and returns null, so the
         * caller installs no watcher.
         */
        public com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel value;
        public AfterTextChangedImpl setValue(com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit to the model's afterCheckTextChange.
            this.value.afterCheckTextChange(arg0);
        }
    }
    /**
     * Id 1, on textPauseAction: calls onCheckClick when a model is bound; with none, the click
     * does nothing.
     */
    private void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckClick();
        }
    }
    /**
     * Id 2, on textResumeAction: calls copyResult when a model is bound.
     */
    private void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyResult();
        }
    }
    /**
     * Id 3, on textClearHint: calls onPauseOrClear when a model is bound.
     */
    private void _internalCallbackOnItemClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPauseOrClear();
        }
    }
    /**
     * Id 4, on textClearAction: calls onReplacePinyin when a model is bound.
     */
    private void _internalCallbackOnItemClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onReplacePinyin();
        }
    }
    /**
     * Routes a listener id to its handler; an id outside 1 to 4 is ignored.
     */
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        switch(sourceViewId) {
            case 4: {
                _internalCallbackOnItemClick3(sourceViewId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnItemClick1(sourceViewId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnItemClick2(sourceViewId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnItemClick(sourceViewId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCanCopy
        flag 1 (0x2L): viewModel.ResultStrObs
        flag 2 (0x4L): viewModel.isCanCheck
        flag 3 (0x8L): viewModel.isHavaBadWords
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isCanCopy.get() ? @drawable/bg_5657f0_8dp : @drawable/bg_a3a4fb_8dp
        flag 7 (0x80L): viewModel.isCanCopy.get() ? @drawable/bg_5657f0_8dp : @drawable/bg_a3a4fb_8dp
        flag 8 (0x100L): viewModel.isHavaBadWords.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isHavaBadWords.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isCanCheck.get()
        flag 11 (0x800L): viewModel.isCanCheck.get()
        flag 12 (0x1000L): viewModel.isCanCheck.get()
        flag 13 (0x2000L): viewModel.isCanCheck.get()
    flag mapping end*/
}
