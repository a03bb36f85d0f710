/*
 * Base for dialogs whose content is a data-bound layout driven by a view model. onCreateView does
 * the setup in a fixed order: inflate getLayout, fetch the getViewModelClass model through
 * CustomViewModelFactory from the activity's or the fragment's store, attach it to the fragment's
 * lifecycle, bind it and the fragment as layout variables, route its string events to its handler,
 * then run the fragment's and the model's afterOnCreate hooks. The loading dialog calls forward to
 * a BaseActivity host.
 */
package com.prilanor.android.ibase.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.prilanor.android.ibase.base.BaseActivity;

import app.mvvm.event.ViewEventHandler;

import ibase.BR;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DialogFragment twin of BaseMvvmFragment: the dialog's content is a data-bound layout with its
 * view model, whose events go to the view model's event handler.
 */
@Deprecated(message = "逐步废弃databind")
public abstract class BaseDialogMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>>
        extends DialogFragment {
    /**
     * Null until onCreateView has run.
     */
    @Nullable
    public BINDING binding;
    @Nullable
    public VIEWMODEL viewModel;

    @Nullable
    public final BINDING getBinding() {
        return binding;
    }

    @Nullable
    public final VIEWMODEL getViewModel() {
        return viewModel;
    }

    /**
     * True when the view model lives as long as the host activity (and is shared with it).
     */
    public boolean isUseParentLife() {
        // With true the provider uses the activity's store, so this view model class yields the
        // same instance here and in other fragments of that activity; overriding with false scopes
        // it to this dialog.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        ViewModelStoreOwner owner = isUseParentLife() ? requireActivity() : this;
        // get returns the instance already stored for this class in the owner's store, and
        // otherwise asks the factory for a new one.
        viewModel = new ViewModelProvider(owner, CustomViewModelFactory.getInstance()).get(getViewModelClass());
        // The view model follows the fragment's lifecycle, which is longer than the view's.
        getLifecycle().addObserver(viewModel);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.view, this);
        // With a lifecycle owner set, LiveData used in the layout updates the views while the
        // fragment is started.
        binding.setLifecycleOwner(this);
        // Pushes the new variables at once so the returned view is already filled when it is
        // attached.
        binding.executePendingBindings();
        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed
        // and a new view registers again.
        viewModel.observeViewModelEvents().observe(getViewLifecycleOwner(), type -> handleViewModelAction(type));
        // The fragment's hook runs first, then the view model's.
        afterOnCreate();
        viewModel.afterOnCreate();
        return binding.getRoot();
    }

    /**
     * Errors from the event handler are ignored.
     */
    private void handleViewModelAction(String type) {
        try {
            ViewEventHandler handler = viewModel != null ? viewModel.getViewModelEvent() : null;
            if (handler != null) {
                // The dialog fragment itself is handed to the handler as the target of the event.
                handler.handleEvent(this, type);
            }
        } catch (Throwable ignored) {
        }
    }

    public void afterOnCreate() {
    }

    public void showLoadingDialog(@Nullable String msg) {
        // Outside a BaseActivity nothing is shown; a null message becomes the default loading
        // text.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(msg == null ? "加载中..." : msg);
        }
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    /**
     * Layout resource id; its viewModel and view variables receive the model and this fragment.
     */
    public abstract int getLayout();

    @NotNull
    public abstract Class<VIEWMODEL> getViewModelClass();
}
