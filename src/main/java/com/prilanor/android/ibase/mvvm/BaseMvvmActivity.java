/*
 * Base activity that builds a data-bound screen around a view model. onCreate inflates the layout
 * through DataBindingUtil, wires the title bar, gets the view model from a ViewModelProvider,
 * registers it as a lifecycle observer, binds it and the activity into the layout, and routes the
 * view model's string events to its ViewEventHandler. Only then do the activity's and the view
 * model's afterOnCreate hooks run, in that order. Glide is started and stopped with the activity,
 * and onPause calls onFinishing once the activity is finishing.
 */
package com.prilanor.android.ibase.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.base.BaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import app.mvvm.event.ViewEventHandler;

import ibase.BR;
import ibase.R;

import com.bumptech.glide.Glide;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(message = "逐步废弃databind")
public abstract class BaseMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>>
        extends BaseActivity {
    @NotNull
    public static final BaseMvvmActivity.Companion companion = new BaseMvvmActivity.Companion((DefaultConstructorMarker) null);
    public static final String TAG = "BaseMvvmActivity";
    @Nullable
    public BINDING binding;
    @Nullable
    public VIEWMODEL viewModel;

    private final VIEWMODEL createViewModel() {
        // The provider is scoped to this activity, so a configuration change hands back the same
        // view model instance.
        ViewModel viewModel = (new ViewModelProvider(this, CustomViewModelFactory.getInstance())).get(this.getViewModelClass());
        return (VIEWMODEL) viewModel;
    }

    /**
     * Static bridge that lets the anonymous event observer reach the private handler.
     */
    public static final void dispatchViewModelAction(BaseMvvmActivity activity, String type) {
        activity.handleViewModelAction(type);
    }

    private final void handleViewModelAction(String type) {
        try {
            VIEWMODEL viewmodel = viewModel;
            if (viewmodel != null) {
                ViewEventHandler handler = viewmodel.getViewModelEvent();
                if (handler != null) {
                    // The handler gets this activity and the event type string from the view
                    // model's LiveData.
                    handler.handleEvent(this, type);
                }
            }
        } catch (Throwable err) {
            // errors from the event handler are ignored
        }
    }

    @Nullable
    public final BINDING getBinding() {
        return binding;
    }

    @Nullable
    public final VIEWMODEL getViewModel() {
        return viewModel;
    }

    public boolean isHaveView() {
        return true;
    }

    /**
     * Runs from onPause when the activity is finishing: the view model is told first, then Glide's
     * requests for this activity are destroyed.
     */
    public final void onFinishing() {
        VIEWMODEL viewmodel = viewModel;
        if (viewmodel != null) {
            viewmodel.onFinishing();
        }
        Glide.with((Context) this).onDestroy();
    }

    public boolean isUseParentLife() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A binding already present means setup has run, so the whole setup is skipped rather than
        // inflating the layout again.
        if (this.binding != null) {
            return;
        }

        binding = DataBindingUtil.setContentView(this, getLayout());
        // Comes after setContentView because the title bar is looked up by id in the new content.
        setUpActionBar();
        this.viewModel = this.createViewModel();
        if (this.viewModel != null) {
            Lifecycle lifecycle = this.getLifecycle();
            VIEWMODEL viewmodel = viewModel;
            if (viewmodel == null) {
                return;
            }

            // The view model then gets this activity's lifecycle callbacks.
            lifecycle.addObserver(viewmodel);
        }

        BINDING binding = this.binding;
        if (binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
            // Some screens' layouts name the same view model "vm".
            binding.setVariable(BR.vm, viewModel);
        }
        binding = this.binding;
        if (binding != null) {
            // Exposes the activity to the layout, so its expressions can call the activity's
            // public methods.
            binding.setVariable(BR.view, this);
        }
        binding = this.binding;
        if (binding != null) {
            // Applies the variables now instead of on the next frame, so the views already show
            // view model data when afterOnCreate runs.
            binding.executePendingBindings();
        }

        VIEWMODEL viewmodel = viewModel;
        if (viewmodel != null) {
            LiveData data = viewmodel.observeViewModelEvents();
            if (data != null) {
                // Observing with this activity as owner limits delivery to started states and
                // drops the observer on destroy.
                data.observe(this, new Observer<String>() {
                    @Override
                    public final void onChanged(@NotNull String type) {
                        BaseMvvmActivity.dispatchViewModelAction(BaseMvvmActivity.this, type);
                    }
                });

            }
        }
        afterOnCreate();
        viewmodel = viewModel;
        if (viewmodel != null) {
            // Runs after the activity's own hook, so anything a subclass sets up there is ready
            // for the view model.
            viewmodel.afterOnCreate();
        }
    }

    public void afterOnCreate() {
    }

    /** The title bar of the layout, where it has one (id qdActionBar). */
    @Nullable
    @Override
    public QDActionBar getDefaultActionBar() {
        // Null when the layout has no such view, and then no title bar listeners are set.
        return findViewById(R.id.qdActionBar);
    }

    /** Whether the title bar shows its close button, which leaves the screen at once. */
    public boolean isShowActionBarCloseView() {
        return false;
    }

    private void setUpActionBar() {
        QDActionBar bar = getDefaultActionBar();
        if (bar != null) {
            bar.setOnArrowsClickListener(v -> onActionBarArrowsLis());
        }
        if (bar != null && isShowActionBarCloseView()) {
            bar.getIvClose().setVisibility(View.VISIBLE);
            bar.getIvClose().setOnClickListener(v -> finish());
        }
    }

    /** The title bar's back arrow; leaves the screen unless overridden. */
    public void onActionBarArrowsLis() {
        finish();
    }

    public boolean haveLoadingView() {
        return false;
    }

    /** The name the screen's visit reports give it. */
    @NotNull
    public String getPageRouteName() {
        return getClass().getSimpleName();
    }

    /** Registers the screen's visit report; a screen that reports on its own overrides it. */
    public void registerVisitR() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a finishing activity is cleaned up; a pause for a covering screen leaves the view
        // model and Glide alone.
        if (isFinishing()) {
            onFinishing();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Glide's requests follow the activity's visibility: resumed on start, paused on stop.
        Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Glide.with(this).onStop();
    }

    public final void setBinding(@Nullable BINDING binding) {
        this.binding = binding;
    }

    public final void setViewModel(@Nullable VIEWMODEL viewModel) {
        this.viewModel = viewModel;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Class that createViewModel asks the provider for.
     */
    @NotNull
    public abstract Class<VIEWMODEL> getViewModelClass();

    /**
     * Layout resource id passed to DataBindingUtil.setContentView; it must be a data-binding
     * layout.
     */
    public abstract int getLayout();
}
