/*
 * Binds the test banner, in which one TextView shows the name held by the TestViewModel's
 * matched-category observable and gets a fixed text size on a full invalidate. setViewModel and
 * the observable callback set dirty bits under a lock and request a rebind, and executeBindings
 * consumes them. The root's size and visibility are left alone, no click handler is attached, and
 * the text is the plain category name with no format string.
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.module_search.activity.test.TestViewModel;
import com.prilanor.android.module_search.bean.MatchedCategory;

import generated.BindingVariables;

import app.binding2.AutoLayout;

public class SearchVhHeaderBannerTestBindingImpl extends SearchVhHeaderBannerTestBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits are 0x1 for the category observable changing, 0x4 for the view model set and 0x10 for a
   * full invalidate; the constructor replaces -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  public SearchVhHeaderBannerTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SearchVhHeaderBannerTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the matched-category observable.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first pass set both the text and the fixed text size.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone passes both masks in executeBindings (0x15 and 0x10).
      mDirtyFlags = 16L;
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
      // Unknown ids return false; a mismatched type for a known id throws ClassCastException.
      if (BindingVariables.category == variableId) {
        setCategory((MatchedCategory) variable);
      }
      else if (BindingVariables.viewModel == variableId) {
        setViewModel((TestViewModel) variable);
      }
      else if (BindingVariables.context == variableId) {
        setContext((Context) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    // Stored only; no dirty bit is set and no rebind is requested.
    this.mContext = Context;
  }
  @Override
  public void setViewModel(@Nullable TestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside the 0x15 mask, so a new view model re-reads the observable and refreshes
      // the text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable MatchedCategory Category) {
    this.mCategory = Category;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCategory((ObservableField<MatchedCategory>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCategory(ObservableField<MatchedCategory> Category, int fieldId) {
    // Only a whole-value change (_all, as ObservableField.set sends) marks bit 0x1 and triggers a
    // rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared together, so changes during the update are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TestViewModel viewModel = mViewModel;
    String categoryName = null;
    // 0x15 is 0x10, 0x4 and 0x1 combined. For example, after setViewModel the flags are 0x4, 0x4 &
    // 0x15 is 0x4, and the text is refreshed.
    long categoryDirty = dirtyFlags & 0x15L;

    if (categoryDirty != 0) {
        ObservableField<MatchedCategory> category = null;
        if (viewModel != null) {
            category = viewModel.getMatchedCategoryObs();
        }
        // Moves the slot-0 listener to the current view model's observable; null removes it.
        updateRegistration(0, category);

        MatchedCategory categoryGet = null;
        if (category != null) {
            categoryGet = category.get();
        }
        // A missing view model, observable or category leaves categoryName null, which clears the
        // text.
        if (categoryGet != null) {
            categoryName = categoryGet.getName();
        }
    }
    if (categoryDirty != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, categoryName);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The size does not depend on any variable, so it is applied only on a full invalidate.
        AutoLayout.setScaledTextSize(this.mboundView1, 28);
    }
  }
}
