/*
 * Binds one search section whose title, icon visibility and icon click follow the selectedState
 * observable of a SearchFlowLayoutView. setFlowLayoutView sets bit 0x2, a change of the observed
 * boolean sets 0x1 through onFieldChange, and the constructor's invalidateAll sets 0x4. Whenever
 * any of these three bits is set, executeBindings re-registers slot 0 on the current selectedState
 * and refreshes the title and icon. Fixed margins, text size and the icon click listener are
 * applied only under 0x4, and a tap on the icon calls toggle on the current flow layout view.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.FlowLayout;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;

import res.BindingVariables;
import com.prilanor.android.lite.R;

import app.databinding.listener.PositionClickListener;

public class SearchViewFlowLayoutBindingImpl extends SearchViewFlowLayoutBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback2;

  // 0x1: selected state, 0x2: flowLayoutView, 0x4: full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SearchViewFlowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SearchViewFlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 reserves observable slot 0, which updateRegistration later points at
    // flowLayoutView.selectedState.
    super(bindingComponent, root, 1
        , (FlowLayout) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.flowLayout.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    this.mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // The flow layout view is accepted under BindingVariables.viewModel, and every other id
    // returns false.
    if (BindingVariables.viewModel == variableId) {
      setFlowLayoutView((SearchFlowLayoutView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFlowLayoutView(@Nullable SearchFlowLayoutView FlowLayoutView) {
    this.mFlowLayoutView = FlowLayoutView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other id falls through to false and schedules
        // nothing.
        return onChangeFlowLayoutViewSelectedState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlowLayoutViewSelectedState(ObservableBoolean FlowLayoutViewSelectedState, int fieldId) {
    // Field id 0 is the whole-object change an ObservableBoolean reports when set is called;
    // returning true tells the base class to schedule executeBindings.
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int uiIconImageVISHIDEBOOLEANGETFlowLayoutViewSelectedStateGET = 0;
    ObservableBoolean flowLayoutViewSelectedState = null;
    boolean flowLayoutViewSelectedStateGet = false;
    java.lang.String uiTitleTextAndroidStringSearch_str_historyUiTitleTextAndroidStringSearch_str_recommend = null;
    com.prilanor.android.module_search.ui.SearchFlowLayoutView flowLayoutView = mFlowLayoutView;

    if ((dirtyFlags & 0x7L) != 0) {

                if (flowLayoutView != null) {
                    // read flowLayoutView.selectedState
                    flowLayoutViewSelectedState = flowLayoutView.getSelectedState();
                }
                // Registering on every pass moves the listener to a new selectedState after
                // setFlowLayoutView, and registering null drops it when the view or its state is
                // null.
                updateRegistration(0, flowLayoutViewSelectedState);

                if (flowLayoutViewSelectedState != null) {
                    // read flowLayoutView.selectedState.get()
                    flowLayoutViewSelectedStateGet = flowLayoutViewSelectedState.get();
                }

        if((dirtyFlags & 0x7L) != 0) {
            if(flowLayoutViewSelectedStateGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        // For example, get() returning true gives 0 (VISIBLE) and the search_str_history string,
        // while false, or a null view or state, gives 8 (GONE) and search_str_recommend.
        uiIconImageVISHIDEBOOLEANGETFlowLayoutViewSelectedStateGET = ((flowLayoutViewSelectedStateGet) ? (0) : (8));
        uiTitleTextAndroidStringSearch_str_historyUiTitleTextAndroidStringSearch_str_recommend = ((flowLayoutViewSelectedStateGet) ? (titleText.getResources().getString(R.string.search_str_history)) : (titleText.getResources().getString(R.string.search_str_recommend)));
    }
    // These values are applied only on a full rebind, so a changed flow layout view or state does
    // not reapply them.
    if ((0x4L & dirtyFlags) != 0) {
            AutoLayout.setScaledMarginTop(this.flowLayout, 8);
            // The icon is GONE whenever the state is false, so this listener can receive taps only
            // while the state is true.
            ClickBindingAdapter.setOnClick(this.iconImage, mCallback2);
            AutoLayout.setScaledMarginLeft(this.mboundView0, 24);
            AutoLayout.setScaledMarginRight(this.mboundView0, 24);
            AutoLayout.setScaledTextSize(this.titleText, 28);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.iconImage.setVisibility(uiIconImageVISHIDEBOOLEANGETFlowLayoutViewSelectedStateGET);
        this.titleText.setText(uiTitleTextAndroidStringSearch_str_historyUiTitleTextAndroidStringSearch_str_recommend);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // flowLayoutView != null
    boolean flowLayoutViewJavaLangObjectNull = false;
    com.prilanor.android.module_search.ui.SearchFlowLayoutView flowLayoutView = mFlowLayoutView;

    flowLayoutViewJavaLangObjectNull = (flowLayoutView) != (null);
    // Without a bound flow layout view a tap does nothing; the field is read into a local so the
    // null check and the call see the same object.
    if (flowLayoutViewJavaLangObjectNull) {
        flowLayoutView.toggle();
    }
  }
}
