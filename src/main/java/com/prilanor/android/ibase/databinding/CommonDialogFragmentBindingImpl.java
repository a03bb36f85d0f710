/*
 * Concrete binding for common_dialog_fragment, a layout with no variables. The constructor maps
 * the view tree into eight slots, passes four views to the base class and keeps the other four in
 * fields, then schedules a first pass. One dirty bit, 0x1, means all views must be laid out.
 * executeBindings clears that bit and applies fixed AutoLayout sizes, so the layout is applied
 * again only after invalidateAll.
 */
package com.prilanor.android.ibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;

public class CommonDialogFragmentBindingImpl extends CommonDialogFragmentBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the view with id close into slot 7, which the constructor passes to the base as
    // divider.
    sViewsWithIds.put(R.id.close, 7);
  }
  // views
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final View viewLine;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public CommonDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 covers slots 0 to 7: seven views found by tag plus the close view placed by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public CommonDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are ever registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    // The tags were only used to find each view while mapping; they are cleared once the view is
    // held in a field.
    this.tvTitle.setTag(null);
    this.tvContent.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.viewDivider = (android.view.View) bindings[2];
    this.viewDivider.setTag(null);
    this.llButtons = (android.widget.LinearLayout) bindings[3];
    this.llButtons.setTag(null);
    this.viewLine = (android.view.View) bindings[5];
    this.viewLine.setTag(null);
    this.tvConfirm.setTag(null);
    // Stores this binding on the root view so a later bind call on the root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x1 is the only flag this binding has.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags under the lock; an invalidateAll that runs during the pass
        // sets the bit again and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The numbers are in AutoLayout's design units, for example 48 left and right and 64 top and
      // bottom margins on the content, and 34 text size on all three labels.
      AutoLayout.setScaledTextSize(this.tvTitle, (int) 34f);
      AutoLayout.setScaledMarginLeft(this.tvContent, (int) 48f);
      AutoLayout.setScaledMarginRight(this.tvContent, (int) 48f);
      AutoLayout.setScaledTextSize(this.tvContent, (int) 34f);
      AutoLayout.setScaledMarginBottom(this.tvContent, (int) 64f);
      AutoLayout.setScaledMarginTop(this.tvContent, (int) 64f);
      AutoLayout.setScaledLayoutWidth(this.llRoot, (int) 640f);
      AutoLayout.setScaledLayoutHeight(this.viewDivider, (int) 2f);
      AutoLayout.setScaledLayoutHeight(this.llButtons, (int) 110f);
      AutoLayout.setScaledLayoutWidth(this.viewLine, (int) 2f);
      AutoLayout.setScaledTextSize(this.tvConfirm, (int) 34f);
    }
  }
}
