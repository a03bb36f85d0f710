/*
 * Binds one search video result row: it fills the cover, hot badge, title and counters from a
 * SearchVideoItem and sends taps on the row to the view model. Setters record which input changed
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views the set bits cover. A full rebind, requested by the
 * constructor through invalidateAll, also applies fixed sizes, margins and the click listener,
 * which item changes alone do not redo.
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.module_search.bean.SearchVideoItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;

import res.BindingVariables;
import com.prilanor.android.lite.R;

import app.databinding.listener.PositionClickListener;

public class SearchVhVideoItemBindingImpl extends SearchVhVideoItemBinding implements PositionClickListener.ClickCallback {

  /**
   * Both tables are null because the layout has no included layouts and no views found only by id,
   * so mapBindings locates all 13 views by their binding tags.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView6;

  /**
   * Built once in the constructor with this binding as its ClickCallback and source id 1;
   * onItemClick ignores the id.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  // 0x1: videoItem, 0x4: viewModel, 0x8: full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SearchVhVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public SearchVhVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the views' tag indexes: 0 is the root, 1 the cover, 2 the view that shows
    // videoItem.min, 4 the hot icon and 6 a text that gets only a size; the other slots fill the
    // named TextViews.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        );
    // The binding tags served only to locate views in mapBindings, so each is cleared once its
    // view is held; setRootTag then records this binding on the root view.
    this.coverImage.setTag(null);
    this.hotIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.awesomeText.setTag(null);
    this.rankText.setTag(null);
    this.commentCountText.setTag(null);
    this.subtitleText.setTag(null);
    this.gradeText.setTag(null);
    this.titleText.setTag(null);
    this.shareCountText.setTag(null);
    this.extraText.setTag(null);
    setRootTag(root);
    this.mCallback1 = new PositionClickListener(this, 1);
    // This replaces the initial -1 with the full-rebind bit alone, so the first executeBindings
    // applies both the fixed layout values and whatever item is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BindingVariables.videoItem == variableId) {
      setVideoItem((SearchVideoItem) variable);
    }
    else if (BindingVariables.context == variableId) {
      setContext((Context) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setViewModel((SearchResultVideoViewModel) variable);
    }
    else {
      // Unknown ids return false so callers can tell this layout has no such variable; a wrong
      // object type for a known id fails at the cast with ClassCastException.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVideoItem(@Nullable SearchVideoItem VideoItem) {
    this.mVideoItem = VideoItem;
    synchronized(this) {
      // Setting the item, even to null or to the same object, always marks bit 0x1 and asks for a
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.videoItem);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable Context Context) {
    // Only stored: no dirty bit, no rebind, and executeBindings never reads mContext.
    this.mContext = Context;
  }

  @Override
  public void setViewModel(@Nullable SearchResultVideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is outside the 0x9 and 0x8 masks in executeBindings, so a new view model changes
      // no view; it is read only when the row is tapped.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setter that runs during binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoItemGrades = null;
    java.lang.String videoItemMin = null;
    int uiHotIconVISHIDEIsVideoItemHot1 = 0;
    java.lang.String videoItemShareCount = null;
    java.lang.String videoItemCommentCount = null;
    int videoItemIsHot = 0;
    java.lang.String videoItemAwesome = null;
    java.lang.String videoItemImg = null;
    java.lang.String videoItemTitle = null;
    com.prilanor.android.module_search.bean.SearchVideoItem videoItem = mVideoItem;

    if ((dirtyFlags & 0x9L) != 0) {

            // With a null item every value keeps its default, so the text views get null and the
            // hot flag stays 0.
            if (videoItem != null) {
                // read videoItem.grades
                videoItemGrades = videoItem.getGrades();
                // read videoItem.isHot()
                videoItemIsHot = videoItem.isHot();
                // read videoItem.awesome
                videoItemAwesome = videoItem.getAwesome();
                // read videoItem.img
                videoItemImg = videoItem.getImg();
                // read videoItem.min
                videoItemMin = videoItem.getMin();
                // read videoItem.shareCount
                videoItemShareCount = videoItem.getShareCount();
                // read videoItem.commentCount
                videoItemCommentCount = videoItem.getCommentCount();
                // read videoItem.title
                videoItemTitle = videoItem.getTitle();
            }

        if((dirtyFlags & 0x9L) != 0) {
            if(videoItemIsHot == 1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // Only an isHot value of exactly 1 shows the badge; 0, 2 or any other int gives GONE, so
        // the icon also takes no layout space.
        uiHotIconVISHIDEIsVideoItemHot1 = ((videoItemIsHot == 1) ? View.VISIBLE : View.GONE);
    }
    if ((0x9L & dirtyFlags) != 0) {
            // The cover receives videoItem.img, a corner value of 4 and, as the error image, the
            // place_216_286_8px drawable resolved against the cover view.
            ImageBindings.loadImageCornerDpWithError(this.coverImage, videoItemImg, 4, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.place_216_286_8px));
            this.hotIcon.setVisibility(uiHotIconVISHIDEIsVideoItemHot1);
            // rankText, subtitleText, extraText and mboundView6 get no text here, only sizes in
            // the full-rebind block.
            TextViewBindingAdapter.setText(this.mboundView2, videoItemMin);
            TextViewBindingAdapter.setText(this.awesomeText, videoItemAwesome);
            TextViewBindingAdapter.setText(this.commentCountText, videoItemCommentCount);
            TextViewBindingAdapter.setText(this.gradeText, videoItemGrades);
            TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
            TextViewBindingAdapter.setText(this.shareCountText, videoItemShareCount);
    }
    // This block runs only while 0x8 is set, that is after the constructor or a later
    // invalidateAll; setVideoItem alone never repeats it.
    if ((dirtyFlags & 0x8L) != 0) {
        AutoLayout.setLayoutSize(this.coverImage, 180, 240);
        AutoLayout.setScaledMarginTop(this.hotIcon, 18);
        AutoLayout.setScaledMarginRight(this.hotIcon, 6);
        // The listener sits on the root ConstraintLayout, so a tap on the row that no child
        // consumes reaches onItemClick.
        ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
        AutoLayout.setScaledLayoutHeight(this.mboundView0, 272);
        AutoLayout.setScaledPadding(this.mboundView0, 16);
        AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
        this.mboundView2.setMinWidth(56);
        this.mboundView2.setMinHeight(32);
        AutoLayout.setScaledTextSize(this.mboundView2, 24);
        AutoLayout.setScaledMargin(this.mboundView2, 16);
        AutoLayout.setScaledTextSize(this.mboundView6, 24);
        AutoLayout.setScaledTextSize(this.awesomeText, 24);
        AutoLayout.setScaledMarginLeft(this.awesomeText, 4);
        AutoLayout.setScaledTextSize(this.rankText, 24);
        AutoLayout.setScaledTextSize(this.commentCountText, 24);
        AutoLayout.setScaledMarginLeft(this.commentCountText, 4);
        AutoLayout.setScaledTextSize(this.subtitleText, 24);
        AutoLayout.setScaledTextSize(this.gradeText, 28);
        AutoLayout.setScaledMarginTop(this.gradeText, 12);
        AutoLayout.setScaledMarginLeft(this.titleText, 16);
        AutoLayout.setScaledTextSize(this.titleText, 28);
        AutoLayout.setScaledTextSize(this.shareCountText, 24);
        AutoLayout.setScaledMarginLeft(this.shareCountText, 4);
        AutoLayout.setScaledTextSize(this.extraText, 24);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel viewModel = mViewModel;
    com.prilanor.android.module_search.bean.SearchVideoItem videoItem = mVideoItem;

    boolean viewModelNotNull = false;
    boolean videoItemNotNull = false;

    viewModelNotNull = (viewModel) != (null);
    videoItemNotNull = (videoItem) != (null);
    // Nothing happens unless both are set; the link is read from the item at tap time, so a later
    // setVideoItem changes where the next tap goes.
    if (viewModelNotNull && videoItemNotNull) {
        viewModel.onItemClick(videoItem.getLink());
    }
  }
}
