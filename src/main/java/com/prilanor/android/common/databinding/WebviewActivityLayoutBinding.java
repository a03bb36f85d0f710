/*
 * Gives typed references to the views of the webview_activity_layout screen and holds a bindable
 * WebViewViewModel. A concrete subclass passes the views it has already found into the constructor
 * and implements setViewModel. Callers get an instance only through the static inflate or bind
 * overloads. Each overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component unless one is given.
 */
package com.prilanor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.web.WebViewViewModel;

import com.prilanor.android.lite.R;

import wendu.dsbridge.DWebView;

public abstract class WebviewActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llAdvContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final DWebView webView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  public WebViewViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks.
   * Each view argument is stored as given, and the field annotations declare them non-null.
   */
  public WebviewActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBack, ImageView ivClose, TextView tvTitle,
      LinearLayout llAdvContainer, View statusBar, LinearLayout topBar, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.llAdvContainer = llAdvContainer;
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityLayoutBinding>inflateInternal(inflater, R.layout.webview_activity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityLayoutBinding>inflateInternal(inflater, R.layout.webview_activity_layout, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from webview_activity_layout instead of
   * inflating a new one.
   */
  public static WebviewActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewActivityLayoutBinding)bind(component, view, R.layout.webview_activity_layout);
  }
}
