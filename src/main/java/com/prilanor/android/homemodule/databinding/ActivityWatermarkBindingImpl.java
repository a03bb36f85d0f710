/*
 * Connects the watermark screen's layout to a WatermarkVM. Seven observables of the view model
 * drive the link input, the platform text, the progress bar and its text, the visibility of the
 * progress and result groups, and the video title; five views forward clicks to it. Changes are
 * kept in a bit mask: setting the view model or an observable firing sets bits and schedules
 * executeBindings. That method reads and clears the mask under the lock and refreshes only the
 * sections whose bits are set. Typed text flows back into videoUrl, and the included action bar is
 * invalidated and rebound along with this binding.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privelia.banner.BannerView;
import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeTextView;

/**
 * Binds activity_watermark to a WatermarkVM, as the data-binding compiler writes it: the link input
 * both ways (videoUrl), the platforms, the progress bar and text with their visibility, the clean
 * video's container and title, and the clicks (paste, clear, start, cancel, copy). Local fields 0
 * to 6 are the view model's observables, 7 the included action bar; 0x100 marks a new view model
 * and 0x200 a full rebind.
 */
public class ActivityWatermarkBindingImpl extends ActivityWatermarkBinding {

    /**
     * Describes the one include, the action bar, inside root index 0; 30 is the size of the
     * bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The included action bar's binding is stored at index 12.
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"},
            new int[] {12},
            new int[] {com.prilanor.android.lite.R.layout.layout_action_bar});
        // Views that have ids but no expressions, at indexes 13 to 29; the constructor casts them
        // from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prilanor.android.lite.R.id.bannerView, 13);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView4, 14);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.cardView, 15);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.constraintLayout1, 16);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.constraintLayout2, 17);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.imageView1, 18);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.imageView2, 19);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.recyclerView, 20);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.imageView3, 21);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.videoView, 22);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.separatorView, 23);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView9, 24);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView10, 25);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView11, 26);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView12, 27);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView13, 28);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.textView14, 29);
    }

    /**
     * The root LinearLayout, index 0 of the bindings.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /** The link typed in goes back to the view model's videoUrl. */
    private final InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content as a String for the inverse binding.
            String text = TextViewBindingAdapter.getTextString(editText);
            WatermarkVM viewModel = mViewModel;
            // With no view model, or no videoUrl field, the typed text is dropped.
            if (viewModel != null && viewModel.getVideoUrl() != null) {
                viewModel.getVideoUrl().set(text);
            }
        }
    };

    public ActivityWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling the 30 slots from the layout tags and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must come in the base class's constructor order: indexes 1 to 11 are bound
        // views, 12 is the action bar, and 13 to 29 are the id-only views.
        super(bindingComponent, root, 8,
            (BannerView) bindings[13],
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[14],
            (TextView) bindings[4],
            (CardView) bindings[15],
            (ConstraintLayout) bindings[16],
            (ConstraintLayout) bindings[17],
            (AppCompatEditText) bindings[5],
            (FrameLayout) bindings[6],
            (ImageView) bindings[18],
            (ImageView) bindings[19],
            (RecyclerView) bindings[20],
            (LayoutActionBarBinding) bindings[12],
            (ImageView) bindings[21],
            (CustomJzVideoView) bindings[22],
            (View) bindings[23],
            (ProgressBar) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[24],
            (TextView) bindings[25],
            (TextView) bindings[26],
            (TextView) bindings[27],
            (TextView) bindings[28],
            (ShapeTextView) bindings[11],
            (TextView) bindings[29]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that marked views for mapping are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.editText.setTag(null);
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.shapeTextView.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every value and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 alone rather than OR-ing it in; that bit drives every section and is
            // the only one that attaches the watcher.
            mDirtyFlags = 0x200L;
        }
        // The action bar is a binding of its own and must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, or if the included action bar still has
            // bindings left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here; any other id returns false.
        if (homemodule.BR.viewModel == variableId) {
            setViewModel((WatermarkVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WatermarkVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 makes every section below run except the watcher, which needs 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(homemodule.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the action bar binding observes with the same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of fields 0 to 7 count; a change to a single named
        // property returns false.
        if (localFieldId < 0 || localFieldId > 7 || fieldId != homemodule.BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: field 2, the progress, firing sets bit 0x4, so only the progress-bar
            // section reruns.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatermarkVM viewModel = mViewModel;
        // 0x100 (new view model) or 0x200 (full rebind) makes each section run.
        long vmOrAll = 0x300L;

        if ((dirtyFlags & (0x1L | vmOrAll)) != 0) {
            ObservableField<String> videoUrl = viewModel != null ? viewModel.getVideoUrl() : null;
            // updateRegistration moves the listener for field 0 to the current observable and
            // drops the old view model's; null unregisters.
            updateRegistration(0, videoUrl);
            // setText writes only when the text differs, so the inverse listener's write-back
            // doesn't start a loop.
            TextViewBindingAdapter.setText(this.editText, videoUrl != null ? videoUrl.get() : null);
        }
        if ((dirtyFlags & (0x2L | vmOrAll)) != 0) {
            ObservableField<String> platformText = viewModel != null ? viewModel.getPlatformText() : null;
            updateRegistration(1, platformText);
            TextViewBindingAdapter.setText(this.textView3, platformText != null ? platformText.get() : null);
        }
        if ((dirtyFlags & (0x4L | vmOrAll)) != 0) {
            ObservableInt progress = viewModel != null ? viewModel.getProgress() : null;
            updateRegistration(2, progress);
            // With no view model or no progress field, the bar is set to 0.
            this.progressBar.setProgress(progress != null ? progress.get() : 0);
        }
        if ((dirtyFlags & (0x8L | vmOrAll)) != 0) {
            ObservableField<String> progressText = viewModel != null ? viewModel.getProgressText() : null;
            updateRegistration(3, progressText);
            TextViewBindingAdapter.setText(this.textView5, progressText != null ? progressText.get() : null);
        }
        if ((dirtyFlags & (0x10L | vmOrAll)) != 0) {
            ObservableBoolean progressVisible = viewModel != null ? viewModel.getProgressVisible() : null;
            updateRegistration(4, progressVisible);
            // Missing or false hides all three views with GONE, so they take up no space.
            int visibility = progressVisible != null && progressVisible.get() ? View.VISIBLE : View.GONE;
            this.progressBar.setVisibility(visibility);
            // textView8 carries the cancel click, so cancelling is offered only while progress is
            // visible.
            this.textView5.setVisibility(visibility);
            this.textView8.setVisibility(visibility);
        }
        if ((dirtyFlags & (0x20L | vmOrAll)) != 0) {
            ObservableBoolean resultVisible = viewModel != null ? viewModel.getResultVisible() : null;
            updateRegistration(5, resultVisible);
            int visibility = resultVisible != null && resultVisible.get() ? View.VISIBLE : View.GONE;
            // The result container, the title and the copy view share one visibility.
            this.frameLayout.setVisibility(visibility);
            this.textView6.setVisibility(visibility);
            this.textView7.setVisibility(visibility);
        }
        if ((dirtyFlags & (0x40L | vmOrAll)) != 0) {
            ObservableField<String> videoTitle = viewModel != null ? viewModel.getVideoTitle() : null;
            updateRegistration(6, videoTitle);
            // textView6 both shows the title and follows resultVisible.
            TextViewBindingAdapter.setText(this.textView6, videoTitle != null ? videoTitle.get() : null);
        }
        if ((dirtyFlags & vmOrAll) != 0) {
            // Listeners are replaced only when the view model changes and are removed when there
            // is none. Each lambda captures the viewModel of this pass.
            this.textView1.setOnClickListener(viewModel == null ? null : v -> viewModel.onPasteClick());
            this.textView2.setOnClickListener(viewModel == null ? null : v -> viewModel.onClearClick());
            this.shapeTextView.setOnClickListener(viewModel == null ? null : v -> viewModel.onStartClick());
            this.textView8.setOnClickListener(viewModel == null ? null : v -> viewModel.onCancelClick());
            this.textView7.setOnClickListener(viewModel == null ? null : v -> viewModel.onCopyClick());
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full rebind, not on each view model change; the three nulls leave
            // no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
        // The action bar's own pending bindings run as part of this pass.
        executeBindingsOn(actionBar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
