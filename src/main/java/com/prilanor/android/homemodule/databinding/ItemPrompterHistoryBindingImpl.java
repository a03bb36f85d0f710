/*
 * Binds one history row: a text view shows the row's text, and clicks on the text view and the
 * image view go to a TeleprompterActVM along with that text. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a
 * lock and updates only the views whose bits are set. Bit 0x8 is set only by invalidateAll and
 * drives the one-time listener wiring.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import app.res.TaskCodes;

import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM;

public class ItemPrompterHistoryBindingImpl extends ItemPrompterHistoryBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickListener2;
    @Nullable
    public final android.view.View.OnClickListener onClickListener1;

    public ItemPrompterHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a three-slot array with the tagged
        // views, which the other constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    public ItemPrompterHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked here, so onFieldChange never
        // has work to do. Slot 1 is the text view held by the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags marks these views as consumed, and setRootTag then links the
        // root back to this binding.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener2 = new PositionClickListener(this, 2);
        this.onClickListener1 = new PositionClickListener(this, 1);
        // Leaves mDirtyFlags at 0x8, so the first executeBindings attaches the listeners and sets
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are dropped because 0x8 already
                // selects every binding block in executeBindings.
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
        // Unknown ids return false so the caller knows the variable is not used here. A value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (TaskCodes.CODE_14 == variableId) {
            setText((String) variable);
        }
        else if (TaskCodes.CODE_19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((TeleprompterActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }
    /**
     * Only stores the value. No view here reads position, so no bit is set and no rebind is
     * requested.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Listeners are attached only on the initial pass. They read the current fields when
        // fired, so later changes need no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickBindingAdapter.setOnClick(this.imageView, this.onClickListener2);
            ClickBindingAdapter.setOnClick(this.textView, this.onClickListener1);
        }
        // Mask 0x9 covers text (0x1) and the initial pass (0x8). Example: after setText alone
        // dirtyFlags is 0x1, so 0x1 & 0x9 is nonzero and the text is updated, while the 0x8 block
        // is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM viewModel = this.mViewModel;
        // viewModel != null
        boolean androidDatabindingsDataBindCallbackGetNotNull0 = false;
        // text
        java.lang.String text = this.mText;

        // sourceId 1 comes from the text view's listener and 2 from the image view's. With a null
        // view model the click is ignored.
        switch(sourceId) {
            case 1: {
                androidDatabindingsDataBindCallbackGetNotNull0 = (viewModel != null) ? true : false;
                if (androidDatabindingsDataBindCallbackGetNotNull0) {


                    viewModel.onItemClick(text);
                }
                break;
            }
            case 2: {
                androidDatabindingsDataBindCallbackGetNotNull0 = (viewModel != null) ? true : false;
                if (androidDatabindingsDataBindCallbackGetNotNull0) {


                    viewModel.onItemDelete(text);
                }
                break;
            }
        }
    }
    /**
     * No observables are registered, so there is never a field change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
