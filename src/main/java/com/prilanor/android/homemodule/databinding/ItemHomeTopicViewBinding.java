/*
 * Declares the state a topic row binds and the ways to get a binding for the item_home_topic_view
 * layout. Four @Bindable fields hold the challenge info, tab type, position and view model. The
 * getters return them directly, and the abstract setters are left to a subclass that also marks
 * them dirty and schedules a rebind. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * the shorter forms supply DataBindingUtil.getDefaultComponent().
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

import com.prilanor.android.lite.R;

public abstract class ItemHomeTopicViewBinding extends ViewDataBinding {
  
    @Bindable
    public com.prilanor.android.homemodule.ui.bean.ChallengeInfo challengeInfo;
    @Bindable
    public java.lang.Integer tabType;
    @Bindable
    public java.lang.Integer position;
    @Bindable
    public com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel viewModel;
 
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the topic
     * implementation passes 0.
     */
    public ItemHomeTopicViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_topic_view, root, attachToRoot, component);
    }
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return (com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_topic_view, null, false, component);
    }
    public static com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBinding)ViewDataBinding.bind(component, view, R.layout.item_home_topic_view);
    }
    /**
     * The setters are abstract so that storing a value always goes with the subclass's dirty-flag
     * bookkeeping; the getters skip that and return whatever was last stored, including null.
     */
    public abstract void setChallengeInfo(@Nullable com.prilanor.android.homemodule.ui.bean.ChallengeInfo ChallengeInfo);
    @Nullable
    public com.prilanor.android.homemodule.ui.bean.ChallengeInfo getChallengeInfo() {
        return this.challengeInfo;
    }
    public abstract void setTabType(@Nullable java.lang.Integer TabType);
    @Nullable
    public java.lang.Integer getTabType() {
        return this.tabType;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return this.position;
    }
    public abstract void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel ViewModel);
    @Nullable
    public com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel getViewModel() {
        return this.viewModel;
    }
}
