/*
 * Binds the search screen. The view model's showClearIcon flag drives the clear icon's visibility,
 * and its afterTextInput receives edits to the search input. Taps on the clear icon and the search
 * button reach onClearClick and onConfirmClick through PositionClickListener. Setters and the
 * observable callback OR bits into mDirtyFlags and schedule a rebind; executeBindings takes and
 * clears the bits under the lock and reruns the groups whose masks they hit. A full invalidate
 * also applies the fixed sizes, margins and click listeners.
 */
package com.prilanor.android.module_search.databinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;

import com.prilanor.android.module_search.activity.index.SearchViewModel;

import searchmodule.BindingVariables;

public class SearchActivitySearchBindingImpl extends SearchActivitySearchBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views, so mapBindings records only the tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  /**
   * Source id 2: calls the model's onClearClick, and is attached to clearIcon in the full-layout
   * pass.
   */
  @Nullable
  public final View.OnClickListener clearClickListener;

  /**
   * Source id 1: calls onConfirmClick, and is attached to searchButton.
   */
  @Nullable
  public final View.OnClickListener confirmClickListener;
  // listeners
  public AfterTextChangedImpl afterTextChangedListener;

  // bit 0: showClearIcon, bit 1: viewModel, bit 2: everything
  public long mDirtyFlags = -1;

  public SearchActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root layout, 1 search bar, 2 back icon, 3 search button, 4 input, 5 clear icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SearchActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, used for showClearIcon.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        );
    this.backIcon.setTag(null);
    this.searchInput.setTag(null);
    this.clearIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchBarLayout = (ConstraintLayout) bindings[1];
    this.searchBarLayout.setTag(null);
    this.searchButton.setTag(null);
    setRootTag(root);
    // listeners
    clearClickListener = new PositionClickListener(this, 2);
    confirmClickListener = new PositionClickListener(this, 1);
    // This must follow the listener creation, because the first pass hands these listeners to
    // ClickBindingAdapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 hits all three masks in executeBindings (0x7, 0x6 and 0x4), so everything is
      // reapplied.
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
    if (BindingVariables.viewModel == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 1 falls in 0x7 and 0x6 but not in 0x4, so a new model refreshes the clear icon and the
      // text watcher but not the fixed layout.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibilityFlag(ObservableBoolean VisibilityFlag, int fieldId) {
    // Only a whole-value change marks bit 0. Bit 0 is only in 0x7, so it redraws the clear icon
    // without touching the watcher or the layout.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Swapping the flags out under the lock lets changes that arrive during this pass set new bits
    // for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel viewModel = this.viewModel;
    AfterTextChangedImpl afterTextChanged = null;
    boolean isvisibleFlagsBooleanFalse = false;
    int isvisibleFlagsInt8Int4 = 0;
    ObservableBoolean visibilityFlags = null;
    if ((dirtyFlags & 0x7L) != 0) {

      // A new watcher target is only needed when the model changed or on a full invalidate; with
      // no model, afterTextChanged stays null.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        if (afterTextChangedListener == null) {
          afterTextChangedListener = new AfterTextChangedImpl();
        }
        afterTextChanged = afterTextChangedListener.setValue(viewModel);
      }
      if (viewModel != null) {
        // read viewModel.showClearIcon
        visibilityFlags = viewModel.getShowClearIcon();
      }
      // Slot 0 links the model's observable to onFieldChange; with no model, null is registered
      // and any earlier observable in the slot is dropped.
      updateRegistration(0, visibilityFlags);


      if (visibilityFlags != null) {
        // read viewModel.showClearIcon.get()
        isvisibleFlagsBooleanFalse = visibilityFlags.get();
      }
    if ((dirtyFlags & 0x7L) != 0) {
      if (isvisibleFlagsBooleanFalse) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
    }


      // viewModel.showClearIcon.get() ? View.VISIBLE : View.INVISIBLE
      isvisibleFlagsInt8Int4 = isvisibleFlagsBooleanFalse ? View.VISIBLE : View.INVISIBLE;
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // INVISIBLE rather than GONE keeps the icon's space in the layout; with no model the flag
      // stays false and the icon is invisible.
      this.clearIcon.setVisibility(isvisibleFlagsInt8Int4);
    }
    // Bit 2 comes only from invalidateAll or the initial flag value, so these dimensions and
    // listeners are not reapplied on data changes.
    if ((dirtyFlags & 0x4L) != 0) {
      AutoLayout.setScaledPaddingLeft(this.backIcon, 24);
      AutoLayout.setLayoutSize(this.backIcon, 72, 48);
      AutoLayout.setScaledLayoutHeight(this.searchInput, 64);
      AutoLayout.setScaledTextSize(this.searchInput, 24);
      AutoLayout.setScaledPaddingLeft(this.searchInput, 28);
      AutoLayout.setScaledPaddingRight(this.searchInput, 56);
      AutoLayout.setScaledMarginLeft(this.searchInput, 8);
      AutoLayout.setScaledMarginRight(this.searchInput, 24);
      ClickBindingAdapter.setOnClick(this.clearIcon, clearClickListener);
      AutoLayout.setScaledMarginRight(this.clearIcon, 28);
      AutoLayout.setLayoutSize(this.clearIcon, 24, 24);
      AutoLayout.setScaledLayoutHeight(this.searchBarLayout, 88);
      ClickBindingAdapter.setOnClick(this.searchButton, confirmClickListener);
      AutoLayout.setScaledMarginRight(this.searchButton, 24);
      AutoLayout.setScaledTextSize(this.searchButton, 28);
      AutoLayout.setLayoutSize(this.searchButton, 120, 64);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Only the after-text callback is wired; a null afterTextChanged installs no callback.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)afterTextChanged, (androidx.databinding.InverseBindingListener)null);
    }
  }

  /**
   * One instance is kept across rebinds and pointed at the last bound model; setValue returns null
   * for a null model.
   */
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
    public SearchViewModel value;
    public AfterTextChangedImpl setValue(SearchViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(Editable arg0) {
      this.value.afterTextInput(arg0);
    }
  }

  /**
   * Reads the model at tap time; with no model bound, a tap does nothing.
   */
  @Override
  public final void onItemClick(int sourceId , View view) {
    switch(sourceId) {
      case 1: {
        // viewModel
        SearchViewModel viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.onConfirmClick();
        }
        break;
      }
      case 2: {
        // viewModel
        SearchViewModel viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.onClearClick();
        }
        break;
      }
    }
  }
}
