/*
 * Declares the views and the BadWordsCheckViewModel variable for the home_activity_bad_words_check
 * layout. It also provides static inflate and bind methods, and every one of them resolves to that
 * layout id. HomeActivityBadWordsCheckBindingImpl supplies setViewModel and all of the binding
 * logic.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

public abstract class HomeActivityBadWordsCheckBinding extends ViewDataBinding {
    @NonNull
    public final ScrollEditText editText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView resultText;
    /**
     * Current model; written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    public BadWordsCheckViewModel mViewModel;

    /**
     * _localFieldCount sets how many observables the subclass can register; the three views come
     * from the slots mapped for this layout.
     */
    public HomeActivityBadWordsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollEditText editText, FrameLayout contentFrame, TextView resultText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.contentFrame = contentFrame;
        this.resultText = resultText;
    }

    public abstract void setViewModel(@Nullable BadWordsCheckViewModel viewModel);

    @Nullable
    public BadWordsCheckViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for it, with the component passed
        // straight through.
        return ViewDataBinding.<HomeActivityBadWordsCheckBinding>inflateInternal(inflater, home.R.layout.home_activity_bad_words_check, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityBadWordsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with no parent and no attaching.
        return ViewDataBinding.<HomeActivityBadWordsCheckBinding>inflateInternal(inflater, home.R.layout.home_activity_bad_words_check, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static HomeActivityBadWordsCheckBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityBadWordsCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an existing view, keyed by this layout's id.
        return (HomeActivityBadWordsCheckBinding)bind(component, view, home.R.layout.home_activity_bad_words_check);
    }
}
