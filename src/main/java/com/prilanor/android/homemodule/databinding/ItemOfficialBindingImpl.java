/*
 * Implements the official account item binding by mapping the thirteen views of item_official and
 * recording pending work as dirty bits. executeBindings applies fixed scaled sizes, then copies
 * the Official's avatar, nickname, formatted id, counts and description into the views. Setting
 * the official or the view model marks bits and requests a rebind, while invalidateAll marks the
 * bit that reapplies layout and the row click listener. A single PositionClickListener sends row
 * clicks to onItemClick, which passes the current Official to the view model.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.prilanor.android.common.bean.Official;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

public class ItemOfficialBindingImpl extends ItemOfficialBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null because item_official has no includes and no id-only views, so all thirteen views come
    // from the bindings array.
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
  public final TextView mboundView11;
  @NonNull
  public final Space mboundView12;
  @NonNull
  public final LinearLayout mboundView2;
  @NonNull
  public final ImageView mboundView3;
  @NonNull
  public final LinearLayout mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final TextView mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;
  @NonNull
  public final TextView mboundView9;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 13 is the count of bound views, at indices 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (Space) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 8, which both masks in executeBindings match, so the next pass reapplies
      // layout and refills data.
      mDirtyFlags = 8L;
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
    // ITEM carries the Official here; an unmatched id returns false, and a value of the wrong type
    // fails the cast.
    if (TaskCodes.ITEM == variableId) {
      setOfficial((Official) variable);
    }
    else if (TaskCodes.POSITION == variableId) {
      setPosition((Integer) variable);
    }
    else if (TaskCodes.VIEW_MODEL == variableId) {
      setViewModel((OfficialVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // No dirty bit or rebind is requested, so changing only the position refreshes nothing.
    this.mPosition = Position;
  }
  @Override
  public void setOfficial(@Nullable Official Official) {
    this.mOfficial = Official;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(TaskCodes.ITEM);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable OfficialVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 matches neither the 9 mask nor the 8 mask, so a new view model updates no view;
      // onItemClick reads it when the row is clicked.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(TaskCodes.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because zero observed local fields were registered in the constructor.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set by a concurrent setter cause
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String monitorUniqueIdString = null;
    String monitorAvatar = null;
    String monitorTotalFavorited = null;
    // The local is named monitor but holds the bound Official.
    Official monitor = mOfficial;
    String monitorFollowerCount = null;
    String monitorDesc = null;
    String monitorNickname = null;
    String monitorUniqueId = null;

    // Either bit 1 or bit 8 triggers the data read. On the first pass the flags are 8: 8 & 9 is
    // nonzero, so data is read, and 8 & 8 also runs the layout block.
    if ((dirtyFlags & 9L) != 0) {



        // A null Official leaves every value null, so the texts clear and monitor_list_dy_id is
        // formatted with a null id.
        if (monitor != null) {
          // read monitor.avatar
          monitorAvatar = monitor.getAvatar();
          // read monitor.totalFavorited
          monitorTotalFavorited = monitor.getTotalFavorited();
          // read monitor.nickname
          monitorNickname = monitor.getNickname();
          // read monitor.uniqueId
          monitorUniqueId = monitor.getUniqueId();
          // read monitor.followerCount
          monitorFollowerCount = monitor.getFollowerCount();
          // read monitor.desc
          monitorDesc = monitor.getDesc();
        }


        // read @string/monitor_list_dy_id (monitor.uniqueId)
        monitorUniqueIdString = mboundView6.getResources().getString(R.string.monitor_list_dy_id, monitorUniqueId);
    }
    // Runs only after invalidateAll, including the initial call from the constructor.
    if ((dirtyFlags & 8L) != 0) {

        ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
        AutoLayout.setScaledLayoutHeight(this.mboundView1, 216);
        AutoLayout.setScaledMarginRight(this.mboundView10, 8);
        AutoLayout.setScaledTextSize(this.mboundView10, 24);
        AutoLayout.setScaledLayoutHeight(this.mboundView11, 56);
        AutoLayout.setScaledTextSize(this.mboundView11, 28);
        AutoLayout.setScaledLayoutHeight(this.mboundView12, 20);
        AutoLayout.setScaledPaddingTop(this.mboundView2, 16);
        AutoLayout.setScaledMarginLeft(this.mboundView3, 16);
        // These 128 by 128 sizes match those given to the avatar load below.
        AutoLayout.setLayoutSize(this.mboundView3, 128, 128);
        AutoLayout.setScaledLayoutHeight(this.mboundView4, 128);
        AutoLayout.setScaledMarginLeft(this.mboundView4, 16);
        AutoLayout.setScaledTextSize(this.mboundView5, 32);
        AutoLayout.setScaledTextSize(this.mboundView6, 24);
        AutoLayout.setScaledTextSize(this.mboundView7, 24);
        AutoLayout.setScaledMarginRight(this.mboundView8, 8);
        AutoLayout.setScaledTextSize(this.mboundView8, 24);
        AutoLayout.setScaledMarginLeft(this.mboundView9, 17);
        AutoLayout.setScaledTextSize(this.mboundView9, 24);
    }
    if ((dirtyFlags & 9L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView10, monitorTotalFavorited);
        TextViewBindingAdapter.setText(this.mboundView11, monitorDesc);
        // Loads the avatar at 128 by 128, with place_img_circle as the fallback drawable.
        ImageBindings.loadImageSizedCornerDpWithError(this.mboundView3, monitorAvatar, 128, 128, 64, 5, ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.place_img_circle));
        TextViewBindingAdapter.setText(this.mboundView5, monitorNickname);
        TextViewBindingAdapter.setText(this.mboundView6, monitorUniqueIdString);
        TextViewBindingAdapter.setText(this.mboundView8, monitorFollowerCount);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // official
    Official official = mOfficial;
    // viewModel
    OfficialVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A null view model drops the click, while a null official is still passed to toStarDetail.
    if (viewModelJavaLangObjectNull) {


      viewModel.toStarDetail(official);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
