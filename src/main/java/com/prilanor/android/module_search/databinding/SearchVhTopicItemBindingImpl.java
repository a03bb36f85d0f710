/*
 * Fills a topic search result row from a SearchTopicItem and sends row clicks to
 * SearchResultTopicViewModel.onItemClick with the item's link. setItem and setViewModel OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reloads the
 * cover and both texts when the item changes, and applies fixed scaled sizes and the click
 * listener on a full refresh. No observable fields are registered, so edits inside an item appear
 * only after setItem runs again or the binding is invalidated.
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

public class SearchVhTopicItemBindingImpl extends SearchVhTopicItemBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the item was replaced, 0x2 means the view model was replaced, and 0x8 means
     * a full refresh. It starts as all ones until invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SearchVhTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: index 0 is the root, 1 the cover, 2 the title and 3 the play
        // content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchVhTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playContentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything because it is part of both the 0x9 and 0x8
                // checks.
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
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel) variable);
        }
        else if (BindingVariables.item == variableId) {
            setItem((com.prilanor.android.module_search.bean.SearchTopicItem) variable);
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
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings, because the view model is read only when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.prilanor.android.module_search.bean.SearchTopicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in the 0x9 mask, so the next pass re-reads the title, play content and
            // cover URL.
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
        com.prilanor.android.module_search.bean.SearchTopicItem item = mItem;
        // item != null
        boolean itemBoolean = false;
        // item != null ? item.getPlayContent() : null
        java.lang.String itemItemPlayContentItemNull = null;
        // item != null ? item.getTitle() : null
        java.lang.String itemItemTitleItemNull = null;
        // item != null ? item.getCover() : null
        java.lang.String itemItemCoverItemNull = null;

        // 0x9 means the item changed (0x1) or a full refresh is running (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            itemBoolean = (item) != (null);
            // With a null item, all three values stay null, so both texts are blanked and the
            // cover gets a null URL.
            if (itemBoolean) {
                    itemItemPlayContentItemNull = item.getPlayContent();
                    itemItemTitleItemNull = item.getTitle();
                    itemItemCoverItemNull = item.getCover();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the cover with a corner value of 4 and place_214_214_4px as the error
            // placeholder.
            ImageBindings.loadImageCornerDpWithError(this.coverImage, itemItemCoverItemNull, 4, getDrawableFromResource(this.coverImage, R.drawable.place_214_214_4px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playContentView, itemItemPlayContentItemNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemItemTitleItemNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Scaled sizes go through AutoLayout: a 140 by 140 cover, a row height of 172, padding
            // and bottom margin of 16, play content text size 24 with a top margin of 6, and title
            // text size 28 with a left margin of 16.
            AutoLayout.setLayoutSize(this.coverImage, 140, 140);
            // The whole row is the click target, and mCallback1 leads to onItemClick.
            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
            AutoLayout.setScaledLayoutHeight(this.mboundView0, 172);
            AutoLayout.setScaledPadding(this.mboundView0, 16);
            AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
            AutoLayout.setScaledTextSize(this.playContentView, 24);
            AutoLayout.setScaledMarginTop(this.playContentView, 6);
            AutoLayout.setScaledTextSize(this.titleView, 28);
            AutoLayout.setScaledMarginLeft(this.titleView, 16);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.prilanor.android.module_search.bean.SearchTopicItem item = mItem;
        // viewModel != null
        boolean viewModelBoolean = false;
        // item != null
        boolean itemBoolean = false;
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel viewModel = mViewModel;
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
