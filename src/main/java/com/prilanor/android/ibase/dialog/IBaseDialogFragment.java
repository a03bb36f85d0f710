/*
 * Base dialog fragment that inflates the layout from getLayoutId with data binding, binds the view
 * model from createViewModel to it and registers that view model as a lifecycle observer. Once the
 * view exists, onViewCreated gives the view model a weak reference to the fragment, calls
 * afterOnCreate and then the subclass's initView. onStart stores the dialog window and the screen
 * size for subclasses that size the window, and onDestroy drops the binding, view model and root
 * view.
 */
package com.prilanor.android.ibase.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

import ibase.BR;

/**
 * 弹框用的基础DialogFragment，负责绑定布局和ViewModel
 **/
public abstract class IBaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {
    public Bind binding;
    public IBaseDialogViewModel viewModel;
    public View rootView;
    public Integer screenWidth;
    /**
     * Both sizes start at 0 and are only set in onStart, so they read 0 before the dialog starts.
     */
    public Integer screenHeight = screenWidth = 0;
    public Window window;
    public Bind getBinding(){
        return binding;
    }

    public Boolean isImmersive() {
        return false;
    }

    public abstract Integer getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A retained root view is returned as is, which skips inflation and view-model creation;
        // onDestroy clears it.
        if (rootView != null) {
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        if (viewModel !=null && binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
            // The sign-in result's layout names its view model dialogSignModel.
            binding.setVariable(BR.dialogSignModel, viewModel);
        }
        if (viewModel !=null) {
            getLifecycle().addObserver(viewModel);
        }
        // A plain layout (no binding class) is inflated as it is.
        rootView = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel = null;
        binding = null;
        rootView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on each start; subclasses must call super.onStart before using window or the screen
        // sizes.
        window = getDialog().getWindow();
        if (isImmersive()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        // getRealMetrics gives the full display size including the system bars; older versions
        // fall back to the app's display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            screenWidth =  metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    public IBaseDialogViewModel createViewModel(){
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on createViewModel having returned a view model; the weak reference lets the view
        // model reach the fragment without keeping it from being garbage collected.
        viewModel.weakDialogFragment = new WeakReference<>(this);
        viewModel.afterOnCreate();
        initView(view, savedInstanceState);
    }

    public abstract void initView(View view, Bundle savedInstanceState);
}
