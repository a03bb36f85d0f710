/*
 * Base binding for the act_audio_teleprompter layout. It holds the included action bar, the speed
 * and volume seek bars and the AudioTeleprompterVM. Its inflate and bind factories defer to
 * ViewDataBinding, which builds the concrete subclass for this layout, and that subclass
 * implements setViewModel.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import com.prilanor.android.lite.R;

public abstract class ActAudioTeleprompterBinding extends ViewDataBinding {
    @NonNull
    public final LayoutActionBarWithStatusBarBinding includeActionBar;
    @NonNull
    public final SeekBar speedSeekBar;
    @NonNull
    public final SeekBar volumeSeekBar;
    /**
     * Read through getViewModel; only the subclass's setViewModel assigns it and schedules a
     * rebind.
     */
    @Bindable
    public AudioTeleprompterVM viewModel;

    public ActAudioTeleprompterBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarWithStatusBarBinding includeActionBar, SeekBar speedSeekBar, SeekBar volumeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeActionBar = includeActionBar;
        // Registers the included action bar as a child of this binding so its bindings are handled
        // together with this one.
        setContainedBinding(this.includeActionBar);
        this.speedSeekBar = speedSeekBar;
        this.volumeSeekBar = volumeSeekBar;
    }

    @NonNull
    public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; the cast
        // assumes that binding is of this type.
        return (ActAudioTeleprompterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_audio_teleprompter, root, attachToRoot, component);
    }

    @NonNull
    public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAudioTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so no container's layout params are applied
        // to the root.
        return (ActAudioTeleprompterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_audio_teleprompter, null, false, component);
    }

    public static ActAudioTeleprompterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAudioTeleprompterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ActAudioTeleprompterBinding) ViewDataBinding.bind(component, view, R.layout.act_audio_teleprompter);
    }

    @Nullable
    public AudioTeleprompterVM getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AudioTeleprompterVM viewModel);
}
