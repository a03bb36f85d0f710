/*
 * Abstract binding type for view_home_top. It holds seven views and three bindable variables: a
 * HomeUserInfo, a HomeTopView and a nullable Boolean login state. Subclasses implement the setters
 * to store a value and schedule a rebind, while the getters here only return the stored fields.
 * Static factories inflate or bind the layout and cast the result to this type, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.HomeUserInfo;
import com.prilanor.android.homemodule.view.HomeTopView;
import com.prilanor.android.uikit.common.RedPointTextView;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import com.prilanor.android.lite.R;

public abstract class ViewHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RedPointTextView redPointText;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Null until setUserInfo is called; getUserInfo returns it exactly as stored.
   */
  @Bindable
  public HomeUserInfo mUserInfo;

  /**
   * Holds the HomeTopView given to setTopView, or null before that call.
   */
  @Bindable
  public HomeTopView mTopView;

  /**
   * Boxed, so it has three states: true, false, and null when never set.
   */
  @Bindable
  public Boolean mLoggedIn;

  /**
   * Arguments are taken by position. The first image becomes avatarImage, the second rightImage
   * and the third arrowImage, and the TextView becomes nicknameText. An implementation must
   * therefore pass the views in exactly this order, which differs from the order of the fields
   * above.
   */
  public ViewHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, ImageView topLeftImage, ImageView topRightImage,
      LinearLayoutCompat contentLayout, ShapeLinearLayout shapeLayout,
      RedPointTextView redPointText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = bottomImage;
    this.contentLayout = contentLayout;
    this.redPointText = redPointText;
    this.shapeLayout = shapeLayout;
    this.nicknameText = titleText;
    this.rightImage = topLeftImage;
    this.arrowImage = topRightImage;
  }

  /**
   * Only declared here; the concrete subclass supplies the storing and rebinding.
   */
  public abstract void setUserInfo(@Nullable HomeUserInfo userInfo);

  @Nullable
  public HomeUserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setTopView(@Nullable HomeTopView topView);

  @Nullable
  public HomeTopView getTopView() {
    return mTopView;
  }

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  @Nullable
  public Boolean getLoggedIn() {
    return mLoggedIn;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ViewHomeTopBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewHomeTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_top, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHomeTopBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached: it has no parent and is not attached.
    return ((ViewHomeTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_top, null, false, component));
  }

  public static ViewHomeTopBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from view_home_top, since the result is cast to this type.
   */
  @Deprecated
  public static ViewHomeTopBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((ViewHomeTopBinding)ViewDataBinding.bind(component, view, R.layout.view_home_top));
  }
}
