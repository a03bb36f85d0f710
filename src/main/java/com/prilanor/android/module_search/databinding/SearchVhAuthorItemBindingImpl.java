/*
 * Binds one author row. The author item's nickname, awesome, fans, image and a formatted account
 * id go into the views. Fixed sizes and the root click listener are applied on a full refresh, and
 * a click forwards the author's link to the view model. Each setter records a dirty bit and
 * requests a rebind; executeBindings snapshots and clears those bits, then reruns only the groups
 * whose masks match. No observables are registered, so values are read only when a variable is
 * reset or everything is invalidated, while the click reads the variables as they are at click
 * time.
 */
package com.prilanor.android.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import generated.BR;

/**
 * Acts as its own click callback so that a row click can reach the bound variables.
 */
public class SearchVhAuthorItemBindingImpl extends SearchVhAuthorItemBinding implements app.databinding.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public SearchVhAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchVhAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: avatar 1, nickname 2, account id 3, verify 4, fans
        // 5, sign 6, awesome 7. A local field count of 0 matches onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.awesomeText.setTag(null);
        this.signText.setTag(null);
        this.dyIdText.setTag(null);
        this.fansText.setTag(null);
        this.verifyText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new app.databinding.listener.PositionClickListener(this, 1);
        // Invalidates after the listener is created, so mCallback19 exists when the first full
        // pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; together with the masks 0x9 and 0xb it reruns every
                // group.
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
        // Any id other than the three handled ones returns false and leaves every variable
        // unchanged.
        if (BR.authorItem == variableId) {
            setAuthorItem((com.prilanor.android.module_search.bean.SearchAuthorItem) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Context bit 0x2 appears only in mask 0xb, so it rebuilds just the account-id text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    @Override
    public void setAuthorItem(@Nullable com.prilanor.android.module_search.bean.SearchAuthorItem AuthorItem) {
        this.mAuthorItem = AuthorItem;
        synchronized(this) {
            // Author bit 0x1 is in both 0x9 and 0xb, so the image, counts, nickname and account
            // text are all redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authorItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new view model rebinds nothing
            // and only changes the target of onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.module_search.bean.SearchAuthorItem authorItem = mAuthorItem;
        java.lang.String stringValueOfAuthorItemNickname = null;
        java.lang.String stringValueOfAuthorItemAwesome = null;
        java.lang.String stringValueOfAuthorItemFans = null;
        java.lang.String stringValueOfAuthorItemDyId = null;
        java.lang.String authorItemImg = null;
        java.lang.String stringFormatStringDouyinAccountFormatStringValueOfAuthorItemDyId = null;
        android.content.Context context = mContext;
        java.lang.String getStringSearchStrDouyinAccountFormatRStringSearchStrDouyinAccountFormat = null;

        // 0xb covers the author, the context or a full refresh, which are the only changes that
        // can alter the account text.
        if ((dirtyFlags & 0xbL) != 0) {



                // The four plain fields are read only when the author bit or the full-refresh bit
                // is set; for example, a context-only dirty value of 0x2 skips them.
                if ((dirtyFlags & 0x9L) != 0 && authorItem != null) {
                    // read authorItem.nickname
                    stringValueOfAuthorItemNickname = authorItem.getNickname();
                    // read authorItem.awesome
                    stringValueOfAuthorItemAwesome = authorItem.getAwesome();
                    // read authorItem.fans
                    stringValueOfAuthorItemFans = authorItem.getFans();
                    // read authorItem.img
                    authorItemImg = authorItem.getImg();
                }
                // The account id is read whenever 0xb matched, because a context change alone
                // still needs it to rebuild the formatted text.
                if (authorItem != null) {
                    // read authorItem.dyId
                    stringValueOfAuthorItemDyId = authorItem.getDyId();
                }
                // With a null context the format string stays null and is passed to String.format
                // unchanged.
                if (context != null) {
                    // read context.getString(@string/search_str_douyin_account_format)
                    getStringSearchStrDouyinAccountFormatRStringSearchStrDouyinAccountFormat = context.getString(com.prilanor.android.lite.R.string.search_str_douyin_account_format);
                }

            // read String.format(@string/search_str_douyin_account_format, authorItem.dyId)
            stringFormatStringDouyinAccountFormatStringValueOfAuthorItemDyId = java.lang.String.format(getStringSearchStrDouyinAccountFormatRStringSearchStrDouyinAccountFormat, stringValueOfAuthorItemDyId);
        }
        // For example, after only setAuthorItem the dirty value is 0x1, so this group and the 0xb
        // group run and the 0x8 sizing group does not.
        if ((dirtyFlags & 0x9L) != 0) {

            // The place_214_214_4px drawable is handed to loadImageByTypeWithError together with
            // the image string and the value 1.
            app.binding2.ImageBindings.loadImageByTypeWithError(this.avatarImage, authorItemImg, 1, ViewDataBinding.getDrawableFromResource(avatarImage, com.prilanor.android.lite.R.drawable.place_214_214_4px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awesomeText, stringValueOfAuthorItemAwesome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, stringValueOfAuthorItemFans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, stringValueOfAuthorItemNickname);
        }
        // Sizes, text sizes, margins and the root click listener are set only on a full refresh,
        // since none of them depend on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            app.binding2.AutoLayout.setLayoutSize(this.avatarImage, 140, 140);
            // A click anywhere on the row goes to mCallback19, which calls back into onItemClick.
            app.binding3.ClickBindingAdapter.setOnClick(this.mboundView0, mCallback19);

            app.binding2.AutoLayout.setScaledLayoutHeight(this.mboundView0, 172);
            app.binding2.AutoLayout.setScaledPadding(this.mboundView0, 16);
            app.binding2.AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.awesomeText, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.awesomeText, 4);
            app.binding2.AutoLayout.setScaledTextSize(this.signText, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.signText, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.dyIdText, 24);
            app.binding2.AutoLayout.setScaledMarginTop(this.dyIdText, 6);
            app.binding2.AutoLayout.setScaledTextSize(this.fansText, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.fansText, 4);
            app.binding2.AutoLayout.setScaledTextSize(this.verifyText, 24);
            app.binding2.AutoLayout.setScaledTextSize(this.nicknameText, 28);
            app.binding2.AutoLayout.setScaledMarginLeft(this.nicknameText, 16);
        }
        // The account text is set from the string built in the 0xb group above; sign and verify
        // texts only get sizes in this binding.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dyIdText, stringFormatStringDouyinAccountFormatStringValueOfAuthorItemDyId);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg) {
        // authorItem
        com.prilanor.android.module_search.bean.SearchAuthorItem authorItem = mAuthorItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // authorItem != null
        boolean authorItemJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel = mViewModel;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        authorItemJavaLangObjectNull = (authorItem) != (null);
        // Both the view model and the author item must be non-null at click time, or the click
        // does nothing.
        if (viewModelJavaLangObjectNull && authorItemJavaLangObjectNull) {




            // Only the author's link is passed on, not the item itself.
            viewModel.onItemClick(authorItem.getLink());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorItem
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
