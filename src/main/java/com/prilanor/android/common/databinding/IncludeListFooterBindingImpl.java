/*
 * Concrete binding for include_list_footer that applies fixed AutoLayout spacing and text size to
 * its root, two spacer views and the tip view, and stores a text value without displaying it. The
 * constructor fills four slots from binding tags, clears those tags and ends in invalidateAll.
 * That call sets dirty bit 0x2 and schedules the pass that applies the layout values. setText
 * never touches mDirtyFlags, so after that first pass hasPendingBindings stays false until
 * invalidateAll runs again.
 */
package com.prilanor.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import config.BR;
import app.binding2.AutoLayout;

public class IncludeListFooterBindingImpl extends IncludeListFooterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because all four views are reached by their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  public long mDirtyFlags = -1;

  public IncludeListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 is llRoot, 1 topView, 2 tipView and 3 bottomView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public IncludeListFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.topView = (android.view.View) bindings[1];
    this.topView.setTag(null);
    this.bottomView = (android.view.View) bindings[3];
    this.bottomView.setTag(null);
    this.tipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is the only value written here; setText adds no bit, so the low bit stays clear once
        // the constructor has run.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // BR.text is the one id accepted; the value goes through setText, and a non-String throws
    // ClassCastException on the cast.
    boolean variableSet = true;
    if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds no expression to the text, so only the value is stored
  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a concurrent invalidateAll either lands in
      // this pass or leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // bit 1 is set only by invalidateAll, so the scaled layout is applied once per full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      AutoLayout.setScaledPaddingBottom(this.llRoot, 88);
      AutoLayout.setScaledPaddingTop(this.llRoot, 32);
      AutoLayout.setLayoutSize(this.topView, 48, 2);
      AutoLayout.setLayoutSize(this.bottomView, 48, 2);
      AutoLayout.setScaledMarginLeft(this.tipView, 12);
      AutoLayout.setScaledMarginRight(this.tipView, 12);
      AutoLayout.setScaledTextSize(this.tipView, 24);
    }
  }
}
