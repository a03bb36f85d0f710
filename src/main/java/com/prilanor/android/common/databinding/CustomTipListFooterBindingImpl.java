/*
 * Concrete binding for custom_tip_list_footer that keeps two dirty bits: 0x1 for the text and 0x2
 * for a full invalidation. setText stores the string, sets 0x1, notifies BR.text listeners and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock. It
 * applies fixed AutoLayout values to the root, both spacer views and the tip view when 0x2 is set,
 * and writes the text into tipView when either bit is set. The constructor ends with
 * invalidateAll, so the first pass does both.
 */
package com.prilanor.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import config.BR;
import app.binding2.AutoLayout;

public class CustomTipListFooterBindingImpl extends CustomTipListFooterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because all four views are found by their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  public long mDirtyFlags = -1;

  public CustomTipListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is llRoot, 1 topView, 2 tipView and 3 bottomView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CustomTipListFooterBindingImpl(DataBindingComponent bindingComponent, View root,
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
        // Sets only 0x2 and drops any pending 0x1; the text is still written because
        // executeBindings tests the mask 0x3.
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
    boolean variableSet = true;
    // Only BR.text is recognised; any other id returns false and leaves state unchanged, and a
    // non-String value throws ClassCastException on the cast.
    if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      // OR keeps a pending 0x2, so a full invalidation queued before this call is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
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
    // Read once after the flag snapshot so this pass uses a single value; a later setText sets 0x1
    // again and triggers another pass.
    java.lang.String text = this.text;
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
    // Example: after setText("Done") the snapshot is 0x1, so the layout block above is skipped and
    // only the text is written; right after construction it is 0x2 and both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tipView, text);
    }
  }
}
