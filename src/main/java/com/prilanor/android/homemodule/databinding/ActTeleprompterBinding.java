/*
 * Declares the view references and view-model slot for a teleprompter layout, plus the static ways
 * to create it: the inflate overloads build the views from R.layout.act_teleprompter, and the bind
 * overloads attach to an existing view tree. Both routes go through ViewDataBinding, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, while getViewModel returns the mViewModel field.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privelia.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;

import home.R;

/**
 * Abstract: instances come from inflate or bind, which cast what the base class returns to this
 * type.
 */
public abstract class ActTeleprompterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The included layout's own binding, registered in the constructor as contained in this one.
     */
    @NonNull
    public final LayoutActionBarWithStatusBarBinding actionBar;

    @NonNull
    public final ShapeFrameLayout bThree;

    @NonNull
    public final ShapeFrameLayout bTwo;

    @NonNull
    public final ShapeFrameLayout bFour;

    @NonNull
    public final ShapeFrameLayout bOne;

    @NonNull
    public final ImageView ibReduce;

    @NonNull
    public final ScrollEditText linetext;

    @NonNull
    public final ImageView ibIncrease;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final TextView tvFollowHint;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final BannerView topBanner;

    @Bindable
    public TeleprompterActVM mViewModel;

    /**
     * Only stores the views it is given; the parameter order differs from the field order, so
     * callers must pass them by position as declared here.
     */
    public ActTeleprompterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BannerView topBanner, ScrollEditText linetext, FrameLayout contentFrame
            , ShapeFrameLayout bThree, ShapeFrameLayout bTwo, ShapeFrameLayout bFour, ShapeFrameLayout bOne
            , LayoutActionBarWithStatusBarBinding actionBar, ImageView ibReduce, ImageView ibIncrease
            , RecyclerView rlList, TextView tvFollowHint, TextView tvLength, TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.actionBar = actionBar;
        // Links the included action bar binding to this one, so it is handled as part of this
        // binding.
        setContainedBinding(this.actionBar);
        this.bThree = bThree;
        this.bTwo = bTwo;
        this.bFour = bFour;
        this.bOne = bOne;
        this.ibReduce = ibReduce;
        this.linetext = linetext;
        this.ibIncrease = ibIncrease;
        this.rlList = rlList;
        this.tvFollowHint = tvFollowHint;
        this.tvLength = tvLength;
        this.tvCount = tvCount;
        this.topBanner = topBanner;
    }

    public abstract void setViewModel(@Nullable TeleprompterActVM viewModel);

    @Nullable
    public TeleprompterActVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new views are added to root.
     */
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal for act_teleprompter to this type.
     */
    @Deprecated
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActTeleprompterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_teleprompter, root, attachToRoot, component);
    }

    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the views are created detached (attachToRoot false).
     */
    @Deprecated
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    public static ActTeleprompterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated act_teleprompter view tree; the result is cast to this type.
     */
    @Deprecated
    public static ActTeleprompterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActTeleprompterBinding)ViewDataBinding.bind(component, view, R.layout.act_teleprompter);
    }
}
