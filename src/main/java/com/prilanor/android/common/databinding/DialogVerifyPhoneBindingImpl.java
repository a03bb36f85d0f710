/*
 * Concrete binding for dialog_verify_phone that collects twelve views and applies fixed AutoLayout
 * sizes to seven of them on a full rebind. Slots 0 to 6 are views found by binding tag, and slots
 * 7 to 11 are views listed by id in sViewsWithIds. The constructor passes six of them to the
 * parent fields and keeps the rest as its own. mDirtyFlags uses a single bit, set by invalidateAll
 * and cleared by executeBindings, so nothing here triggers a partial update.
 */
package com.prilanor.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;

public class DialogVerifyPhoneBindingImpl extends DialogVerifyPhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 7 to 11, after the tagged views in slots 0 to 6.
    sViewsWithIds.put(R.id.tvCodeTips, 7);
    sViewsWithIds.put(R.id.et_verify, 8);
    sViewsWithIds.put(R.id.tvSendCode, 9);
    // The parent's tvCancel field is filled from the view with id R.id.tvCancle, through slot 10.
    sViewsWithIds.put(R.id.tvCancle, 10);
    sViewsWithIds.put(R.id.tvSave, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutInner;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  public long mDirtyFlags = -1;

  public DialogVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover indexes 0 through 11, all read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    // Among the parent fields only etPhone, from slot 3, came from a binding tag, so its tag is
    // the only one of them cleared.
    this.etPhone.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutInner = (android.widget.LinearLayout) bindings[1];
    this.layoutInner.setTag(null);
    this.tvTips = (android.widget.TextView) bindings[2];
    this.tvTips.setTag(null);
    this.dividerOne = (android.view.View) bindings[4];
    this.dividerOne.setTag(null);
    this.dividerTwo = (android.view.View) bindings[5];
    this.dividerTwo.setTag(null);
    this.dividerThree = (android.view.View) bindings[6];
    this.dividerThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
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
    // Returns true for any id and keeps nothing; the class has no variable fields.
    return true;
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
    // the scaled layout is applied only on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {
      AutoLayout.setScaledMarginLeft(this.etPhone, 32);
      AutoLayout.setScaledTextSize(this.etPhone, 32);
      // The values are fixed numbers handed to AutoLayout; nothing in this method reads the
      // screen, so any scaling happens inside those helpers.
      AutoLayout.setScaledLayoutWidth(this.rootLayout, 640);
      AutoLayout.setScaledMarginHorizontal(this.layoutInner, 32);
      AutoLayout.setScaledMarginTop(this.layoutInner, 82);
      AutoLayout.setScaledTextSize(this.tvTips, 32);
      AutoLayout.setScaledLayoutHeight(this.dividerOne, 1);
      AutoLayout.setScaledMarginHorizontal(this.dividerOne, 32);
      AutoLayout.setScaledLayoutHeight(this.dividerTwo, 1);
      AutoLayout.setScaledMarginHorizontal(this.dividerTwo, 32);
      AutoLayout.setScaledLayoutHeight(this.dividerThree, 2);
      AutoLayout.setScaledMarginTop(this.dividerThree, 72);
    }
  }
}
