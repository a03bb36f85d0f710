/*
 * Concrete binding for common_dialog_fragment_new, a layout with no variables or observed fields.
 * The constructor maps nine slots, gives five views to the base class, keeps the root, top line,
 * button row and line view, and clears their tags. Dirty bit 0x1 is the only state. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it and applies fixed AutoLayout sizes
 * and text sizes.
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

public class CommonDialogFragmentNewBindingImpl extends CommonDialogFragmentNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the view with id tvClose into slot 8, which the constructor hands to the base as
    // viewDivider.
    sViewsWithIds.put(R.id.tvClose, 8);
  }
  // views
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewTop;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final View viewLine;

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public CommonDialogFragmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 9 matches slots 0 to 8, the last of which is filled by id rather than by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public CommonDialogFragmentNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 1 is tvCancel and slot 2 is tvTitle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Each view's mapping tag is cleared once the view is stored in a field.
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.viewTop = (android.view.View) bindings[3];
    this.viewTop.setTag(null);
    this.llButtons = (android.widget.LinearLayout) bindings[4];
    this.llButtons.setTag(null);
    this.viewLine = (android.view.View) bindings[6];
    this.viewLine.setTag(null);
    this.tvTitle.setTag(null);
    this.tvContent.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvCancel.setTag(null);
    // Stores this binding on the root so a later bind call on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough because 0x1 is the only bit in use.
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (local field count 0), so no change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags atomically, so an invalidation that arrives during the pass
        // starts a later pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      AutoLayout.setScaledLayoutWidth(this.llRoot, (int) 640f);
      AutoLayout.setScaledLayoutHeight(this.viewTop, (int) 2f);
      AutoLayout.setScaledLayoutHeight(this.llButtons, (int) 110f);
      AutoLayout.setScaledLayoutWidth(this.viewLine, (int) 2f);
      // The title receives 48 both as a horizontal margin and as separate left and right margins,
      // plus a top margin of 24; all four labels get text size 34.
      AutoLayout.setScaledMarginHorizontal(this.tvTitle, (int) 48f);
      AutoLayout.setScaledMarginLeft(this.tvTitle, (int) 48f);
      AutoLayout.setScaledMarginRight(this.tvTitle, (int) 48f);
      AutoLayout.setScaledMarginTop(this.tvTitle, (int) 24f);
      AutoLayout.setScaledTextSize(this.tvTitle, (int) 34f);
      AutoLayout.setScaledTextSize(this.tvContent, (int) 34f);
      AutoLayout.setScaledTextSize(this.tvConfirm, (int) 34f);
      AutoLayout.setScaledTextSize(this.tvCancel, (int) 34f);
    }
  }
}
