/*
 * Implements the monitor video item binding by mapping the sixteen views of item_monitor_video and
 * tracking pending work in a bitmask of dirty flags. executeBindings copies text and a cover image
 * from the current DataMonitor into the views and applies fixed scaled sizes. Setting the monitor
 * or the view model raises a flag and requests a rebind, while invalidateAll raises the flag that
 * reapplies static layout and click listeners. Two PositionClickListener instances route clicks on
 * the row and on the status label into onItemClick, which forwards the current monitor to the view
 * model.
 */
package com.prilanor.android.homemodule.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public class ItemMonitorVideoBindingImpl extends ItemMonitorVideoBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no included layouts and no views mapped only by id, so
    // every view comes from the tagged bindings array.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final TextView mboundView10;
  @NonNull
  public final LinearLayout mboundView11;
  @NonNull
  public final TextView mboundView12;
  @NonNull
  public final TextView mboundView13;
  @NonNull
  public final TextView mboundView14;
  @NonNull
  public final Space mboundView15;
  @NonNull
  public final RelativeLayout mboundView2;
  @NonNull
  public final ImageView mboundView3;
  @NonNull
  public final ImageView mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final LinearLayout mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final LinearLayout mboundView8;
  @NonNull
  public final ImageView mboundView9;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback7;
  @Nullable
  public final View.OnClickListener mCallback6;

  public ItemMonitorVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 16 is the number of bound views that mapBindings collects into the array, at
    // indices 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ItemMonitorVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag after lookup removes the binding marker that mapBindings used to locate
    // the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (Space) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ImageView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new PositionClickListener(this, 2);
    mCallback6 = new PositionClickListener(this, 1);
    // Raises the full-layout flag so the first executeBindings both applies the static sizes and
    // fills the data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 8 is matched by both the 8 mask and the 9 mask in
      // executeBindings, so the next pass reapplies layout and also refills the data.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still owed, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ITEM carries the DataMonitor, POSITION the row index and VIEW_MODEL the list view model. An
    // unknown id returns false so the caller can tell the variable is not part of this layout, and
    // a value of the wrong type fails the cast.
    if (TaskCodes.ITEM == variableId) {
      setMonitor((DataMonitor) variable);
    }
    else if (TaskCodes.POSITION == variableId) {
      setPosition((Integer) variable);
    }
    else if (TaskCodes.VIEW_MODEL == variableId) {
      setViewModel((MonitorListFgVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Stores the position without setting a dirty bit, notifying, or requesting a rebind, so
    // changing only the position refreshes no view.
    this.mPosition = Position;
  }
  @Override
  public void setMonitor(@Nullable DataMonitor Monitor) {
    this.mMonitor = Monitor;
    synchronized(this) {
      // Bit 1 marks the monitor-derived text and image as stale; executeBindings tests it through
      // the 9 mask.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(TaskCodes.ITEM);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MonitorListFgVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is matched by neither mask in executeBindings, so a new view model refreshes no
      // view; the click callbacks read mViewModel at click time instead.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(TaskCodes.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registered zero observed local fields, so there are no
    // field changes to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter that runs during binding sets
      // fresh bits that cause another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String monitorMonitorIdMboundView14AndroidStringMonitorStatusNoMonitorIdMboundView14AndroidStringMonitorStatusOver = null;
    String monitorAwesome = null;
    boolean monitorIdEmpty = false;
    DataMonitor monitor = mMonitor;
    String monitorGrades = null;
    String monitorMin = null;
    String monitorImg = null;
    String monitorMonitorIdTextAndroidStringMonitorGradeMonitorGradesString = null;
    String monitorTitle = null;
    String monitorMonitorId = null;

    // Mask 9 combines bit 1 (monitor set) and bit 8 (full invalidate). After setMonitor alone the
    // flags are 1: 1 & 9 is nonzero, so the text refreshes, and 1 & 8 is zero, so layout is
    // skipped. On the first pass the flags are 8, so both blocks run.
    if ((dirtyFlags & 9L) != 0) {



        // A null monitor leaves every field null. monitorId then counts as empty, so the status
        // label shows monitor_status_no, and the grade string is formatted with a null argument.
        if (monitor != null) {
          // read monitor.grades
          monitorGrades = monitor.getGrades();
          // read monitor.awesome
          monitorAwesome = monitor.getAwesome();
          // read monitor.img
          monitorImg = monitor.getImg();
          // read monitor.min
          monitorMin = monitor.getMin();
          // read monitor.title
          monitorTitle = monitor.getTitle();
          // read monitor.monitorId
          monitorMonitorId = monitor.getMonitorId();
        }


        // read TextUtils.isEmpty(monitor.monitorId)
        monitorIdEmpty = TextUtils.isEmpty(monitorMonitorId);
        // read @string/monitor_status_no : @string/monitor_status_over
        monitorMonitorIdMboundView14AndroidStringMonitorStatusNoMonitorIdMboundView14AndroidStringMonitorStatusOver = ((monitorIdEmpty) ? (mboundView14.getResources().getString(R.string.monitor_status_no)) : (mboundView14.getResources().getString(R.string.monitor_status_over)));
        // read @string/monitor_grade (monitor.grades)
        monitorMonitorIdTextAndroidStringMonitorGradeMonitorGradesString = mboundView10.getResources().getString(R.string.monitor_grade, monitorGrades);
        if((dirtyFlags & 9L) != 0) {
          if(monitorIdEmpty) {
                dirtyFlags |= 32L;
          }
          else {
                dirtyFlags |= 16L;
          }
        }
    }
    // Bit 8 comes only from invalidateAll. These fixed sizes, the play icon and both click
    // listeners are therefore applied on the first pass and after a full invalidate, not on each
    // monitor change.
    if ((dirtyFlags & 8L) != 0) {

        // The whole row uses callback id 1, which reaches viewModel.onItemClick.
        ClickBindingAdapter.setOnClick(this.mboundView0, mCallback6);
        AutoLayout.setScaledLayoutHeight(this.mboundView1, 272);
        AutoLayout.setScaledPaddingLeft(this.mboundView1, 16);
        AutoLayout.setScaledPaddingRight(this.mboundView1, 16);
        AutoLayout.setScaledMarginLeft(this.mboundView10, 6);
        AutoLayout.setScaledTextSize(this.mboundView10, 28);
        AutoLayout.setScaledMarginTop(this.mboundView11, 12);
        AutoLayout.setScaledTextSize(this.mboundView12, 24);
        AutoLayout.setScaledMarginRight(this.mboundView13, 8);
        AutoLayout.setScaledTextSize(this.mboundView13, 24);
        // The status label uses callback id 2, which reaches viewModel.onCheckMonitor.
        ClickBindingAdapter.setOnClick(this.mboundView14, mCallback7);
        AutoLayout.setScaledMarginRight(this.mboundView14, 24);
        AutoLayout.setScaledTextSize(this.mboundView14, 28);
        AutoLayout.setLayoutSize(this.mboundView14, 152, 64);
        AutoLayout.setScaledMarginLeft(this.mboundView15, 16);
        // This 180 by 240 container size matches the size passed to the cover image load below.
        AutoLayout.setLayoutSize(this.mboundView2, 180, 240);
        ImageBindings.loadImage(this.mboundView4
        , ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.video_play));
        AutoLayout.setLayoutSize(this.mboundView4, 30, 34);
        AutoLayout.setScaledPaddingLeft(this.mboundView5, 10);
        AutoLayout.setScaledPaddingRight(this.mboundView5, 10);
        AutoLayout.setScaledMarginRight(this.mboundView5, 8);
        AutoLayout.setScaledMarginTop(this.mboundView5, 8);
        AutoLayout.setScaledTextSize(this.mboundView5, 22);
        AutoLayout.setScaledLayoutHeight(this.mboundView6, 240);
        AutoLayout.setScaledMarginLeft(this.mboundView6, 16);
        AutoLayout.setScaledTextSize(this.mboundView7, 28);
        AutoLayout.setScaledMarginTop(this.mboundView8, 16);
        AutoLayout.setLayoutSize(this.mboundView9, 23, 28);
    }
    // Data is written after the layout block, using the values read in the first 9-mask block.
    if ((dirtyFlags & 9L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView10, monitorMonitorIdTextAndroidStringMonitorGradeMonitorGradesString);
        TextViewBindingAdapter.setText(this.mboundView13, monitorAwesome);
        TextViewBindingAdapter.setText(this.mboundView14, monitorMonitorIdMboundView14AndroidStringMonitorStatusNoMonitorIdMboundView14AndroidStringMonitorStatusOver);
        // Loads the monitor image at 180 by 240, with the place_216_286_8px drawable as the
        // fallback.
        ImageBindings.loadImageSizedCornerDpWithError(this.mboundView3, monitorImg, 180, 240, 4, 5, ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.place_216_286_8px));
        TextViewBindingAdapter.setText(this.mboundView5, monitorMin);
        TextViewBindingAdapter.setText(this.mboundView7, monitorTitle);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    MonitorListFgVM viewModel = mViewModel;
    // monitor
    DataMonitor monitor = mMonitor;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Both fields were copied into locals first, so the null check and the call use one snapshot.
    // A null view model drops the click, while a null monitor is passed through unchanged.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onCheckMonitor(monitor);
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onItemClick(monitor);
        }
        break;
      }
    }

  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
