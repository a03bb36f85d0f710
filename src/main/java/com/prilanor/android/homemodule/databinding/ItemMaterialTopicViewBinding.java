/*
 * Declares the typed binding for the topic list row, which holds a TopicInfo, a rank and the same
 * MaterialFgVM type that the music row uses. Getters return the stored fields, and the setters are
 * abstract so a concrete binding can flag its own changes and schedule a rebind. All the static
 * inflate and bind helpers resolve the topic layout, and the short forms fill in the default
 * binding component. Callers inflate or bind first and then set the variables before the views can
 * show data.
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

import com.prilanor.android.common.bean.TopicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import com.prilanor.android.lite.R;

public abstract class ItemMaterialTopicViewBinding extends ViewDataBinding {

    @Bindable
    public TopicInfo mTopicInfo;

    @Bindable
    public Integer mRank;

    @Bindable
    public MaterialFgVM mViewModel;

    /**
     * The local field count tells the base class how many observable fields this binding may watch
     * for changes.
     */
    public ItemMaterialTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding can pair storing the value with its own dirty flag; null is
     * accepted.
     */
    public abstract void setTopicInfo(@Nullable TopicInfo topicInfo);

    public abstract void setViewModel(@Nullable MaterialFgVM viewModel);

    public abstract void setRank(@Nullable Integer rank);

    @Nullable
    public TopicInfo getTopicInfo() {
        return mTopicInfo;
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
    public static ItemMaterialTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the view is not
        // added to it.
        return (ItemMaterialTopicViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_topic_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row gets layout params only from whatever container
        // later adds it.
        return (ItemMaterialTopicViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_topic_view,
                null, false, component);
    }

    public static ItemMaterialTopicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialTopicViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view came from the topic
        // layout.
        return (ItemMaterialTopicViewBinding) ViewDataBinding.bind(component, view, R.layout.item_material_topic_view);
    }
}
