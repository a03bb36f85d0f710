/*
 * Connects the twelve views of the account strip to a Wallet and a MineViewModel. Each setter
 * records a dirty bit and requests a rebind. executeBindings then snapshots and clears those bits,
 * applies fixed sizes, margins and click listeners only on a full rebind, and copies the wallet's
 * coin, score and amount strings into three TextViews whenever the wallet or a full rebind is
 * pending. Clicks on the three item layouts reach onItemClick with positions 1 to 3, and the view
 * model read at click time receives them.
 */
package com.prilanor.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import listener.PositionClickListener;
import mine.BindingIds;

/**
 * The binding is its own click callback, so all three PositionClickListener instances route back
 * through the single switch in onItemClick.
 */
public class ViewMineAccountBindingImpl extends ViewMineAccountBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: wallet, bit 0x2: viewModel, bit 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout coinLayout;
    @NonNull
    public final android.widget.TextView coinText;
    @NonNull
    public final android.widget.TextView coinUnitText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView scoreUnitText;
    @NonNull
    public final android.view.View coinDivider;
    @NonNull
    public final android.widget.LinearLayout scoreLayout;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView amountUnitText;
    @NonNull
    public final android.view.View amountDivider;
    @NonNull
    public final android.widget.LinearLayout amountLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ViewMineAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into the array whose indexes the other constructor reads.
        // sIncludes and sViewsWithIds are null, so no included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewMineAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            );
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.coinLayout = (android.widget.LinearLayout) bindings[1];
        this.coinLayout.setTag(null);
        // Indexes do not follow field order: the coin texts come from 10 and 11, while the score
        // views start at 2. Each index must stay paired with its view.
        this.coinText = (android.widget.TextView) bindings[10];
        this.coinText.setTag(null);
        this.coinUnitText = (android.widget.TextView) bindings[11];
        this.coinUnitText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        this.scoreUnitText = (android.widget.TextView) bindings[3];
        this.scoreUnitText.setTag(null);
        this.coinDivider = (android.view.View) bindings[4];
        this.coinDivider.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[5];
        this.scoreLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[6];
        this.amountText.setTag(null);
        this.amountUnitText = (android.widget.TextView) bindings[7];
        this.amountUnitText.setTag(null);
        this.amountDivider = (android.view.View) bindings[8];
        this.amountDivider.setTag(null);
        this.amountLayout = (android.widget.LinearLayout) bindings[9];
        this.amountLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 3);
        // The first executeBindings therefore applies the fixed layout values and listeners as
        // well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it drops pending bits. 0x4 alone still
                // passes the 0x5 mask, so the wallet texts are recomputed anyway.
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
        // An unknown id returns false, so a caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BindingIds.wallet == variableId) {
            setWallet((Wallet) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
            // onItemClick reads the view model only when a click happens. Its 0x2 bit therefore
            // matches no mask in executeBindings, and setting it refreshes no view.
            this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setWallet(@Nullable Wallet Wallet) {
            this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.wallet);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // raises a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletCoinGetCoin = null;
        java.lang.String walletScoreGetScore = null;
        Wallet wallet = mWallet;
        java.lang.String walletAmountGetAmount = null;

        // 0x5 covers the wallet bit and the full-rebind bit. setWallet alone gives 0x1 and
        // invalidateAll gives 0x4, and both pass; setViewModel alone gives 0x2 and skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null wallet all three strings stay null, and the setText calls below bind
                // null.
                if (wallet != null) {
                    // read wallet.coin
                    walletCoinGetCoin = wallet.getCoin();
                    // read wallet.score
                    walletScoreGetScore = wallet.getScore();
                    // read wallet.amount
                    walletAmountGetAmount = wallet.getAmount();
                }
        }
        // These values are constant, so they need applying only once per full rebind, not on every
        // wallet change.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.setScaledMarginBottom(this.topLayout, 36);
            ClickBindingAdapter.setOnClick(this.coinLayout, mCallback2);
            AutoLayout.setScaledTextSize(this.coinText, 36);
            AutoLayout.setScaledMarginTop(this.coinUnitText, 8);
            AutoLayout.setScaledTextSize(this.coinUnitText, 24);
            AutoLayout.setScaledTextSize(this.scoreText, 36);
            AutoLayout.setScaledMarginTop(this.scoreUnitText, 8);
            AutoLayout.setScaledTextSize(this.scoreUnitText, 24);
            AutoLayout.setScaledMarginTop(this.coinDivider, 14);
            AutoLayout.setScaledMarginBottom(this.coinDivider, 14);
            ClickBindingAdapter.setOnClick(this.scoreLayout, mCallback3);
            AutoLayout.setScaledTextSize(this.amountText, 36);
            AutoLayout.setScaledMarginTop(this.amountUnitText, 8);
            AutoLayout.setScaledTextSize(this.amountUnitText, 24);
            AutoLayout.setScaledMarginTop(this.amountDivider, 14);
            AutoLayout.setScaledMarginBottom(this.amountDivider, 14);
            ClickBindingAdapter.setOnClick(this.amountLayout, mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, walletCoinGetCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, walletScoreGetScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, walletAmountGetAmount);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MineViewModel viewModel = mViewModel;



        // Any position other than 1, 2 or 3 matches no case and does nothing.
        switch(position) {
            case 3: {

                // The view model is read fresh on each click. If it is null at that moment, the
                // click is dropped without throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAccountItemClick(3);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAccountItemClick(2);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAccountItemClick(1);
                }
                break;
            }
        }
    }
}
