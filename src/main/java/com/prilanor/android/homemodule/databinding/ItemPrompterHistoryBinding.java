/*
 * Declares the typed binding for the teleprompter history item layout. Unlike the other item
 * bindings, it exposes one view directly: the TextView passed to its constructor. It also holds
 * three bindable variables: a text string, a position and a TeleprompterActVM. Its setters are
 * abstract, and its static factories inflate item_prompter_history or wrap an existing view, with
 * the deprecated overloads taking an explicit component.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM;

public abstract class ItemPrompterHistoryBinding extends ViewDataBinding {
  /**
   * Final reference supplied at construction, so callers can reach the text view through the
   * binding without looking it up.
   */
  @NonNull
  public final TextView textView;
  /**
   * Write these through the setters rather than directly, since a direct field write skips
   * whatever rebind the concrete setter requests.
   */
  @Bindable
  public String mText;
  @Bindable
  public Integer mPosition;
  @Bindable
  public TeleprompterActVM mViewModel;

  public ItemPrompterHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view in, and the field is final, so it is set once here.
    this.textView = textView;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public TeleprompterActVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TeleprompterActVM viewModel);

  @NonNull
  @Deprecated
  public static ItemPrompterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_prompter_history; when attachToRoot is false, the parent only contributes
    // layout params.
    return ViewDataBinding.<ItemPrompterHistoryBinding>inflateInternal(inflater, R.layout.item_prompter_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrompterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrompterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params until it is added somewhere.
    return ViewDataBinding.<ItemPrompterHistoryBinding>inflateInternal(inflater, R.layout.item_prompter_history, null, false, component);
  }

  @NonNull
  public static ItemPrompterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrompterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_prompter_history and casts the result to this type.
    return (ItemPrompterHistoryBinding)bind(component, view, R.layout.item_prompter_history);
  }

  public static ItemPrompterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
