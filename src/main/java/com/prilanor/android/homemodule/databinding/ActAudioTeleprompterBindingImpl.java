/*
 * Keeps the audio teleprompter screen in step with an AudioTeleprompterVM. Each observable of the
 * view model is registered under a local field id from 0 to 9. When one changes, onFieldChange
 * sets the matching bit in mDirtyFlags. The next executeBindings takes those flags under the lock,
 * reads only the values whose bits are set and pushes them into the views. Setting a view model
 * (bit 1024) or calling invalidateAll (bit 2048) makes every value dirty. Clicks on three
 * containers come back through onItemClick, which forwards them to the view model.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.listener.PositionClickListener;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;


public class ActAudioTeleprompterBindingImpl extends ActAudioTeleprompterBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the single included layout; it is filled in the static block and passed to
     * mapBindings so that the action bar binding lands in slot 26.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings locates views only by their binding tags and never by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners are created once in the constructor. Each one carries a source id of 1, 2 or
     * 3, which onItemClick uses to tell the tapped view apart.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bitmask of pending work. Bits 1 to 512 match local field ids 0 to 9, 1024 marks a new view
     * model and 2048 a full rebind. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 2048. It is read and written only inside synchronized
     * (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The views are named by their slot in the bindings array. Slots 16, 23 and 26 are absent here
     * because they go to the parent's volumeSeekBar, speedSeekBar and includeActionBar fields.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final LinearLayout mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageView mboundView20;
    @NonNull
    public final LinearLayout mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final TextView mboundView25;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final RelativeLayout mboundView9;

    public ActAudioTeleprompterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 27 slots: one for each tagged view plus one
        // for the included action bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ActAudioTeleprompterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local field ids that updateRegistration and
        // onFieldChange use, 0 to 9.
        super(bindingComponent, root, 10, (LayoutActionBarWithStatusBarBinding) bindings[26], (SeekBar) bindings[23], (SeekBar) bindings[16]);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.speedSeekBar.setTag(null);
        this.volumeSeekBar.setTag(null);
        // Marks the root view with this binding so that DataBindingUtil can find the binding from
        // the view later.
        this.setRootTag(root);

        // The numbers 1 to 3 come back to onItemClick as sourceId: 1 and 2 pick that mode, and 3
        // confirms.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);

        // Marks everything dirty so that the first executeBindings applies the fixed layout sizes,
        // the click listeners and all view-model values.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or if the included action bar has
        // pending work of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeActionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending field bits. That does no harm,
            // because 2048 is part of every group mask in executeBindings, so every value is read
            // again anyway.
            this.mDirtyFlags = 2048L;
        }

        // The included layout is invalidated as well. requestRebind schedules executeBindings
        // instead of running it here.
        this.includeActionBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying the flags and zeroing them inside the lock means a change that arrives while
        // views are being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AudioTeleprompterVM viewModel = this.viewModel;
        int viewModelMax;
        boolean isModeOne;
        boolean isModeTwo;
        String speedText;
        String elapsedText;
        String durationText;
        SeekBarBindingAdapter.OnProgressChanged onProgressChanged;
        SeekBarBindingAdapter.OnProgressChanged onVolumeChanged;
        int viewModelProgress;
        Drawable playStateDrawable11;
        Drawable playStateDrawable6;
        int viewModelVolume;

        // 4031 covers every bit from 1 to 2048 except 64, the action bar bit. So this block runs
        // whenever any view-model value, the view model itself or the whole layout is dirty.
        if ((dirtyFlags & 4031L) != 0L) {
            // Each group tests its own bit together with 1024 and 2048, which sum to 3072. For
            // example, 3073 = 3072 + 1 covers the max observable.
            if ((dirtyFlags & 3073L) != 0L) {
                ObservableInt maxObservable;
                if (viewModel != null) {
                    maxObservable = viewModel.getMax();
                } else {
                    maxObservable = null;
                }

                // Ties local field id 0 to this observable so that its changes reach
                // onFieldChange; passing null drops the earlier listener.
                this.updateRegistration(0, maxObservable);
                if (maxObservable != null) {
                    viewModelMax = maxObservable.get();
                } else {
                    viewModelMax = 0;
                }
            } else {
                viewModelMax = 0;
            }

            // 3106 = 3072 + 32 + 2, so the mode is read again when either the mode or the visible
            // flag changes, because icon visibility depends on both.
            long modeFlags = dirtyFlags & 3106L;
            if (modeFlags != 0L) {
                ObservableInt modeObservable;
                if (viewModel != null) {
                    modeObservable = viewModel.getMode();
                } else {
                    modeObservable = null;
                }

                this.updateRegistration(1, modeObservable);
                int mode;
                if (modeObservable != null) {
                    mode = modeObservable.get();
                } else {
                    mode = 0;
                }

                isModeOne = mode == 1;
                isModeTwo = mode == 2;
                if (modeFlags != 0L) {
                    // These derived bits exist only in the local copy: 131072 or 65536 records
                    // whether the mode is 1, and 524288 or 262144 whether it is 2. The visible
                    // check below reads them.
                    dirtyFlags |= isModeOne ? 131072L : 65536L;
                }

                if ((dirtyFlags & 3106L) != 0L) {
                    dirtyFlags |= isModeTwo ? 524288L : 262144L;
                }
            } else {
                isModeTwo = false;
                isModeOne = false;
            }

            if ((dirtyFlags & 3076L) != 0L) {
                ObservableField<String> speedTextObservable;
                if (viewModel != null) {
                    speedTextObservable = viewModel.getSpeedText();
                } else {
                    speedTextObservable = null;
                }

                this.updateRegistration(2, speedTextObservable);
                String speedValue = speedTextObservable != null ? speedTextObservable.get() : null;
                // The speed value is used as the format argument of the audio_speed string. When
                // the observable is missing, null is passed as that argument.
                speedText = this.mboundView13.getResources().getString(R.string.audio_speed, speedValue);
            } else {
                speedText = null;
            }

            if ((dirtyFlags & 3080L) != 0L) {
                ObservableField<String> elapsedObservable;
                if (viewModel != null) {
                    elapsedObservable = viewModel.getElapsedText();
                } else {
                    elapsedObservable = null;
                }

                this.updateRegistration(3, elapsedObservable);
                if (elapsedObservable != null) {
                    elapsedText = elapsedObservable.get();
                } else {
                    elapsedText = null;
                }
            } else {
                elapsedText = null;
            }

            if ((dirtyFlags & 3088L) != 0L) {
                ObservableField<String> durationObservable;
                if (viewModel != null) {
                    durationObservable = viewModel.getDurationText();
                } else {
                    durationObservable = null;
                }

                this.updateRegistration(4, durationObservable);
                if (durationObservable != null) {
                    durationText = durationObservable.get();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }

            // The two change listeners are plain getters, not observables. They are fetched only
            // when the view model is set or the layout is invalidated. With no view model both
            // stay null, so the seek bars are left without a progress callback.
            if ((dirtyFlags & 3072L) != 0L && viewModel != null) {
                onProgressChanged = viewModel.getOnProgressChanged();
                onVolumeChanged = viewModel.getOnVolumeChanged();
            } else {
                onProgressChanged = null;
                onVolumeChanged = null;
            }

            if ((dirtyFlags & 3200L) != 0L) {
                ObservableInt progressObservable;
                if (viewModel != null) {
                    progressObservable = viewModel.getProgress();
                } else {
                    progressObservable = null;
                }

                this.updateRegistration(7, progressObservable);
                if (progressObservable != null) {
                    viewModelProgress = progressObservable.get();
                } else {
                    viewModelProgress = 0;
                }
            } else {
                viewModelProgress = 0;
            }

            // 3328 = 3072 + 256, the play-state bit.
            long playStateFlags = dirtyFlags & 3328L;
            if (playStateFlags != 0L) {
                ObservableBoolean playStateObservable;
                if (viewModel != null) {
                    playStateObservable = viewModel.getPlayState();
                } else {
                    playStateObservable = null;
                }

                this.updateRegistration(8, playStateObservable);
                boolean playing;
                if (playStateObservable != null) {
                    playing = playStateObservable.get();
                } else {
                    playing = false;
                }

                if (playStateFlags != 0L) {
                    if (playing) {
                        dirtyFlags = dirtyFlags | 2097152L | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 1048576L | 4194304L;
                    }
                }

                // Both play buttons show audio_pause while playing and audio_play otherwise. For
                // example, playing = true gives the pause drawable on mboundView11 and on
                // mboundView6.
                playStateDrawable11 = playing ? getDrawableFromResource(this.mboundView11, R.drawable.audio_pause)
                        : getDrawableFromResource(this.mboundView11, R.drawable.audio_play);
                playStateDrawable6 = getDrawableFromResource(this.mboundView6,
                        playing ? R.drawable.audio_pause : R.drawable.audio_play);
            } else {
                playStateDrawable11 = null;
                playStateDrawable6 = null;
            }

            if ((dirtyFlags & 3584L) != 0L) {
                ObservableInt volumeObservable;
                if (viewModel != null) {
                    volumeObservable = viewModel.getVolume();
                } else {
                    volumeObservable = null;
                }

                this.updateRegistration(9, volumeObservable);
                if (volumeObservable != null) {
                    viewModelVolume = volumeObservable.get();
                } else {
                    viewModelVolume = 0;
                }
            } else {
                viewModelVolume = 0;
            }
        } else {
            // Only the action bar bit can reach this branch. The defaults set here are never
            // applied, because each apply step below checks the same bits.
            playStateDrawable11 = null;
            playStateDrawable6 = null;
            viewModelMax = 0;
            speedText = null;
            elapsedText = null;
            durationText = null;
            isModeTwo = false;
            onProgressChanged = null;
            onVolumeChanged = null;
            viewModelProgress = 0;
            viewModelVolume = 0;
            isModeOne = false;
        }

        // Only read when one of the modes is active
        boolean visible;
        // 655360 = 524288 + 131072, the "mode is 2" and "mode is 1" bits added above. With mode 0,
        // visible is not read and its registration is left as it was. Example: the mode changes
        // from 1 to 2, so bit 2 is set, isModeTwo becomes true, 524288 is added, and visible is
        // read and registered under id 5.
        if ((dirtyFlags & 655360L) != 0L) {
            ObservableBoolean visibleObservable;
            if (viewModel != null) {
                visibleObservable = viewModel.getVisible();
            } else {
                visibleObservable = null;
            }

            this.updateRegistration(5, visibleObservable);
            if (visibleObservable != null) {
                visible = visibleObservable.get();
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }

        long visibilityFlags = dirtyFlags & 3106L;
        int modeOneVisibility;
        int modeTwoVisibility;
        if (visibilityFlags != 0L) {
            boolean showModeOne = isModeOne ? visible : false;
            boolean showModeTwo = isModeTwo ? visible : false;
            if (visibilityFlags != 0L) {
                dirtyFlags |= showModeOne ? 8192L : 4096L;
            }

            if ((dirtyFlags & 3106L) != 0L) {
                dirtyFlags |= showModeTwo ? 32768L : 16384L;
            }

            // A mode's play button is shown only when that mode is selected and visible is true; 0
            // and 8 are View.VISIBLE and View.GONE. With mode 2 and visible true, mboundView11
            // becomes visible and mboundView6 gone.
            modeOneVisibility = showModeOne ? 0 : 8;
            modeTwoVisibility = showModeTwo ? 0 : 8;
        } else {
            modeTwoVisibility = 0;
            modeOneVisibility = 0;
        }

        // Runs only after invalidateAll. Fixed sizes, margins, paddings and text sizes go through
        // AutoLayout scaling, and the three click listeners are attached here, once.
        if ((dirtyFlags & 2048L) != 0L) {
            AutoLayout.setScaledMarginTop(this.mboundView1, 90);
            AutoLayout.setLayoutSize(this.mboundView10, 300, 300);
            AutoLayout.setLayoutSize(this.mboundView11, 88, 88);
            AutoLayout.setScaledMarginTop(this.mboundView12, 8);
            AutoLayout.setScaledTextSize(this.mboundView12, 32);
            AutoLayout.setScaledMarginLeft(this.mboundView13, 24);
            AutoLayout.setScaledMarginTop(this.mboundView13, 100);
            AutoLayout.setScaledTextSize(this.mboundView13, 32);
            AutoLayout.setScaledLayoutHeight(this.mboundView14, 124);
            AutoLayout.setScaledMarginLeft(this.mboundView14, 16);
            AutoLayout.setScaledMarginRight(this.mboundView14, 16);
            AutoLayout.setScaledMarginTop(this.mboundView14, 12);
            AutoLayout.setScaledPaddingLeft(this.mboundView14, 32);
            AutoLayout.setScaledPaddingRight(this.mboundView14, 32);
            AutoLayout.setScaledTextSize(this.mboundView15, 20);
            AutoLayout.setScaledTextSize(this.mboundView17, 20);
            ClickBindingAdapter.setOnClick(this.mboundView18, this.mCallback3);
            AutoLayout.setScaledMarginTop(this.mboundView18, 54);
            AutoLayout.setScaledMarginLeft(this.mboundView19, 24);
            AutoLayout.setScaledTextSize(this.mboundView19, 32);
            AutoLayout.setScaledPaddingLeft(this.mboundView2, 4);
            AutoLayout.setScaledPaddingRight(this.mboundView2, 4);
            AutoLayout.setScaledMarginLeft(this.mboundView20, 24);
            AutoLayout.setLayoutSize(this.mboundView20, 40, 40);
            AutoLayout.setScaledLayoutHeight(this.mboundView21, 124);
            AutoLayout.setScaledMarginLeft(this.mboundView21, 16);
            AutoLayout.setScaledMarginRight(this.mboundView21, 16);
            AutoLayout.setScaledMarginTop(this.mboundView21, 12);
            AutoLayout.setScaledPaddingLeft(this.mboundView21, 32);
            AutoLayout.setScaledPaddingRight(this.mboundView21, 32);
            AutoLayout.setScaledPaddingRight(this.mboundView22, 5);
            AutoLayout.setScaledTextSize(this.mboundView22, 20);
            AutoLayout.setScaledPaddingLeft(this.mboundView24, 5);
            AutoLayout.setScaledTextSize(this.mboundView24, 20);
            AutoLayout.setScaledMarginLeft(this.mboundView25, 24);
            AutoLayout.setScaledMarginRight(this.mboundView25, 24);
            AutoLayout.setScaledMarginTop(this.mboundView25, 38);
            AutoLayout.setScaledTextSize(this.mboundView25, 24);
            ClickBindingAdapter.setOnClick(this.mboundView3, this.mCallback1);
            AutoLayout.setScaledLayoutWidth(this.mboundView3, 356);
            AutoLayout.setScaledLayoutHeight(this.mboundView4, 364);
            AutoLayout.setLayoutSize(this.mboundView5, 300, 300);
            AutoLayout.setLayoutSize(this.mboundView6, 88, 88);
            AutoLayout.setScaledMarginTop(this.mboundView7, 8);
            AutoLayout.setScaledTextSize(this.mboundView7, 32);
            ClickBindingAdapter.setOnClick(this.mboundView8, this.mCallback2);
            AutoLayout.setScaledLayoutWidth(this.mboundView8, 356);
            AutoLayout.setScaledLayoutHeight(this.mboundView9, 364);
            AutoLayout.setScaledLayoutHeight(this.speedSeekBar, 80);
            // setMaxHeight and setMinHeight take raw pixels and bypass AutoLayout, so the speed
            // track stays 20 px thick and the volume track 8 px.
            this.speedSeekBar.setMaxHeight(20);
            this.speedSeekBar.setMinHeight(20);
            AutoLayout.setScaledPaddingLeft(this.speedSeekBar, 12);
            AutoLayout.setScaledPaddingRight(this.speedSeekBar, 12);
            AutoLayout.setScaledLayoutHeight(this.volumeSeekBar, 80);
            this.volumeSeekBar.setMaxHeight(8);
            this.volumeSeekBar.setMinHeight(8);
            AutoLayout.setScaledPaddingLeft(this.volumeSeekBar, 18);
            AutoLayout.setScaledPaddingRight(this.volumeSeekBar, 18);
        }

        // mboundView11 follows mode 2 and mboundView6 follows mode 1.
        if ((dirtyFlags & 3106L) != 0L) {
            this.mboundView11.setVisibility(modeTwoVisibility);
            this.mboundView6.setVisibility(modeOneVisibility);
        }

        if ((dirtyFlags & 3328L) != 0L) {
            ImageBindings.loadImage(this.mboundView11, playStateDrawable11);
            ImageBindings.loadImage(this.mboundView6, playStateDrawable6);
        }

        if ((dirtyFlags & 3076L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, speedText);
        }

        if ((dirtyFlags & 3088L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, durationText);
        }

        if ((dirtyFlags & 3080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView24, elapsedText);
        }

        if ((dirtyFlags & 3200L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.speedSeekBar, viewModelProgress);
        }

        if ((dirtyFlags & 3073L) != 0L) {
            this.speedSeekBar.setMax(viewModelMax);
        }

        if ((dirtyFlags & 3072L) != 0L) {
            // Only the progress-changed slot is filled. The start-tracking, stop-tracking and
            // attribute-changed slots are passed null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.speedSeekBar, null, null, onProgressChanged, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeSeekBar, null, null, onVolumeChanged, null);
        }

        if ((dirtyFlags & 3584L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.volumeSeekBar, viewModelVolume);
        }

        // The included action bar runs its own pending bindings last, after this layout's views
        // are updated.
        executeBindingsOn(this.includeActionBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each handler sets the single bit 1
        // << id, so id 7 gives 128. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMax((ObservableInt) object, fieldId);

            case 1:
                return this.onChangeViewModelMode((ObservableInt) object, fieldId);

            case 2:
                return this.onChangeViewModelSpeedText((ObservableField<String>) object, fieldId);

            case 3:
                return this.onChangeViewModelElapsed((ObservableField<String>) object, fieldId);

            case 4:
                return this.onChangeViewModelDuration((ObservableField<String>) object, fieldId);

            case 5:
                return this.onChangeViewModelVisible((ObservableBoolean) object, fieldId);

            case 6:
                return this.onChangeIncludeActionBar((LayoutActionBarWithStatusBarBinding) object, fieldId);

            case 7:
                return this.onChangeViewModelProgress((ObservableInt) object, fieldId);

            case 8:
                return this.onChangeViewModelPlayState((ObservableBoolean) object, fieldId);

            case 9:
                return this.onChangeViewModelVolume((ObservableInt) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Only a notification whose field id equals TaskCodes.CODE_0 marks the value dirty. Any other
     * id returns false, so no rebind follows. The handlers below apply the same rule, each with
     * its own bit.
     */
    private boolean onChangeViewModelMax(ObservableInt observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeViewModelMode(ObservableInt observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    private boolean onChangeViewModelSpeedText(ObservableField<String> observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        return true;
    }

    private boolean onChangeViewModelElapsed(ObservableField<String> observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        return true;
    }

    private boolean onChangeViewModelDuration(ObservableField<String> observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        return true;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        return true;
    }

    private boolean onChangeIncludeActionBar(LayoutActionBarWithStatusBarBinding binding, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        return true;
    }

    private boolean onChangeViewModelProgress(ObservableInt observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        return true;
    }

    private boolean onChangeViewModelPlayState(ObservableBoolean observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        return true;
    }

    private boolean onChangeViewModelVolume(ObservableInt observable, int fieldId) {
        if (fieldId != TaskCodes.CODE_0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean result = true;

        // Only TaskCodes.CODE_30 is recognised. Any other variable id returns false and leaves the
        // binding unchanged.
        if (TaskCodes.CODE_30 == variableId) {
            this.setViewModel((AudioTeleprompterVM) object);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(@Nullable AudioTeleprompterVM viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 1024 is part of every view-model group mask. So a new view model, or null, makes
            // the next pass read and register every value again, and attach or clear the seek bar
            // listeners.
            this.mDirtyFlags |= 1024L;
        }

        // Notifies listeners of this binding that the variable changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_) {
        // sourceId comes from the PositionClickListener built in the constructor. A click with no
        // view model set does nothing, and an unknown id falls through with no effect.
        switch (sourceId) {
            case 1: {
                AudioTeleprompterVM viewModel = this.viewModel;
                boolean result = viewModel != null;

                if (result) {
                    viewModel.selectMode(1);
                }
                break;
            }

            case 2: {
                AudioTeleprompterVM viewModel = this.viewModel;
                boolean result = viewModel != null;

                if (result) {
                    viewModel.selectMode(2);
                }
                break;
            }

            case 3: {
                AudioTeleprompterVM viewModel = this.viewModel;
                boolean result = viewModel != null;

                if (result) {
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The 27 here matches the slot count given to mapBindings. The layout at root slot 0
        // includes layout_action_bar_with_status_bar into slot 26.
        sIncludes.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"}, new int[]{26}, new int[]{R.layout.layout_action_bar_with_status_bar});

        sViewsWithIds = null;
    }
}
