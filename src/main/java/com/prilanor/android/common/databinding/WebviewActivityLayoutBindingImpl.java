/*
 * Concrete binding for webview_activity_layout. The constructor collects the layout's views into a
 * nine-slot array, hands them to the parent fields and schedules a first binding pass. That pass,
 * run by executeBindings, only applies fixed AutoLayout sizes, margins and text size to the header
 * views. One mDirtyFlags bit, guarded by the instance lock, records whether that work is still
 * pending. The view model is stored but is not read by any binding.
 */
package com.prilanor.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import com.prilanor.android.lite.R;
import config.BR;

public class WebviewActivityLayoutBindingImpl extends WebviewActivityLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids are placed at slots 5 to 8 of the bindings array. Slots 0 to 4 hold the
    // root LinearLayout and the four header views found through their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_top_bar, 5);
    sViewsWithIds.put(R.id.ll_status_bar, 6);
    sViewsWithIds.put(R.id.web_view, 7);
    sViewsWithIds.put(R.id.ll_adv_container, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public WebviewActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a nine-slot array with indices 0 to 8, which covers the
    // highest slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public WebviewActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (wendu.dsbridge.DWebView) bindings[7]
        );
    // The tags were needed only to locate these views, so they are cleared. setRootTag then marks
    // root as belonging to this binding.
    this.clRoot.setTag(null);
    this.ivBack.setTag(null);
    this.ivClose.setTag(null);
    this.tvTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so the AutoLayout values are applied on the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is replaced rather than ORed in, because 0x2 is the only bit this binding
        // uses.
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
    // Only the viewModel id is recognized. Any other id returns false so the caller can tell the
    // variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.prilanor.android.common.view.web.WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prilanor.android.common.view.web.WebViewViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, because executeBindings never reads
    // mViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and no change can require a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock. An invalidateAll that arrives while the
      // views are being updated then sets a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Values are in AutoLayout's units. For example, both icons get a 48 by 48 size, with left
        // margins of 24 for ivBack and 16 for ivClose.
        AutoLayout.setScaledLayoutHeight(this.clRoot, 88);
        AutoLayout.setScaledMarginLeft(this.ivBack, 24);
        AutoLayout.setLayoutSize(this.ivBack, 48, 48);
        AutoLayout.setScaledMarginLeft(this.ivClose, 16);
        AutoLayout.setLayoutSize(this.ivClose, 48, 48);
        AutoLayout.setScaledTextSize(this.tvTitle, 32);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
