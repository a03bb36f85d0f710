/*
 * Declares the typed binding for the music list row: it holds three bindable variables (a
 * MusicInfo, a rank and the MaterialFgVM), returns them through getters and leaves the setters
 * abstract. The concrete binding implements those setters so each one can mark its own dirty bit
 * and schedule a rebind. The static inflate and bind helpers all resolve the same layout resource
 * and go through ViewDataBinding, and the short forms fill in the default binding component.
 * Callers inflate or bind first and then set the variables, and the views change on the next
 * binding pass.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.MusicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import com.prilanor.android.lite.R;

public abstract class ItemMaterialMusicViewBinding extends ViewDataBinding {
    @Bindable
    public MusicInfo mMusicInfo;
    @Bindable
    public Integer mRank;
    @Bindable
    public MaterialFgVM mViewModel;

    /**
     * The local field count tells the base class how many observable fields this binding may
     * watch; the concrete subclass passes zero.
     */
    public ItemMaterialMusicViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding can pair storing the value with its own dirty bit; null is
     * accepted.
     */
    public abstract void setMusicInfo(@Nullable MusicInfo musicInfo);

    public abstract void setViewModel(@Nullable MaterialFgVM viewModel);

    public abstract void setRank(@Nullable Integer rank);

    @Nullable
    public MusicInfo getMusicInfo() {
        return mMusicInfo;
    }

    @Nullable
    public Integer getRank() {
        return mRank;
    }

    @Nullable
    public MaterialFgVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMaterialMusicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialMusicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the returned root
        // view is not added to it.
        return (ItemMaterialMusicViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_music_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialMusicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout params until a container adds
        // it.
        return (ItemMaterialMusicViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_music_view,
                null, false, component);
    }

    public static ItemMaterialMusicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialMusicViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view came from this music
        // layout.
        return (ItemMaterialMusicViewBinding) ViewDataBinding.bind(component, view, R.layout.item_material_music_view);
    }
}
