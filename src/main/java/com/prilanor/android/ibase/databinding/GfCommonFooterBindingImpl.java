/*
 * Concrete binding for gf_common_footer. The constructor maps four tagged views into fields,
 * clears their tags, stores itself on the root and calls invalidateAll. That sets dirty bit 0x2
 * and schedules a pass. executeBindings clears the flags and, when 0x2 is set, applies fixed
 * AutoLayout padding, widths, margins and text size. setVariable routes the footer id to
 * setFooter.
 */
package com.prilanor.android.ibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ibase.BR;

import app.binding2.AutoLayout;

public class GfCommonFooterBindingImpl extends GfCommonFooterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all four views are found by their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewBottom;

  public long mDirtyFlags = -1L;

  public GfCommonFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, the top line, the label and the bottom line, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public GfCommonFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has a field to
    // report.
    super(bindingComponent, root, 0
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.viewTop = (android.view.View) bindings[1];
    this.viewTop.setTag(null);
    this.tvLabel = (android.widget.TextView) bindings[2];
    this.tvLabel.setTag(null);
    this.viewBottom = (android.view.View) bindings[3];
    this.viewBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, the bit executeBindings tests before applying the layout sizes.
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
    // Any id other than footer returns false and leaves the binding unchanged.
    if (BR.footer == variableId) {
      setFooter((com.prilanor.android.ibase.bean.Footer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFooter(@Nullable com.prilanor.android.ibase.bean.Footer Footer) {
    this.mFooter = Footer;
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
        // Copies and clears the flags under the lock, so a concurrent invalidateAll schedules a
        // new pass rather than being lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      AutoLayout.setScaledPaddingBottom(this.llRoot, (int) 88f);
      AutoLayout.setScaledPaddingTop(this.llRoot, (int) 32f);
      AutoLayout.setScaledLayoutWidth(this.viewTop, (int) 48f);
      AutoLayout.setScaledMarginLeft(this.tvLabel, (int) 12f);
      AutoLayout.setScaledMarginRight(this.tvLabel, (int) 12f);
      AutoLayout.setScaledTextSize(this.tvLabel, (int) 24f);
      AutoLayout.setScaledLayoutWidth(this.viewBottom, (int) 48f);
    }
  }
}
