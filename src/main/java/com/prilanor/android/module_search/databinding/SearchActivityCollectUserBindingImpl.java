/*
 * Binds a collect-user screen: a view model supplies an observable author item and an observable
 * collect flag, and executeBindings copies them onto the user card, the follow button and the
 * search input. Setters and observable-change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and reruns only the
 * groups whose masks they hit. Taps on the confirm button, the user card and the follow button
 * reach onItemClick through PositionClickListener and are forwarded to the view model. The
 * included action bar binding is invalidated, rebound and given the lifecycle owner along with
 * this one.
 */
package com.prilanor.android.module_search.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.lite.R;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;

import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.module_search.activity.collect.CollectUserViewModel;
import com.prilanor.android.module_search.bean.SearchAuthorItem;

import searchmodule.BindingVariables;

/**
 * Binding for the collect-user screen. Click callbacks come back through PositionClickListener with
 * source ids 1 (confirm), 2 (user card) and 3 (collect button). These ids must match the cases in
 * _internalCallbackOnClick.
 */
public class SearchActivityCollectUserBindingImpl extends SearchActivityCollectUserBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the one included layout: the action bar layout, placed inside binding slot 1 and
     * stored at slot 18.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view that only has an id in the layout to binding slot 19, so mapBindings can still
     * hand it to the base class constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily on the first bind that has a view model, then reused, with its target model
     * replaced on each rebind.
     */
    public AfterTextChangedImpl afterTextChangedListener;
    // bit 0: userObs, bit 1: actionBar, bit 2: isCollect, bit 3: viewModel, bit 4: everything
    public long mDirtyFlags = -1;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ConstraintLayout userCard;
    /**
     * Reports source id 1 to onItemClick, which calls the view model's confirm handler; it is
     * attached to confirmButton in the full-layout pass.
     */
    @Nullable
    public final View.OnClickListener confirmClickListener;
    /**
     * Source id 2: a tap on the user card passes the current author's link to the view model's
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener userCardClickListener;
    /**
     * Source id 3: attached to followButton, it passes the current author's secUid to the view
     * model's collect handler.
     */
    @Nullable
    public final View.OnClickListener collectClickListener;

    static {
        // Twenty slots in all: indices 0 to 17 are tagged views, 18 is the included action bar and
        // 19 is the id-only status bar view.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{18}, new int[]{R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_bar, 19);
    }

    public SearchActivityCollectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 20-element array indexed as the
        // static tables describe, and the second constructor reads the views by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SearchActivityCollectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 for userObs, 1 for the included action
        // bar and 2 for isCollect. These match the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (EditText) bindings[5]
                , (LayoutActionBarBinding) bindings[18]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (View) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
        );
        // Clears the tags the layout set for binding, so they do not stay on the views after
        // mapping.
        this.searchInput.setTag(null);
        this.backIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.followButton = (TextView) bindings[16];
        this.followButton.setTag(null);
        this.bannerImage = (ImageView) bindings[17];
        this.bannerImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.searchBar = (LinearLayout) bindings[4];
        this.searchBar.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.confirmButton = (TextView) bindings[7];
        this.confirmButton.setTag(null);
        this.userCard = (ConstraintLayout) bindings[8];
        this.userCard.setTag(null);
        this.awesomeText.setTag(null);
        this.awesomeLabel.setTag(null);
        this.douyinIdText.setTag(null);
        this.fansText.setTag(null);
        this.fansLabel.setTag(null);
        this.nicknameText.setTag(null);

        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        this.confirmClickListener = new PositionClickListener(this, 1);
        this.userCardClickListener = new PositionClickListener(this, 2);
        this.collectClickListener = new PositionClickListener(this, 3);
        // Sets the everything bit and schedules the first executeBindings, so the fixed sizes,
        // margins and click listeners are applied even before a view model arrives. It must come
        // after the listeners are created, because that pass hands them to ClickBindingAdapter.
        invalidateAll();
    }


    @Override
    public void setViewModel(@Nullable CollectUserViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 3 is in every data mask (0x19, 0x18 and 0x1c), so a new view model refreshes the
            // user card, the text watcher and the follow button, but not the 0x10 layout group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a change signalled while
        // the views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountText = null;
        SearchAuthorItem userGetValue = null;
        CollectUserViewModel viewModel = this.viewModel;
        Drawable collectButtonBackground = null;
        ObservableBoolean isCollect = null;
        String userGetValueImg = null;
        boolean isCollectGetValue = false;
        int userCardVisibility = 0;
        String userGetValueFans = null;
        ObservableField<SearchAuthorItem> user = null;
        String collectButtonText = null;
        AfterTextChangedImpl afterTextChanged = null;

        String suffixDouyin = null;
        String userGetValueNickname = null;
        String userGetValueAwesome = null;
        String userGetValueDyId = null;
        // 获取字符串
        if ((dirtyFlags & 0x19L) != 0) {
            // Loaded under 0x19 because it is the pattern for the account line, built below from
            // the author's id.
            suffixDouyin = getRoot().getContext().getString(R.string.search_str_douyin_account_format);
        }

        // 0x1d is the union of the three masks tested below; if only bit 1 (action bar) is set,
        // nothing is read from the view model.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    user = viewModel.getUserObs();
                }
                // Registering slot 0 makes later changes to this observable call onFieldChange
                // with id 0, which sets bit 0; registering null drops any earlier observable in
                // that slot.
                updateRegistration(0, user);

                if (user != null) {
                    userGetValue = user.get();
                }
                if (userGetValue != null) {
                    userGetValueDyId = userGetValue.getDyId();
                    userGetValueFans = userGetValue.getFans();
                    userGetValueImg = userGetValue.getImg();
                    userGetValueNickname = userGetValue.getNickname();
                    userGetValueAwesome = userGetValue.getAwesome();
                }

                // A missing author leaves all five strings null and hides the card. For example,
                // an empty userObs gives userCardVisibility GONE, and the four text views are
                // given null.
                boolean userGetValueIsNull = userGetValue == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (userGetValueIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // Formats the id into the account pattern; with no author, the id argument is
                // null.
                accountText = String.format(suffixDouyin, userGetValueDyId);
                userCardVisibility = userGetValueIsNull ? View.GONE : View.VISIBLE;
            }
            // Only a model change or a full invalidate needs a new watcher target; observable
            // updates alone leave the watcher as it is.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (viewModel != null) {
                    if (afterTextChangedListener == null) {
                        afterTextChangedListener = new AfterTextChangedImpl();
                    }
                    // This branch runs only with a non-null model, so setValue returns the
                    // listener itself here, and afterTextChanged stays null only when there is no
                    // model.
                    afterTextChanged = afterTextChangedListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCollect
                    isCollect = viewModel.getIsCollectObs();
                }
                // Slot 2 ties later isCollect changes to bit 2 (0x4), which only the 0x1c group
                // tests, so toggling the flag redraws just the follow button.
                updateRegistration(2, isCollect);


                if (isCollect != null) {
                    // read viewModel.isCollect.get()
                    isCollectGetValue = isCollect.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isCollectGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // The collected state picks the first drawable and string, and the other state
                // picks the second. With no model, isCollectGetValue stays false and the
                // not-collected look is used.
                if (isCollectGetValue) {
                    collectButtonBackground = ViewDataBinding.getDrawableFromResource(followButton, R.drawable.r4_b8b9ff);
                } else {
                    collectButtonBackground = ViewDataBinding.getDrawableFromResource(followButton, R.drawable.r4_5657f0);
                }


                if (isCollectGetValue) {
                    collectButtonText = followButton.getResources().getString(R.string.aly_shou_lu);
                } else {
                    collectButtonText = followButton.getResources().getString(R.string.ma_shang_shou_lu);
                }


            }
        }
        // The image, the card visibility and the four texts are written in one group, from the
        // same read of the author item.
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the author's image url and a placeholder drawable to ImageBindings for
            // moreIcon.
            ImageBindings.loadCircleImageWithError(this.moreIcon, userGetValueImg, 1, ViewDataBinding.getDrawableFromResource(this.moreIcon, R.drawable.place_214_214_4px));
            this.userCard.setVisibility(userCardVisibility);
            TextViewBindingAdapter.setText(this.awesomeText, userGetValueAwesome);
            TextViewBindingAdapter.setText(this.douyinIdText, accountText);
            TextViewBindingAdapter.setText(this.fansText, userGetValueFans);
            TextViewBindingAdapter.setText(this.nicknameText, userGetValueNickname);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the after-text callback is installed; a null afterTextChanged passes no
            // callback, so typing reaches the model only while one is bound.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) afterTextChanged, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, collectButtonBackground);
            TextViewBindingAdapter.setText(this.followButton, collectButtonText);
        }
        // Bit 4 comes from invalidateAll, so these fixed sizes, margins and click listeners are
        // applied on the first pass and after each full invalidate, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setScaledTextSize(this.searchInput, 28);
            AutoLayout.setScaledPaddingLeft(this.searchInput, 24);
            AutoLayout.setScaledPaddingRight(this.searchInput, 24);
            AutoLayout.setScaledLayoutHeight(this.actionBar.getRoot(), 88);
            AutoLayout.setScaledMarginTop(this.backIcon, 94);
            AutoLayout.setLayoutSize(this.backIcon, 120, 102);
            AutoLayout.setLayoutSize(this.moreIcon, 140, 140);
            // Because listeners are attached here rather than in the constructor, a full
            // invalidate reattaches them.
            ClickBindingAdapter.setOnClick(this.followButton, collectClickListener);
            AutoLayout.setScaledMarginRight(this.followButton, 16);
            AutoLayout.setScaledTextSize(this.followButton, 28);
            AutoLayout.setLayoutSize(this.followButton, 152, 64);
            AutoLayout.setScaledMarginTop(this.bannerImage, 24);
            AutoLayout.setLayoutSize(this.bannerImage, 702, 471);
            AutoLayout.setScaledMarginTop(this.titleText, 24);
            AutoLayout.setScaledTextSize(this.titleText, 32);
            AutoLayout.setScaledLayoutHeight(this.searchBar, 88);
            AutoLayout.setScaledMarginTop(this.searchBar, 102);
            AutoLayout.setScaledMarginLeft(this.searchBar, 24);
            AutoLayout.setScaledMarginRight(this.searchBar, 24);
            AutoLayout.setScaledMarginTop(this.divider, 16);
            AutoLayout.setScaledMarginBottom(this.divider, 16);
            AutoLayout.setScaledLayoutWidth(this.divider, 1);
            ClickBindingAdapter.setOnClick(this.confirmButton, confirmClickListener);
            AutoLayout.setScaledTextSize(this.confirmButton, 28);
            ClickBindingAdapter.setOnClick(this.userCard, userCardClickListener);
            AutoLayout.setScaledMarginLeft(this.userCard, 24);
            AutoLayout.setScaledMarginRight(this.userCard, 24);
            AutoLayout.setScaledLayoutHeight(this.userCard, 172);
            AutoLayout.setScaledPadding(this.userCard, 16);
            AutoLayout.setScaledMarginTop(this.userCard, 16);
            AutoLayout.setScaledTextSize(this.awesomeText, 24);
            AutoLayout.setScaledMarginLeft(this.awesomeText, 4);
            AutoLayout.setScaledTextSize(this.awesomeLabel, 24);
            AutoLayout.setScaledMarginLeft(this.awesomeLabel, 16);
            AutoLayout.setScaledTextSize(this.douyinIdText, 24);
            AutoLayout.setScaledMarginTop(this.douyinIdText, 6);
            AutoLayout.setScaledTextSize(this.fansText, 24);
            AutoLayout.setScaledMarginLeft(this.fansText, 4);
            AutoLayout.setScaledTextSize(this.fansLabel, 24);
            AutoLayout.setScaledTextSize(this.nicknameText, 32);
            AutoLayout.setScaledMarginLeft(this.nicknameText, 16);
        }
        // Runs the included action bar's pending bindings in the same pass, whatever the local
        // dirty bits were.
        executeBindingsOn(actionBar);
    }

    /**
     * Reports pending work if any local bit is set, or if the included action bar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them. 0x10 hits every mask tested in executeBindings
     * (0x19, 0x1d, 0x18, 0x1c and 0x10), so every group reruns, and the action bar is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration. Returning true tells the base
     * class to rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserObs((ObservableField<SearchAuthorItem>) object, fieldId);
            case 1:
                return onChangeIncludedBinding((LayoutActionBarBinding) object, fieldId);
            case 2:
                return onChangeIsCollect((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserObs(ObservableField<SearchAuthorItem> UserObs, int fieldId) {
        // Only a whole-object change (_all) marks bit 0; a change reported with any other field id
        // is ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 when the included binding reports a whole change, and hasPendingBindings then
     * reports pending work.
     */
    private boolean onChangeIncludedBinding(LayoutActionBarBinding IncludedBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the other handlers, for bit 2 (0x4), which only the follow button group tests.
     */
    private boolean onChangeIsCollect(ObservableBoolean IsCollect, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included binding gets the same owner, so observables in the action bar follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel variable id is accepted; any other id returns false, so the caller knows
     * it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CollectUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Each case reads the current model at tap time. With no model, or for ids 2 and 3 with no
     * author item, the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // viewModel.onConfirmClick()
                CollectUserViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onConfirmClick();
                }
                break;
            }
            case 2: {
                // viewModel.onItemClick(viewModel.user.get().link)
                CollectUserViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<SearchAuthorItem> user = viewModel.getUserObs();
                    if (user != null) {
                        SearchAuthorItem userGet = user.get();
                        if (userGet != null) {
                            viewModel.onItemClick(userGet.getLink());
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel.onCollectClick(viewModel.user.get().secUid)
                CollectUserViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<SearchAuthorItem> user = viewModel.getUserObs();
                    if (user != null) {
                        SearchAuthorItem userGet = user.get();
                        if (userGet != null) {
                            viewModel.onCollectClick(userGet.getSecUid());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Adapts the text watcher's after-text callback to the model's afterTextInput; one instance is
     * kept and pointed at whichever model was last bound.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public CollectUserViewModel value;

        public AfterTextChangedImpl setValue(CollectUserViewModel value) {
            this.value = value;
            // A null model yields a null listener, so setTextWatcher installs no after-text
            // callback for it.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextInput(arg0);
        }
    }
}
