/*
 * Fills a music search result row from a SearchMusicItem and routes clicks on the row to
 * SearchResultMusicViewModel.onItemClick with the item's link. setItem and setViewModel set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reloads the
 * cover image and three texts when the item changes, and applies fixed scaled sizes and the click
 * listener on a full refresh. No field is observed individually, so changes inside an item appear
 * only after setItem is called again or the binding is invalidated.
 */
package com.prilanor.android.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import searchmodule.BindingVariables;
import com.prilanor.android.lite.R;

public class SearchVhMusicItemBindingImpl extends SearchVhMusicItemBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the item was replaced, 0x4 means the view model was replaced, and 0x8 means
     * a full refresh. It starts as all ones until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SearchVhMusicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects eight views, indexes 0 to 7. Index 0 is the root and index 2 is an image held
        // only in this class as mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchVhMusicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is registered, which is why onFieldChange always
        // returns false. Index mapping: 1 cover, 5 author, 4 duration, 7 user count, 3 title, 6
        // play count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.authorView.setTag(null);
        this.durationView.setTag(null);
        this.userCountView.setTag(null);
        this.titleView.setTag(null);
        this.playCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything because both checks in executeBindings (0x9 and
                // 0x8) include it.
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
        if (BindingVariables.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel) variable);
        }
        else if (BindingVariables.item == variableId) {
            setItem((com.prilanor.android.module_search.bean.SearchMusicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value. No bit is set, and executeBindings does not read mContext.
        this.mContext = Context;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is recorded, but executeBindings tests only 0x1 and 0x8, because the view model
            // is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.prilanor.android.module_search.bean.SearchMusicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in the 0x9 mask, so the next pass re-reads every item text and the cover
            // URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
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
        // localize variables for thread safety
        // item
        com.prilanor.android.module_search.bean.SearchMusicItem item = mItem;
        // item != null ? item.getAuthor() : null
        java.lang.String itemItemAuthorItemNull = null;
        // item != null ? item.getTitle() : null
        java.lang.String itemItemTitleItemNull = null;
        // item != null ? item.getUserCount() : null
        java.lang.String itemItemUserCountItemNull = null;
        // item != null
        boolean itemBoolean = false;
        // item != null ? item.getImg() : null
        java.lang.String itemItemImgItemNull = null;

        // 0x9 means the item changed (0x1) or a full refresh is running (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            itemBoolean = (item) != (null);
            // With a null item, every text and the image URL stay null, so the row's texts are
            // blanked.
            if (itemBoolean) {
                    itemItemAuthorItemNull = item.getAuthor();
                    itemItemTitleItemNull = item.getTitle();
                    itemItemUserCountItemNull = item.getUserCount();
                    itemItemImgItemNull = item.getImg();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads img with a corner value of 4 and uses place_214_214_4px as the error
            // placeholder, which covers a null URL from a missing item.
            ImageBindings.loadImageCornerDpWithError(this.coverImage, itemItemImgItemNull, 4, getDrawableFromResource(this.coverImage, R.drawable.place_214_214_4px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, itemItemAuthorItemNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCountView, itemItemUserCountItemNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemItemTitleItemNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Scaled sizes go through AutoLayout: a 140 by 140 cover, a row height of 172, padding
            // and bottom margin of 16, 23 by 29 for mboundView2, and text size 24 everywhere
            // except 28 for the title.
            AutoLayout.setLayoutSize(this.coverImage, 140, 140);
            // The whole row is the click target, and mCallback1 leads to onItemClick.
            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
            AutoLayout.setScaledLayoutHeight(this.mboundView0, 172);
            AutoLayout.setScaledPadding(this.mboundView0, 16);
            AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
            AutoLayout.setLayoutSize(this.mboundView2, 23, 29);
            AutoLayout.setScaledTextSize(this.authorView, 24);
            // durationView and playCountView only get a text size here; no text is bound to them.
            AutoLayout.setScaledTextSize(this.durationView, 24);
            AutoLayout.setScaledTextSize(this.userCountView, 24);
            AutoLayout.setScaledTextSize(this.titleView, 28);
            AutoLayout.setScaledMarginLeft(this.titleView, 16);
            AutoLayout.setScaledTextSize(this.playCountView, 24);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.prilanor.android.module_search.bean.SearchMusicItem item = mItem;
        // viewModel != null
        boolean viewModelBoolean = false;
        // item != null
        boolean itemBoolean = false;
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel viewModel = mViewModel;
        // item != null ? item.getLink() : null
        java.lang.String itemItemLinkItemNull = null;



        // The view model and item are each read once. The click is dropped unless both are
        // non-null, and only then is the link fetched and passed on.
        viewModelBoolean = (viewModel) != (null);
        if (viewModelBoolean) {


            itemBoolean = (item) != (null);
            if (itemBoolean) {



                itemItemLinkItemNull = item.getLink();

                viewModel.onItemClick(itemItemLinkItemNull);
            }
        }
    }
}
