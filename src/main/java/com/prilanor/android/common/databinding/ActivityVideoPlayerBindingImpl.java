/*
 * Concrete binding for activity_video_player that locates the status-bar view, the video view and
 * the root LinearLayout, then runs a binding cycle that updates no view. mapBindings fills a
 * three-slot array: slot 0 holds the tagged root, and slots 1 and 2 hold the views whose ids
 * sViewsWithIds maps. The constructor hands slots 2 and 1 to the parent fields. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.prilanor.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to array slots: R.id.ll_status_bar to slot 1 and R.id.jz_video to slot 2, leaving
    // slot 0 for the root.
    sViewsWithIds.put(R.id.ll_status_bar, 1);
    sViewsWithIds.put(R.id.jz_video, 2);
  }

  @NonNull
  public final LinearLayout llRoot;

  public long mDirtyFlags = -1;

  public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.jzvd.JzvdStd) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings used to find the root.
    this.llRoot.setTag(null);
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
    // Returns true for any id without storing the value; the class has no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings turns false after a rebind; no view is
      // touched.
      mDirtyFlags = 0;
    }
  }
}
