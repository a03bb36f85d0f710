/*
 * Applies fixed text sizes, margins and padding to the search empty-state views on a full rebind
 * and otherwise does no work. The constructor maps the four tagged views, clears their tags and
 * calls invalidateAll, which sets only bit 0x2. executeBindings reads and clears the flags under
 * the lock and applies the sizes while that bit is set. The bound SearchEmptyView is stored but
 * drives no view update.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.ui.SearchEmptyView;

import app.binding2.AutoLayout;

import res.BindingVariables;

public class SearchViewEmptyViewBindingImpl extends SearchViewEmptyViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // 0x2: full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SearchViewEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SearchViewEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout itself, and slots 3, 2 and 1 are the title, message and
    // button texts.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.buttonText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The empty view is accepted under BindingVariables.viewModel, so callers must pass that id;
    // every other id returns false.
    if (BindingVariables.viewModel == variableId) {
      setEmptyView((SearchEmptyView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEmptyView(@Nullable SearchEmptyView EmptyView) {
    // Stores the reference without setting a dirty bit or requesting a rebind, and executeBindings
    // never reads it.
    this.mEmptyView = EmptyView;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Nothing but invalidateAll sets 0x2, so these values are applied only on the first pass or
    // after an explicit full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
        AutoLayout.setScaledPaddingTop(this.rootLayout, 246);
        AutoLayout.setScaledTextSize(this.titleText, 28);
        AutoLayout.setScaledMarginTop(this.titleText, 32);
        AutoLayout.setLayoutSize(this.titleText, 192, 64);
        AutoLayout.setScaledTextSize(this.messageText, 28);
        AutoLayout.setScaledMarginTop(this.messageText, 16);
        AutoLayout.setScaledTextSize(this.buttonText, 32);
    }
  }
}
