/*
 * Binds a fragment to a view model whose class the subclass names, created through
 * CustomViewModelFactory and scoped to either the host activity or this fragment. The fragment
 * then turns each event posted by that view model into a UI action on the host activity.
 * afterLayoutInflate creates the view model, subscribes to jetPackEventData on the view lifecycle,
 * and then calls afterLayoutInflate2. That method registers data observers and calls
 * afterOnCreateView. onResume calls lazyRequestData only once, guarded by isFirstTimeLoadData. The
 * event type strings and bundle keys handled here must match the ones JetPackBaseViewModel posts.
 */
package com.prilanor.android.ibase.mvvm;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.prilanor.android.ibase.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

/**
 * des Fragment基类
 *
 */
public abstract class JetPackBaseVMFragment<VM extends JetPackBaseViewModel>
        extends JetPackBaseFragment {

    /**
     * Null until afterLayoutInflate assigns it; getJetPackBaseVM, getViewModel and getViewModel2
     * all return this same field.
     */
    @Nullable
    public  VM viewModel;
    /**
     * False until the first onResume has called lazyRequestData, then true, so later resumes skip
     * the load.
     */
    public boolean isFirstTimeLoadData;

    @Override
    @CallSuper
    public void afterLayoutInflate() {
        ViewModelStoreOwner viewModelStoreOwner;
        // With the activity as store owner, fragments in that activity asking for the same class
        // share one instance; with this fragment, each fragment gets its own.
        if (useActivityLifeVM ()){
            viewModelStoreOwner = requireActivity ();}else{
            viewModelStoreOwner = this;
        }
        // ViewModelProvider.get returns the instance already in the store for that class, or
        // creates one through the factory.
        viewModel = new ViewModelProvider(viewModelStoreOwner, CustomViewModelFactory.getInstance())
                .get(getViewModelClass());

        if (viewModel!=null&&viewModel.jetPackEventData!=null){
            // Tied to this fragment's view lifecycle, so the observer is removed when the view is
            // destroyed.
            viewModel.jetPackEventData
                    .observe(getViewLifecycleOwner(), event -> handleViewModelAction(event.getType(), event.getParamsOrNull()));
        }

        // Runs only after viewModel is assigned and the event observer attached, so subclass hooks
        // can use viewModel.
        afterLayoutInflate2 ();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the first onResume sees false, loads, and sets true; every later onResume
        // sees true and does nothing. The flag is set after the load, so if lazyRequestData
        // throws, the flag stays false.
        if(!isFirstTimeLoadData ()){
            lazyRequestData ();
            isFirstTimeLoadData = true;
        }
    }

    /**
     * 当视图已经准备妥当后被调用。
     */
    public void afterLayoutInflate2 () {
        // Observers are registered first, then afterOnCreateView runs.
        registerDataObservers();
        afterOnCreateView();
    }

    /**
     * 是否使用 Activity 的 ViewModel
     */
    public boolean useActivityLifeVM(){
        // Default false, so the view model belongs to this fragment alone.
        return false;
    }

    /**
     * 返回 ViewModel 对应的 Class
     *
     * @return ViewModel Class
     */
    @NotNull
    public abstract Class<VM> getViewModelClass();

    /**
     * 第一次加载数据，在第一次 onResume 时执行
     */
    public void lazyRequestData() {
    }

    /**
     * requireActivity throws when the fragment is not attached; a host that is not a BaseActivity
     * gives null, and the events that need one are then ignored.
     */
    @Nullable
    public final BaseActivity requireBaseActivityOrNull(){
        FragmentActivity requireActivity =requireActivity();
        return (requireActivity instanceof BaseActivity) ?(BaseActivity)requireActivity:null;
    }

    @Nullable
    public final VM getJetPackBaseVM() {
        return viewModel;
    }

    @Nullable
    public VM getViewModel2() {
        return viewModel;
    }

    @Nullable
    public VM getViewModel() {
        return viewModel;
    }

    public final boolean isFirstTimeLoadData() {
        return isFirstTimeLoadData;
    }

    /**
     * Matches the exact type strings JetPackBaseViewModel posts; any other type, such as
     * finishRefresh or the load-more events, falls to default and does nothing. Subclasses that
     * override must call super.
     */
    @CallSuper
    public void handleViewModelAction(@NotNull String type, @Nullable Bundle params) {
        switch (type) {
            case "showProgress":
                BaseActivity activity=requireBaseActivityOrNull ();
                if (activity!=null){
                    // A null bundle or a missing key gives an empty message.
                    activity.showProgress(params==null?"":params.getString(
                            "progressMsg",""));
                }
                break;
            case "finish_activity":
                // This case and startActivity use requireActivity directly, so they work with any
                // host activity, not only a BaseActivity.
                requireActivity ().finish ();
                break;
            case "startActivity":
                // The whole params bundle is passed on, including the startActivityUrl entry
                // itself.
                JumpUtil.companion.openUrlInContextWithBundle(requireActivity(), params==null?"":params.getString(
                        "startActivityUrl",""), params);
                break;
            case "showLoadingDialog":
                BaseActivity requireBaseActivityOrNull = requireBaseActivityOrNull();
                if (requireBaseActivityOrNull != null) {
                    String dialogMsg = params == null ? "" : params.getString(
                            "dialogMessage", "");
                    // 第二个参数使用默认值
                    requireBaseActivityOrNull.showLoadingDialog(dialogMsg);
                }
                break;
            case "dismissLoadingDialog":
                BaseActivity activityOrNull = requireBaseActivityOrNull();
                if (activityOrNull != null) {
                    activityOrNull.dismissLoadingDialog();
                }
                break;
            case "hintProgress":
                BaseActivity baseActivityOrNull = requireBaseActivityOrNull();
                if (baseActivityOrNull != null) {
                    baseActivityOrNull.hintProgress();
                }
                break;
            case "statusBarTransparent":
                BaseActivity activityOrNu = requireBaseActivityOrNull();
                if (activityOrNu != null) {
                    // Stays false when params is null or has no transparent key; transparent(true)
                    // on the view model sends true here.
                    boolean aBoolean = false;
                    if (params != null) {
                        aBoolean = params.getBoolean("transparent", false);
                    }
                    activityOrNu.setStatusBarTransparent(aBoolean);
                }
                break;
            default:
                break;
        }
    }
}
