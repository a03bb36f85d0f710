/*
 * Binds eight variables onto a layout made of a LinearLayout root holding a label TextView and an
 * input EditText. Each setter stores its value, sets one dirty bit under the object lock, notifies
 * observers with its TaskCodes id and requests a rebind. executeBindings takes and clears the bits
 * in one locked step, unboxes the Integers it needs, and touches only the view properties whose
 * bit, or the full-invalidation bit 0x100, was set. setVariable routes generic ids to the typed
 * setters.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.TaskCodes;

import app.binding3.EditTextBindingAdapter;
import app.binding3.FocusChangeCall;
import app.binding3.TextChangeCall;

public class ViewHorizontalItemBindingImpl extends ViewHorizontalItemBinding {

    /**
     * Null because the layout includes no other layouts; it is only passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view from bindings index 0; no value is bound to it.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Label that receives text, textSize and textColor.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Input that receives inputTextSize, inputTextColor, hintColor, the hint focus callback and
     * textWatcher.
     */
    @NonNull
    public final EditText mboundView2;

    public ViewHorizontalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array that is read at indices 0 to 2 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds views through their tags, and each tag is cleared once its view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass; until then this class sets no view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which every mask in executeBindings includes, so the next
                // pass re-applies all eight values.
                mDirtyFlags = 0x100L;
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
        // Compares the id with each TaskCodes constant in turn, and on a match casts the value and
        // calls the typed setter. A value of the wrong type throws ClassCastException, while null
        // passes the cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (TaskCodes.textWatcher == variableId) {
            setTextWatcher((TextChangeCall) variable);
        }
        else if (TaskCodes.textSize == variableId) {
            setTextSize((java.lang.Integer) variable);
        }
        else if (TaskCodes.inputTextColor == variableId) {
            setInputTextColor((java.lang.Integer) variable);
        }
        else if (TaskCodes.hintColor == variableId) {
            setHintColor((java.lang.Integer) variable);
        }
        else if (TaskCodes.hint == variableId) {
            setHint((FocusChangeCall) variable);
        }
        else if (TaskCodes.inputTextSize == variableId) {
            setInputTextSize((java.lang.Integer) variable);
        }
        else if (TaskCodes.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (TaskCodes.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows the same four steps. The flag is set under the lock, so it cannot
     * be lost between executeBindings reading and clearing the bits. No equality check is made, so
     * setting an unchanged watcher still marks bit 0x1 and hands it to the adapter again on the
     * next pass.
     */
    @Override
    public void setTextWatcher(@Nullable TextChangeCall TextWatcher) {
        this.textWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.textWatcher);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which applies the label size.
     */
    @Override
    public void setTextSize(@Nullable java.lang.Integer TextSize) {
        this.textSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.textSize);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which applies the input's text colour.
     */
    @Override
    public void setInputTextColor(@Nullable java.lang.Integer InputTextColor) {
        this.inputTextColor = InputTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.inputTextColor);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which applies the input's hint colour.
     */
    @Override
    public void setHintColor(@Nullable java.lang.Integer HintColor) {
        this.hintColor = HintColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.hintColor);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which re-sets the input's focus callback.
     */
    @Override
    public void setHint(@Nullable FocusChangeCall Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(TaskCodes.hint);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which applies the input's size.
     */
    @Override
    public void setInputTextSize(@Nullable java.lang.Integer InputTextSize) {
        this.inputTextSize = InputTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(TaskCodes.inputTextSize);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40, which applies the label colour.
     */
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(TaskCodes.textColor);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which applies the label text.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(TaskCodes.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and zeroed in one locked step, so a setter that runs during the pass
        // sets a fresh bit for the next pass instead of having it cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local for use through the rest of the pass.
        TextChangeCall textWatcher = this.textWatcher;
        java.lang.Integer textSize = this.textSize;
        java.lang.Integer inputTextColor = this.inputTextColor;
        java.lang.Integer hintColor = this.hintColor;
        FocusChangeCall hint = this.hint;
        java.lang.Integer inputTextSize = this.inputTextSize;
        java.lang.Integer textColor = this.textColor;
        java.lang.String text = this.text;
        // These defaults are applied when a boxed value is null, so a null colour becomes 0 (fully
        // transparent) and a null size becomes 0px.
        int textSizeInt = 0;
        int inputTextColorInt = 0;
        int hintColorInt = 0;
        int inputTextSizeInt = 0;
        int textColorInt = 0;

        // Each mask combines the variable's own bit with 0x100. For example, after only
        // setHintColor, dirtyFlags is 0x8: 0x8 & 0x108 = 0x8, so the hint colour is applied, but
        // 0x8 & 0x102 = 0, so the label size is left alone. After invalidateAll, the 0x100 bit
        // makes every mask non-zero.
        long dirtyFlagsForTextWatcher = dirtyFlags & 0x101L;
        long dirtyFlagsForTextSize = dirtyFlags & 0x102L;
        long dirtyFlagsForInputTextColor = dirtyFlags & 0x104L;
        long dirtyFlagsForHintColor = dirtyFlags & 0x108L;
        long dirtyFlagsForHint = dirtyFlags & 0x110L;
        long dirtyFlagsForInputTextSize = dirtyFlags & 0x120L;
        long dirtyFlagsForTextColor = dirtyFlags & 0x140L;
        long dirtyFlagsForText = dirtyFlags & 0x180L;

            // A value is unboxed only when it will be applied and is non-null.
            if (dirtyFlagsForTextSize != 0) {
                if (textSize != null) {
                    // read textSize.intValue()
                    textSizeInt = textSize.intValue();
                }
            }
            if (dirtyFlagsForInputTextColor != 0) {
                if (inputTextColor != null) {
                    // read inputTextColor.intValue()
                    inputTextColorInt = inputTextColor.intValue();
                }
            }
            if (dirtyFlagsForHintColor != 0) {
                if (hintColor != null) {
                    // read hintColor.intValue()
                    hintColorInt = hintColor.intValue();
                }
            }
            if (dirtyFlagsForInputTextSize != 0) {
                if (inputTextSize != null) {
                    // read inputTextSize.intValue()
                    inputTextSizeInt = inputTextSize.intValue();
                }
            }
            if (dirtyFlagsForTextColor != 0) {
                if (textColor != null) {
                    // read textColor.intValue()
                    textColorInt = textColor.intValue();
                }
            }
        if (dirtyFlagsForTextSize != 0) {
            // The int is widened to float and applied in pixels, so a value of 14 means 14px.
            float textSizeFloat = textSizeInt;
            TextViewBindingAdapter.setTextSize(this.mboundView1, textSizeFloat);
            // This call runs after the adapter call, so its pixel unit sets the final label size.
            this.mboundView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFloat);
        }
        if (dirtyFlagsForText != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if (dirtyFlagsForTextColor != 0) {
            // For example, 0xFF000000 gives opaque black, and a null textColor gives 0.
            this.mboundView1.setTextColor(textColorInt);
        }
        if (dirtyFlagsForHintColor != 0) {
            this.mboundView2.setHintTextColor(hintColorInt);
        }
        if (dirtyFlagsForInputTextColor != 0) {
            this.mboundView2.setTextColor(inputTextColorInt);
        }
        if (dirtyFlagsForInputTextSize != 0) {
            // Uses the same pixel handling as the label size, but for the input; the direct px
            // call runs last.
            float inputTextSizeFloat = inputTextSizeInt;
            TextViewBindingAdapter.setTextSize(this.mboundView2, inputTextSizeFloat);
            this.mboundView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSizeFloat);
        }
        if (dirtyFlagsForHint != 0) {
            // Runs on the first pass and after each setHint call.
            EditTextBindingAdapter.setOnFocusChanged(this.mboundView2, hint);
        }
        if (dirtyFlagsForTextWatcher != 0) {
            // Reached on the first pass and whenever bit 0x1 was set, even for the same watcher,
            // so the adapter is called with it again; the third argument is always false here.
            EditTextBindingAdapter.addTextChangedListener(this.mboundView2, textWatcher, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textWatcher
        flag 1 (0x2L): textSize
        flag 2 (0x4L): inputTextColor
        flag 3 (0x8L): hintColor
        flag 4 (0x10L): hint
        flag 5 (0x20L): inputTextSize
        flag 6 (0x40L): textColor
        flag 7 (0x80L): text
        flag 8 (0x100L): null
    flag mapping end*/
}
