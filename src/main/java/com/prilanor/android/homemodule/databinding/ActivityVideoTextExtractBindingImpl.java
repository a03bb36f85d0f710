/*
 * Binds a VideoTextExtractVm to the video text extraction screen. It reads the view model's
 * observable fields, pushes their values into the views, and sends clicks and text edits back to
 * the view model. Each observed field owns one bit of mDirtyFlags: a field change, setVm or
 * invalidateAll sets bits and requests a rebind, and executeBindings later snapshots and clears
 * those bits, re-reads only the affected fields and updates only the views they feed. Four
 * visibilities are the AND of their own flag and the result visibility. The included action bar
 * binding is invalidated, checked and executed together with this one.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.ImageBindings;
import app.binding2.AutoLayout;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;

import com.privelia.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeTextView;

/**
 * Implements PositionClickListener.ClickCallback so that all seven click listeners created in the
 * constructor route back into onItemClick here, which picks the view model method by the
 * listener's number.
 */
public class ActivityVideoTextExtractBindingImpl extends ActivityVideoTextExtractBinding implements PositionClickListener.ClickCallback {

    /**
     * Layout map handed to mapBindings. There are 26 slots in all: the layout_action_bar include
     * sits in slot 23 inside the root view (slot 0), and ll_status_bar and banner are given slots
     * 24 and 25 by id. The constructor casts bindings[...] by exactly these slot numbers.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 26 here must agree with the 26 passed to mapBindings in the public constructor,
        // because the second constructor reads bindings[0] through bindings[25].
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0
                , new String[] {"layout_action_bar"}, new int[] {23}, new int[] {ibase.R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The two views looked up by id here (slots 24 and 25) are handed to the base class but
        // are not among the views whose tags the constructor clears.
        sViewsWithIds.put(homemodule.R.id.ll_status_bar, 24);
        sViewsWithIds.put(homemodule.R.id.banner, 25);
    }
    // views
    @NonNull
    public final LinearLayout linearLayoutRoot;
    /**
     * tvProgressPercent, imageViewIcon and linearLayoutRoot are held by this class itself. They
     * are slots 11, 14 and 0, the only slots the constructor does not pass on to the base class.
     */
    @NonNull
    public final TextView tvProgressPercent;
    @NonNull
    public final ImageView imageViewIcon;
    // text watchers
    public ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl1 textWatcherA;
    /**
     * Both watchers are created lazily in executeBindings the first time a non-null view model is
     * bound, and are then reused for every later view model. textWatcherB carries sourceEdit edits
     * to onResultTextChanged, and textWatcherA carries resultEdit edits to onLinkTextChanged.
     */
    public ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl textWatcherB;
    // Inverse Binding Event Handlers
    public InverseBindingListener cTextChangeListener = new InverseBindingListener() {
        // Two-way path for resultEdit: on each text change the current text is copied into
        // vm.getLinkText(). Nothing is written when mVm or its link field is null, so edits made
        // before setVm are not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.getLinkText().get()
            //         is vm.getLinkText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(resultEdit);
            // localize variables for thread safety
            // vm.getLinkText()
            ObservableField<java.lang.String> vmLinkText = null;
            // vm.getLinkText() != null
            boolean vmLinkTextJavaLangObjectNull = false;
            // vm
            VideoTextExtractVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLinkText = vm.getLinkText();

                vmLinkTextJavaLangObjectNull = (vmLinkText) != (null);
                if (vmLinkTextJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding through
                    // registration slot 1, so the edit comes back as bit 0x2 and the next pass
                    // writes the same value into resultEdit.
                    vmLinkText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for sourceEdit, but the text goes into vm.getResultText(). That field is
     * observed in slot 13 (bit 0x2000), which drives the text of sourceEdit on the next pass.
     */
    public InverseBindingListener dTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getResultText().get()
            //         is vm.getResultText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sourceEdit);
            // localize variables for thread safety
            // vm.getResultText() != null
            boolean vmResultTextJavaLangObjectNull = false;
            // vm.getResultText()
            ObservableField<java.lang.String> vmResultText = null;
            // vm
            VideoTextExtractVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmResultText = vm.getResultText();

                vmResultTextJavaLangObjectNull = (vmResultText) != (null);
                if (vmResultTextJavaLangObjectNull) {

                    vmResultText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bitmask. Bits 0x1 to 0x20000 stand for observed slots 0 to 17, each bit being
     * 1 shifted left by its slot (slot 13 is 0x2000). Bit 0x40000 means a new view model was set
     * and 0x80000 means a full invalidation. The mask starts as -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x80000, and each read or write of it happens
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final View.OnClickListener clickListenerId1;
    /**
     * Click numbers map to views and view model calls as follows: 1 confirmText to
     * onMainActionClick, 2 copyButton to onSubActionClick, 3 durationText to onOptionActionClick,
     * 4 tipText to onExtraActionClick, 5 statusText to onResultSubActionClick, 6 progressText to
     * onResultActionClick, and 7 extractButton to onBottomActionClick. The listeners are attached
     * in the full-invalidation block of executeBindings and dispatched in onItemClick.
     */
    @Nullable
    public final View.OnClickListener clickListenerId2;
    @Nullable
    public final View.OnClickListener clickListenerId6;
    @Nullable
    public final View.OnClickListener clickListenerId5;
    @Nullable
    public final View.OnClickListener clickListenerId7;
    @Nullable
    public final View.OnClickListener clickListenerId3;
    @Nullable
    public final View.OnClickListener clickListenerId4;

    /**
     * Inflation entry point. mapBindings walks root using sIncludes and sViewsWithIds and fills a
     * 26-element array with the views and, in slot 23, the included binding. The second
     * constructor then picks the views out by slot.
     */
    public ActivityVideoTextExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityVideoTextExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local observable slots, matching ids 0 to 17 in onFieldChange.
        // The casts that follow are in the base class's parameter order, not in slot order.
        super(bindingComponent, root, 18
            , (BannerView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (CardView) bindings[7]
            , (TextView) bindings[16]
            , (ScrollEditText) bindings[2]
            , (ScrollEditText) bindings[19]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (LayoutActionBarBinding) bindings[23]
            , (CustomJzVideoView) bindings[8]
            , (View) bindings[24]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so those views no
        // longer carry layout tag values.
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.copyButton.setTag(null);
        this.extractButton.setTag(null);
        this.progressText.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        this.resultCard.setTag(null);
        this.copyHintText.setTag(null);
        this.resultEdit.setTag(null);
        this.sourceEdit.setTag(null);
        this.videoContainer.setTag(null);
        this.playButton.setTag(null);
        this.coverImage.setTag(null);
        this.videoView.setTag(null);
        this.linearLayoutRoot = (LinearLayout) bindings[0];
        this.linearLayoutRoot.setTag(null);
        this.tvProgressPercent = (TextView) bindings[11];
        this.tvProgressPercent.setTag(null);
        this.imageViewIcon = (ImageView) bindings[14];
        this.imageViewIcon.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.sizeText.setTag(null);
        // Stores this binding on root so it can later be obtained from the root view.
        setRootTag(root);
        // listeners
        clickListenerId1 = new PositionClickListener(this, 1);
        // Each PositionClickListener keeps this binding and its number and hands that number back
        // to onItemClick, whose switch dispatches on it. The numbers do not follow view order.
        clickListenerId2 = new PositionClickListener(this, 2);
        clickListenerId6 = new PositionClickListener(this, 6);
        clickListenerId5 = new PositionClickListener(this, 5);
        clickListenerId7 = new PositionClickListener(this, 7);
        clickListenerId3 = new PositionClickListener(this, 3);
        clickListenerId4 = new PositionClickListener(this, 4);
        // Schedules the first full pass. Every field section of executeBindings and the one-time
        // layout and click setup see bit 0x80000.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than OR-ing it in, because every field mask tested in executeBindings
     * also contains that bit, so it already covers any other pending field bits. The include is
     * invalidated too, so executeBindingsOn(actionBar) at the end of the pass refreshes it as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included action bar has
     * pending bindings. The include is asked only after the lock on this binding is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the vm variable id. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (homemodule.BR.vm == variableId) {
            setVm((VideoTextExtractVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets 0x40000, which is part of every field mask. The next pass
     * therefore re-reads each field from the new object and moves each observer registration to
     * it. With a null view model every read is skipped, so texts stay null, flags false and
     * numbers 0.
     */
    @Override
    public void setVm(@Nullable VideoTextExtractVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(homemodule.BR.vm);
        super.requestRebind();
    }

    /**
     * Gives the included action bar the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot used with
     * updateRegistration in executeBindings, and each case turns that slot into its dirty bit. A
     * true result asks the library to schedule a rebind; any unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressTipChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLinkTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMainActionTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLinkHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onResultInfoChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onGifVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onResultSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onResultInfoVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onOptionActionVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onProgressVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onResultHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onExtraActionVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onResultEnabledChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onResultTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onResultStatusImageChanged((ObservableField<java.lang.Integer>) object, fieldId);
            // Slot 15 is the included action bar binding, not a view model field. Its bit 0x8000
            // is left out of the 0xf7fff check in executeBindings, so a change there only leads to
            // executeBindingsOn(actionBar) at the end of the pass.
            case 15 :
                return onActionBarChanged((LayoutActionBarBinding) object, fieldId);
            case 16 :
                return onProgressChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onResultVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. Only a BR._all notification, the id a whole-value change
     * reports, marks the bit; any other fieldId returns false and requests no rebind. Slot 0 (0x1)
     * feeds the text of cancelText.
     */
    private boolean onProgressTipChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (0x2) feeds the text of resultEdit, the field cTextChangeListener writes into.
     */
    private boolean onLinkTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (0x4) feeds the text of confirmText.
     */
    private boolean onMainActionTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (0x8) feeds the hint of resultEdit after HTML parsing.
     */
    private boolean onLinkHintChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (0x10) feeds the text of copyHintText.
     */
    private boolean onResultInfoChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (0x20) feeds the visibility of imageViewIcon, combined with the result visibility.
     */
    private boolean onGifVisibleChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (0x40) feeds the text of timeText.
     */
    private boolean onResultSubtitleChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (0x80) feeds the visibility of copyHintText and sizeText, combined with the result
     * visibility.
     */
    private boolean onResultInfoVisibleChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (0x100) feeds the visibility of durationText, combined with the result visibility.
     */
    private boolean onOptionActionVisibleChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (0x200) feeds the visibility of cancelText, tvProgressPercent and progressBar.
     */
    private boolean onProgressVisibleChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (0x400) feeds the hint of sourceEdit.
     */
    private boolean onResultHintChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (0x800) feeds the visibility of tipText, combined with the result visibility.
     */
    private boolean onExtraActionVisibleChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (0x1000) feeds the background and enabled state of progressText and the enabled
     * state of sourceEdit.
     */
    private boolean onResultEnabledChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (0x2000) feeds the text of sourceEdit, the field dTextChangeListener writes into.
     */
    private boolean onResultTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (0x4000) feeds the image of coverImage.
     */
    private boolean onResultStatusImageChanged(ObservableField<java.lang.Integer> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8000 for the included action bar. No view of this layout reads that bit.
     */
    private boolean onActionBarChanged(LayoutActionBarBinding binding, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 (0x10000) feeds the percentage text and its color in tvProgressPercent and the
     * progress of progressBar.
     */
    private boolean onProgressChanged(ObservableField<java.lang.Integer> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 (0x20000) feeds the visibility of nine views directly and takes part in all four
     * combined visibilities, so it appears in their masks as well.
     */
    private boolean onResultVisibleChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one synchronized step, so a change arriving while views
     * are being updated sets fresh bits for a later pass instead of being lost. Each section tests
     * a mask made of its field bit plus 0xc0000 (new view model or full invalidation), then
     * re-reads the field, re-registers it in its slot and computes a value. The view writes come
     * afterwards under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every section below uses this local even if setVm runs during the pass.
        VideoTextExtractVm vm = mVm;
        // image for the gif view, only needed on the first binding pass
        int videoTextGif = (dirtyFlags & 0x80000L) != 0 ? homemodule.R.drawable.video_text_gif : 0;
        boolean gifVisible = false;
        boolean resultInfoVisible = false;
        boolean optionActionVisible = false;
        boolean extraActionVisible = false;
        java.lang.String progressTip = null;
        int resultVisibility = 0;
        java.lang.String linkText = null;
        java.lang.Integer resultStatusImage = null;
        int progressTextColor = 0;
        boolean resultEnabled = false;
        java.lang.String resultSubtitle = null;
        int progressVisibility = 0;
        java.lang.String resultHint = null;
        Spanned linkHint = null;
        java.lang.String resultInfo = null;
        java.lang.String mainActionText = null;
        Drawable resultActionBackground = null;
        java.lang.String progressText = null;
        java.lang.String resultText = null;
        int progress = 0;
        // These four locals live outside the sections because the combined visibility step after
        // them may need the result visibility and the watchers even when their own sections did
        // not run.
        ObservableField<java.lang.Boolean> vmResultVisible = null;
        ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl resultTextWatcher = null;
        java.lang.Boolean resultVisibleValue = null;
        ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl1 linkTextWatcher = null;

        // 0xf7fff covers every field bit plus 0x40000 and 0x80000, leaving out only 0x8000 of the
        // action bar include, whose own pass runs at the end.
        if ((dirtyFlags & 0xf7fffL) != 0) {

            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<java.lang.String> vmProgressTip = null;
                if (vm != null) {
                    // read vm.getProgressTip()
                    vmProgressTip = vm.getProgressTip();
                }
                // updateRegistration runs even when the field is null, so a view model that now
                // returns null, or a null view model, drops the observer left on the previous
                // field. Every section below does the same.
                updateRegistration(0, vmProgressTip);
                if (vmProgressTip != null) {
                    // read vm.getProgressTip().get()
                    progressTip = vmProgressTip.get();
                }
            }
            // The watchers are pointed at the view model only when it changes or on a full pass.
            // With a null view model both locals stay null, so no view model watcher is passed to
            // setTextWatcher further down.
            if ((dirtyFlags & 0xc0000L) != 0 && vm != null) {
                ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl watcherB = textWatcherB;
                if (watcherB == null) {
                    watcherB = new ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl();
                    textWatcherB = watcherB;
                }
                // setVm returns the watcher itself here because vm is non-null. Reusing the same
                // objects avoids allocating new watchers on each view model change.
                resultTextWatcher = watcherB.setVm(vm);
                ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl1 watcherA = textWatcherA;
                if (watcherA == null) {
                    watcherA = new ActivityVideoTextExtractBindingImpl.AfterTextChangedImpl1();
                    textWatcherA = watcherA;
                }
                linkTextWatcher = watcherA.setVm(vm);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<java.lang.String> vmLinkText = null;
                if (vm != null) {
                    // read vm.getLinkText()
                    vmLinkText = vm.getLinkText();
                }
                updateRegistration(1, vmLinkText);
                if (vmLinkText != null) {
                    linkText = vmLinkText.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<java.lang.String> vmMainActionText = null;
                if (vm != null) {
                    // read vm.getMainActionText()
                    vmMainActionText = vm.getMainActionText();
                }
                updateRegistration(2, vmMainActionText);
                if (vmMainActionText != null) {
                    mainActionText = vmMainActionText.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<java.lang.String> vmLinkHint = null;
                if (vm != null) {
                    // read vm.getLinkHint()
                    vmLinkHint = vm.getLinkHint();
                }
                updateRegistration(3, vmLinkHint);
                // read android.text.Html.fromHtml(vm.getLinkHint().get())
                linkHint = Html.fromHtml(vmLinkHint != null ? vmLinkHint.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<java.lang.String> vmResultInfo = null;
                if (vm != null) {
                    // read vm.getResultInfo()
                    vmResultInfo = vm.getResultInfo();
                }
                updateRegistration(4, vmResultInfo);
                if (vmResultInfo != null) {
                    resultInfo = vmResultInfo.get();
                }
            }
            // The mask also holds 0x20000 because gifVisible is later ANDed with the result
            // visibility, so a change of the result visibility alone still re-reads this flag and
            // recomputes the AND.
            if ((dirtyFlags & 0xe0020L) != 0) {
                ObservableField<java.lang.Boolean> vmGifVisible = null;
                if (vm != null) {
                    // read vm.getGifVisible()
                    vmGifVisible = vm.getGifVisible();
                }
                updateRegistration(5, vmGifVisible);
                gifVisible = ViewDataBinding.safeUnbox(vmGifVisible != null ? vmGifVisible.get() : null);
                // Bits above 0x80000 set here only record which branch this pass took and are
                // never stored back into mDirtyFlags. Of them, only the true-branch bits of the
                // four combined flags are read again, by the 0xa0820000000 check.
                if ((dirtyFlags & 0xe0020L) != 0) {
                    if (gifVisible) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<java.lang.String> vmResultSubtitle = null;
                if (vm != null) {
                    // read vm.getResultSubtitle()
                    vmResultSubtitle = vm.getResultSubtitle();
                }
                updateRegistration(6, vmResultSubtitle);
                if (vmResultSubtitle != null) {
                    resultSubtitle = vmResultSubtitle.get();
                }
            }
            // Same pattern as gifVisible: the flag is re-read when it or the result visibility
            // changes, because it is ANDed with the result visibility below.
            if ((dirtyFlags & 0xe0080L) != 0) {
                ObservableField<java.lang.Boolean> vmResultInfoVisible = null;
                if (vm != null) {
                    // read vm.getResultInfoVisible()
                    vmResultInfoVisible = vm.getResultInfoVisible();
                }
                updateRegistration(7, vmResultInfoVisible);
                resultInfoVisible = ViewDataBinding.safeUnbox(vmResultInfoVisible != null ? vmResultInfoVisible.get() : null);
                if ((dirtyFlags & 0xe0080L) != 0) {
                    if (resultInfoVisible) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // Same pattern again for the option action flag that ends up controlling durationText.
            if ((dirtyFlags & 0xe0100L) != 0) {
                ObservableField<java.lang.Boolean> vmOptionActionVisible = null;
                if (vm != null) {
                    // read vm.getOptionActionVisible()
                    vmOptionActionVisible = vm.getOptionActionVisible();
                }
                updateRegistration(8, vmOptionActionVisible);
                optionActionVisible = ViewDataBinding.safeUnbox(vmOptionActionVisible != null ? vmOptionActionVisible.get() : null);
                if ((dirtyFlags & 0xe0100L) != 0) {
                    if (optionActionVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<java.lang.Boolean> vmProgressVisible = null;
                if (vm != null) {
                    // read vm.getProgressVisible()
                    vmProgressVisible = vm.getProgressVisible();
                }
                updateRegistration(9, vmProgressVisible);
                boolean progressVisible = ViewDataBinding.safeUnbox(vmProgressVisible != null ? vmProgressVisible.get() : null);
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (progressVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read vm.getProgressVisible().get() ? View.VISIBLE : View.GONE
                if (!progressVisible) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<java.lang.String> vmResultHint = null;
                if (vm != null) {
                    // read vm.getResultHint()
                    vmResultHint = vm.getResultHint();
                }
                updateRegistration(10, vmResultHint);
                if (vmResultHint != null) {
                    resultHint = vmResultHint.get();
                }
            }
            // Same combined-visibility pattern for the extra action flag that ends up controlling
            // tipText.
            if ((dirtyFlags & 0xe0800L) != 0) {
                ObservableField<java.lang.Boolean> vmExtraActionVisible = null;
                if (vm != null) {
                    // read vm.getExtraActionVisible()
                    vmExtraActionVisible = vm.getExtraActionVisible();
                }
                updateRegistration(11, vmExtraActionVisible);
                extraActionVisible = ViewDataBinding.safeUnbox(vmExtraActionVisible != null ? vmExtraActionVisible.get() : null);
                if ((dirtyFlags & 0xe0800L) != 0) {
                    if (extraActionVisible) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<java.lang.Boolean> vmResultEnabled = null;
                if (vm != null) {
                    // read vm.getResultEnabled()
                    vmResultEnabled = vm.getResultEnabled();
                }
                updateRegistration(12, vmResultEnabled);
                resultEnabled = ViewDataBinding.safeUnbox(vmResultEnabled != null ? vmResultEnabled.get() : null);
                if ((dirtyFlags & 0xc1000L) != 0) {
                    if (resultEnabled) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read vm.getResultEnabled().get() ? bg_5657f0_8dp : bg_a3a4fb_8dp
                resultActionBackground = ViewDataBinding.getDrawableFromResource(this.progressText,
                        resultEnabled ? homemodule.R.drawable.bg_5657f0_8dp : homemodule.R.drawable.bg_a3a4fb_8dp);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<java.lang.String> vmResultText = null;
                if (vm != null) {
                    // read vm.getResultText()
                    vmResultText = vm.getResultText();
                }
                updateRegistration(13, vmResultText);
                if (vmResultText != null) {
                    resultText = vmResultText.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<java.lang.Integer> vmResultStatusImage = null;
                if (vm != null) {
                    // read vm.getResultStatusImage()
                    vmResultStatusImage = vm.getResultStatusImage();
                }
                updateRegistration(14, vmResultStatusImage);
                if (vmResultStatusImage != null) {
                    resultStatusImage = vmResultStatusImage.get();
                }
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<java.lang.Integer> vmProgress = null;
                if (vm != null) {
                    // read vm.getProgress()
                    vmProgress = vm.getProgress();
                }
                updateRegistration(16, vmProgress);
                java.lang.Integer progressValue = null;
                if (vmProgress != null) {
                    progressValue = vmProgress.get();
                }
                // read (vm.getProgress().get()) + ("%")
                progressText = progressValue + "%";
                progress = ViewDataBinding.safeUnbox(progressValue);
                // read vm.getProgress().get() > 50
                boolean progressOverHalf = progress > 50;
                if ((dirtyFlags & 0xd0000L) != 0) {
                    if (progressOverHalf) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read vm.getProgress().get() > 50 ? color_white : color_5657F0
                progressTextColor = ViewDataBinding.getColorFromResource(tvProgressPercent,
                        progressOverHalf ? homemodule.R.color.color_white : homemodule.R.color.color_5657F0);
            }
            // 0xe0000 is the result visibility bit plus new view model or full invalidation.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (vm != null) {
                    // read vm.getResultVisible()
                    vmResultVisible = vm.getResultVisible();
                }
                updateRegistration(17, vmResultVisible);
                if (vmResultVisible != null) {
                    resultVisibleValue = vmResultVisible.get();
                }
                boolean resultVisible = ViewDataBinding.safeUnbox(resultVisibleValue);
                if ((dirtyFlags & 0xe0000L) != 0) {
                    if (resultVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read vm.getResultVisible().get() ? View.VISIBLE : View.GONE
                resultVisibility = resultVisible ? 0 : 8;
            }
        }
        // the combined visibilities below also need vm.getResultVisible()
        if ((dirtyFlags & 0xa0820000000L) != 0) {
            // 0xa0820000000 gathers the true-branch bits of gifVisible, resultInfoVisible,
            // extraActionVisible and optionActionVisible. If any of these is set, the result
            // visibility is read and registered even when its own section was skipped, because the
            // AND below needs it. When all four are false each AND is false anyway, so no read is
            // needed.
            if (vm != null) {
                vmResultVisible = vm.getResultVisible();
            }
            updateRegistration(17, vmResultVisible);
            if (vmResultVisible != null) {
                resultVisibleValue = vmResultVisible.get();
            }
        }
        int optionActionVisibility = 0;
        // Example: optionActionVisible true with the result visibility false gives false, so
        // durationText gets 8 (hidden). Both true gives 0 (shown). A false flag hides it without
        // consulting the result visibility.
        if ((dirtyFlags & 0xe0100L) != 0) {
            // read vm.getOptionActionVisible().get() ? vm.getResultVisible().get() : false
            boolean optionActionShown = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(optionActionVisible ? ViewDataBinding.safeUnbox(resultVisibleValue) : false));
            if ((dirtyFlags & 0xe0100L) != 0) {
                if (optionActionShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if (!optionActionShown) {
                optionActionVisibility = 8;
            } else {
                optionActionVisibility = 0;
            }
        }
        int extraActionVisibility = 0;
        // Same AND for tipText: it shows only when both the extra action flag and the result
        // visibility are true.
        if ((dirtyFlags & 0xe0800L) != 0) {
            // read vm.getExtraActionVisible().get() ? vm.getResultVisible().get() : false
            boolean extraActionShown = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(extraActionVisible ? ViewDataBinding.safeUnbox(resultVisibleValue) : false));
            if ((dirtyFlags & 0xe0800L) != 0) {
                if (extraActionShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            extraActionVisibility = extraActionShown ? 0 : 8;
        }
        int gifVisibility = 0;
        // Same AND for imageViewIcon: the GIF icon shows only while both gifVisible and the result
        // visibility are true.
        if ((dirtyFlags & 0xe0020L) != 0) {
            // read vm.getGifVisible().get() ? vm.getResultVisible().get() : false
            boolean gifShown = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(gifVisible ? ViewDataBinding.safeUnbox(resultVisibleValue) : false));
            if ((dirtyFlags & 0xe0020L) != 0) {
                if (gifShown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            gifVisibility = gifShown ? 0 : 8;
        }
        int resultInfoVisibility = 0;
        // Same AND for copyHintText and sizeText, driven by resultInfoVisible.
        if ((dirtyFlags & 0xe0080L) != 0) {
            // read vm.getResultInfoVisible().get() ? vm.getResultVisible().get() : false
            boolean resultInfoShown = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(resultInfoVisible ? ViewDataBinding.safeUnbox(resultVisibleValue) : false));
            if ((dirtyFlags & 0xe0080L) != 0) {
                if (resultInfoShown) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            resultInfoVisibility = resultInfoShown ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0xc0001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cancelText, progressTip);
        }
        // From here on each view write uses the same mask as the section that computed its value,
        // so a view is touched only when one of its inputs was dirty.
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            this.cancelText.setVisibility(progressVisibility);
            this.tvProgressPercent.setVisibility(progressVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Bit 0x80000 is set only by invalidateAll, so these sizes, margins, text sizes, the GIF
        // image and the click listeners are applied on the first pass and after each full
        // invalidation, not on view model changes.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1
            // fixed sizes, margins and click listeners, applied once

            AutoLayout.setMarginStart(this.cancelText, 24);
            AutoLayout.setMarginTop(this.cancelText, 8);
            AutoLayout.setTextSize(this.cancelText, 24);
            AutoLayout.setMarginTop(this.confirmText, 16);
            AutoLayout.setTextSize(this.confirmText, 28);
            // confirmText is the only view wired through setOnClickWithInterval; every other click
            // here uses setOnClick.
            ClickBindingAdapter.setOnClickWithInterval(this.confirmText, clickListenerId1, 1);
            AutoLayout.setSize(this.confirmText, 344, 80);
            ClickBindingAdapter.setOnClick(this.copyButton, clickListenerId2);
            AutoLayout.setMarginStart(this.copyButton, 16);
            AutoLayout.setMarginTop(this.copyButton, 16);
            AutoLayout.setTextSize(this.copyButton, 28);
            AutoLayout.setSize(this.copyButton, 344, 80);
            ClickBindingAdapter.setOnClick(this.extractButton, clickListenerId7);
            AutoLayout.setHeight(this.extractButton, 80);
            AutoLayout.setMarginHorizontal(this.extractButton, 24);
            AutoLayout.setMarginTop(this.extractButton, 16);
            AutoLayout.setTextSize(this.extractButton, 28);
            ClickBindingAdapter.setOnClick(this.progressText, clickListenerId6);
            AutoLayout.setMarginStart(this.progressText, 16);
            AutoLayout.setMarginTop(this.progressText, 16);
            AutoLayout.setTextSize(this.progressText, 28);
            AutoLayout.setSize(this.progressText, 344, 80);
            ClickBindingAdapter.setOnClick(this.statusText, clickListenerId5);
            AutoLayout.setMarginTop(this.statusText, 16);
            AutoLayout.setTextSize(this.statusText, 28);
            AutoLayout.setSize(this.statusText, 344, 80);
            ClickBindingAdapter.setOnClick(this.tipText, clickListenerId4);
            AutoLayout.setMarginBottom(this.tipText, 10);
            AutoLayout.setMarginEnd(this.tipText, 24);
            AutoLayout.setTextSize(this.tipText, 24);
            AutoLayout.setSize(this.tipText, 160, 56);
            AutoLayout.setHeight(this.resultCard, 300);
            AutoLayout.setMarginHorizontal(this.resultCard, 24);
            AutoLayout.setMarginTop(this.resultCard, 16);
            AutoLayout.setMarginEnd(this.copyHintText, 24);
            AutoLayout.setTextSize(this.copyHintText, 24);
            AutoLayout.setHeight(this.resultEdit, 132);
            AutoLayout.setMarginHorizontal(this.resultEdit, 24);
            AutoLayout.setMarginTop(this.resultEdit, 16);
            AutoLayout.setPaddingHorizontal(this.resultEdit, 16);
            AutoLayout.setPaddingVertical(this.resultEdit, 14);
            AutoLayout.setTextSize(this.resultEdit, 28);
            AutoLayout.setHeight(this.sourceEdit, 280);
            AutoLayout.setMarginHorizontal(this.sourceEdit, 24);
            AutoLayout.setMarginTop(this.sourceEdit, 16);
            AutoLayout.setPaddingHorizontal(this.sourceEdit, 16);
            AutoLayout.setPaddingVertical(this.sourceEdit, 14);
            AutoLayout.setTextSize(this.sourceEdit, 28);
            AutoLayout.setMarginHorizontal(this.videoContainer, 24);
            AutoLayout.setMarginStart(this.playButton, 24);
            AutoLayout.setMarginTop(this.playButton, 30);
            AutoLayout.setSize(this.playButton, 32, 32);
            AutoLayout.setMarginStart(this.coverImage, 24);
            AutoLayout.setMarginTop(this.coverImage, 40);
            AutoLayout.setHeight(this.videoView, 300);
            AutoLayout.setTextSize(this.tvProgressPercent, 24);
            AutoLayout.setMarginStart(this.imageViewIcon, 14);
            // videoTextGif holds a drawable id in this block because both the value and this block
            // depend on bit 0x80000.
            ImageBindings.loadImageByType(this.imageViewIcon, java.lang.Integer.valueOf(videoTextGif), 1);
            AutoLayout.setSize(this.imageViewIcon, 32, 32);
            AutoLayout.setMarginStart(this.progressBar, 10);
            AutoLayout.setSize(this.progressBar, 620, 24);
            AutoLayout.setTextSize(this.titleText, 32);
            AutoLayout.setTextSize(this.timeText, 32);
            ClickBindingAdapter.setOnClick(this.durationText, clickListenerId3);
            AutoLayout.setMarginEnd(this.durationText, 24);
            AutoLayout.setTextSize(this.durationText, 24);
            AutoLayout.setMarginEnd(this.sizeText, 4);
            AutoLayout.setTextSize(this.sizeText, 22);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.confirmText, mainActionText);
        }
        // These nine views follow the result visibility directly, unlike the four combined
        // visibilities written further down.
        if ((dirtyFlags & 0xe0000L) != 0) {
            // api target 1

            this.extractButton.setVisibility(resultVisibility);
            this.progressText.setVisibility(resultVisibility);
            this.statusText.setVisibility(resultVisibility);
            this.resultCard.setVisibility(resultVisibility);
            this.sourceEdit.setVisibility(resultVisibility);
            this.playButton.setVisibility(resultVisibility);
            this.coverImage.setVisibility(resultVisibility);
            this.titleText.setVisibility(resultVisibility);
            this.timeText.setVisibility(resultVisibility);
        }
        // progressText's background and enabled state both come from resultEnabled, and sourceEdit
        // is enabled or disabled along with it.
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.progressText, resultActionBackground);
            this.progressText.setEnabled(resultEnabled);
            this.sourceEdit.setEnabled(resultEnabled);
        }
        if ((dirtyFlags & 0xe0800L) != 0) {
            // api target 1

            this.tipText.setVisibility(extraActionVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.copyHintText, resultInfo);
        }
        if ((dirtyFlags & 0xe0080L) != 0) {
            // api target 1

            this.copyHintText.setVisibility(resultInfoVisibility);
            this.sizeText.setVisibility(resultInfoVisibility);
        }
        // setHint gets the Spanned produced by Html.fromHtml, so markup in the hint is shown as
        // formatting.
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            this.resultEdit.setHint(linkHint);
        }
        // This write and cTextChangeListener meet in vm.getLinkText(): view model updates arrive
        // here, and user typing goes back there.
        if ((dirtyFlags & 0xc0002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.resultEdit, linkText);
        }
        // Runs only on a new view model or a full pass. Each edit text gets its view model
        // watcher, when there is one, together with its inverse listener, so an edit reaches both
        // the afterTextChanged callback and the two-way field.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.resultEdit, null, null, linkTextWatcher, cTextChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.sourceEdit, null, null, resultTextWatcher, dTextChangeListener);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            this.sourceEdit.setHint(resultHint);
        }
        // sourceEdit shows resultText, the field dTextChangeListener fills from the same view.
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.sourceEdit, resultText);
        }
        // coverImage shows the image id held in resultStatusImage.
        if ((dirtyFlags & 0xc4000L) != 0) {
            // api target 1

            ImageBindings.setImageResource(this.coverImage, resultStatusImage);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvProgressPercent, progressText);
            // setTextColor receives the resolved color value from getColorFromResource, not the
            // resource id.
            this.tvProgressPercent.setTextColor(progressTextColor);
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0xe0020L) != 0) {
            // api target 1

            this.imageViewIcon.setVisibility(gifVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.timeText, resultSubtitle);
        }
        if ((dirtyFlags & 0xe0100L) != 0) {
            // api target 1

            this.durationText.setVisibility(optionActionVisibility);
        }
        // The included action bar applies its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the PositionClickListener in the constructor. Each case
        // copies mVm to a local and calls the view model only when it is non-null, so a click
        // before setVm, or after setVm(null), does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onMainActionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onSubActionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onOptionActionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onExtraActionClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onResultSubActionClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onResultActionClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                VideoTextExtractVm vm = mVm;

                if ((vm != null) != (false)) {

                    vm.onBottomActionClick();
                }
                break;
            }
            // Numbers other than 1 to 7 are ignored.
            default:
                break;
        }
    }
    /**
     * Forwards each completed text change of sourceEdit, as the live Editable, to the view model's
     * onResultTextChanged. setVm returns null for a null view model, so executeBindings then
     * installs no watcher of this kind.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public VideoTextExtractVm vm;
        public AfterTextChangedImpl setVm(VideoTextExtractVm vm) {
            this.vm = vm;
            return (vm) == (null)? null : this;
        }
        @Override
        public void afterTextChanged(Editable AfterTextChange) {
            this.vm.onResultTextChanged(AfterTextChange);
        }
    }
    /**
     * Forwards each completed text change of resultEdit, as the live Editable, to the view model's
     * onLinkTextChanged. As with the other watcher, setVm yields null when there is no view model.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        public VideoTextExtractVm vm;
        public AfterTextChangedImpl1 setVm(VideoTextExtractVm vm) {
            this.vm = vm;
            return (vm) == (null)? null : this;
        }
        @Override
        public void afterTextChanged(Editable AfterTextChange) {
            this.vm.onLinkTextChanged(AfterTextChange);
        }
    }

}
