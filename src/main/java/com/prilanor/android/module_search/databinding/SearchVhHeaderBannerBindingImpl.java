/*
 * Binds a search-result header banner, in which a root ConstraintLayout and one TextView follow
 * the author view model's matched-category observable and the context. Setters and the observable
 * callback OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears those bits and touches only the views whose masks match. With no matched category the
 * root is shrunk and hidden. With a category, the text is a string resource filled with the
 * category name, and a tap on it is forwarded to the view model.
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.listener.PositionClickListener;

import app.binding3.ClickBindingAdapter;

import com.prilanor.android.module_search.bean.MatchedCategory;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

import generated.BindingVariables;
import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;

public class SearchVhHeaderBannerBindingImpl extends SearchVhHeaderBannerBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Bits are 0x1 for the category observable changing, 0x4 for the author view model set, 0x8 for
   * the context set and 0x10 for a full invalidate. The constructor replaces the initial -1 with
   * 0x10 before any bind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @Nullable
  public final View.OnClickListener mCallback1;

  public SearchVhHeaderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 2 views; the constructor below casts index 0 to the root
    // ConstraintLayout and index 1 to the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SearchVhHeaderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the matched-category observable that executeBindings
    // registers.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Ties this binding to the root, so a later bind on the same view can find it.
    setRootTag(root);
    // Created once and reused on each full rebind; this binding is passed in as the click callback
    // with id 1.
    mCallback1 = new PositionClickListener(this, 1);
    // Ensures the first executeBindings applies every view, including the fixed sizes and click
    // handler guarded by 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, because 0x10 alone passes every mask in executeBindings (0x1d,
      // 0x15 and 0x10).
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a rebind was requested that executeBindings has not yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than the three listed return false, which tells the caller this layout lacks that
    // variable. A value of the wrong type for a matched id throws ClassCastException at the cast.
    boolean variableSet = true;
      if (BindingVariables.category == variableId) {
        setCategory((MatchedCategory) variable);
      }
      else if (BindingVariables.viewModel == variableId) {
        // The layout's viewModel id feeds the authorViewModel setter.
        setAuthorViewModel((SearchResultAuthorViewModel) variable);
      }
      else if (BindingVariables.context == variableId) {
        setContext((Context) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized(this) {
      // Context is used only for the format string, so bit 0x8 is in the text mask 0x1d but not in
      // the height and visibility mask 0x15.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.context);
    super.requestRebind();
  }
  @Override
  public void setAuthorViewModel(@Nullable SearchResultAuthorViewModel AuthorViewModel) {
    this.mAuthorViewModel = AuthorViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable MatchedCategory Category) {
    // Stores the value only; this setter sets no dirty bit and requests no rebind.
    this.mCategory = Category;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable; any other id returns false, and no rebind
        // follows.
        return onChangeCategory((ObservableField<MatchedCategory>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCategory(ObservableField<MatchedCategory> Category, int fieldId) {
    // ObservableField.set notifies with the _all id, so a new category value arrives here and
    // marks bit 0x1; returning true asks the framework to rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means changes that arrive while the views update
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResultAuthorViewModel authorViewModel = mAuthorViewModel;
    Context context = mContext;
    String bannerText = null;
    int categoryLayoutHeight = 0;
    int constraintRootVisibility;

    if ((dirtyFlags & 0x1dL) != 0) {
        int bannerTextFormatId = R.string.search_str_banner_text;
        ObservableField<MatchedCategory> category = null;
        if (authorViewModel != null) {
            // The banner follows the view model's observable rather than mCategory; a null view
            // model leaves category null.
            category = authorViewModel.getMatchedCategoryObs();
        }
        // Registering on every pass moves the slot-0 listener to whatever observable the current
        // view model returns; passing null removes it.
        updateRegistration(0, category);
        // Without a context there is no format string, so bannerText stays null and the text view
        // is cleared.
        String bannerTextFormat = context != null ? context.getString(bannerTextFormatId) : null;
        MatchedCategory categoryGet = null;
        if (category != null) {
            categoryGet = category.get();
        }

        if ((dirtyFlags & 0x15L) != 0) {
            boolean categoryGetIsNull = categoryGet == null;
            if ((dirtyFlags & 0x15L) != 0) {
                if (categoryGetIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // without a matched category the banner collapses and hides
            categoryLayoutHeight = categoryGetIsNull ? 1 : 104;
            // For example, a null category gives height 1 and GONE, while any category gives
            // height 104 and VISIBLE.
            constraintRootVisibility = categoryGetIsNull ? View.GONE : View.VISIBLE;
        }
        else {
            // Reached when only the context bit 0x8 is set. These zeros exist for definite
            // assignment and are never applied, because the 0x15 check below skips the root.
            constraintRootVisibility = 0;
            categoryLayoutHeight = 0;
        }

        String categoryName = null;
        if (categoryGet != null) {
            categoryName = categoryGet.getName();
        }
        // Formats whenever a context exists, even if categoryName is null because no category is
        // matched.
        bannerText = bannerTextFormat != null ? String.format(bannerTextFormat, categoryName) : null;
    }
    else {
        // Placeholder for definite assignment; with no bit from 0x1d set, no branch below reads
        // it.
        constraintRootVisibility = 0;
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // The 1 or 104 chosen above is passed to AutoLayout as is.
        AutoLayout.setScaledLayoutHeight(this.mboundView0, categoryLayoutHeight);
        this.mboundView0.setVisibility(constraintRootVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The height 80, text size 28 and click listener depend on no variable, so they are
        // applied only on a full invalidate.
        AutoLayout.setScaledLayoutHeight(this.mboundView1, 80);
        ClickBindingAdapter.setOnClick(this.mboundView1, mCallback1);
        AutoLayout.setScaledTextSize(this.mboundView1, 28);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Runs for any of 0x1, 0x4, 0x8 or 0x10, so a new context alone refreshes the text.
        TextViewBindingAdapter.setText(this.mboundView1, bannerText);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View __internalCallbackArg0) {
    boolean authorViewModelJavaLangObjectNull = false;
    SearchResultAuthorViewModel authorViewModel = mAuthorViewModel;

    // A tap before an author view model is set does nothing. sourceId is not read, because this
    // binding creates only one callback.
    authorViewModelJavaLangObjectNull = (authorViewModel) != (null);
    if (authorViewModelJavaLangObjectNull) {
        authorViewModel.onBannerClick();
    }
  }
}
