/*
 * Binds a search helper header, in which a ConstraintLayout holds three TextViews driven by the
 * author view model's typeIndex ObservableInt and countObs string. setAuthorViewModel and the two
 * observable callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes the
 * bits and updates only the matching views. The first text shows the count. The second is visible
 * only for type index 0 and forwards taps to onNoResultClick. The third is visible for index 1 or
 * 2. Margins, text sizes and the click handler are set only on a full invalidate.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.listener.PositionClickListener;

import app.binding3.ClickBindingAdapter;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

import generated.BindingVariables;

import app.binding2.AutoLayout;

public class SearchVhHeaderHelperBindingImpl extends SearchVhHeaderHelperBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits are 0x1 for typeIndex changing, 0x2 for countObs changing, 0x10 for the author view model
   * set and 0x20 for a full invalidate; the constructor replaces -1 with 0x20.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @Nullable
  public final View.OnClickListener mCallback1;

  public SearchVhHeaderHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the 4 views: the root at index 0 and three TextViews at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchVhHeaderHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 is typeIndex and slot 1 is countObs, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // One listener, reused on each full rebind, with this binding as its callback.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone passes every mask below (0x33, 0x31, 0x32 and 0x20).
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout's viewModel id is routed to setAuthorViewModel; unknown ids return false.
      if (BindingVariables.context == variableId) {
        setContext((Context) variable);
      }
      else if (BindingVariables.type == variableId) {
        setType((String) variable);
      }
      else if (BindingVariables.viewModel == variableId) {
        setAuthorViewModel((SearchResultAuthorViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
  }
  @Override
  public void setAuthorViewModel(@Nullable SearchResultAuthorViewModel AuthorViewModel) {
    this.mAuthorViewModel = AuthorViewModel;
    synchronized(this) {
      // 0x10 lies in both 0x31 and 0x32, so a new view model re-reads both observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setType(@Nullable String Type) {
    this.mType = Type;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot numbers here must match the updateRegistration calls in executeBindings.
        return onChangeAuthorViewModelTypeIndex((ObservableInt) object, fieldId);
      case 1 :
        return onChangeAuthorViewModelCountObs((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuthorViewModelTypeIndex(ObservableInt AuthorViewModelTypeIndex, int fieldId) {
    // Only a whole-value change (_all) marks 0x1 and returns true to request a rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthorViewModelCountObs(ObservableField<String> AuthorViewModelCountObs, int fieldId) {
    // Same rule for the count string, which marks 0x2.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared under the lock, so changes arriving mid-update wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResultAuthorViewModel authorViewModel = mAuthorViewModel;
    boolean secondTextShown = true;
    int secondTextVisibility = 0;
    int authorViewModelTypeIndexGet;
    boolean typeIndexIsOne;
    int firstTextVisibility;
    String authorViewModelCountObsGet;

    // 0x33 covers any of typeIndex, count, a new view model or a full invalidate.
    if ((dirtyFlags & 0x33L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableInt authorViewModelTypeIndex = null;
            if (authorViewModel != null) {
                authorViewModelTypeIndex = authorViewModel.getTypeIndex();
            }
            // Moves the slot-0 listener to the current view model's typeIndex; null removes it.
            updateRegistration(0, authorViewModelTypeIndex);
            if (authorViewModelTypeIndex != null) {
                authorViewModelTypeIndexGet = authorViewModelTypeIndex.get();
            }
            else {
                // A missing view model or observable reads as index 0. For example, with a null
                // view model the second text is visible and the third is hidden.
                authorViewModelTypeIndexGet = 0;
            }
            boolean typeIndexIsZero = authorViewModelTypeIndexGet == 0;
            typeIndexIsOne = authorViewModelTypeIndexGet == 1;
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= typeIndexIsZero ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (typeIndexIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            firstTextVisibility = typeIndexIsZero ? View.VISIBLE : View.GONE;
        }
        else {
            // Reached when only the count bit 0x2 is set. These values exist for definite
            // assignment and are never applied, because the visibility writes need 0x31.
            authorViewModelTypeIndexGet = 0;
            firstTextVisibility = 0;
            typeIndexIsOne = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> authorViewModelCountObs = null;
            if (authorViewModel != null) {
                authorViewModelCountObs = authorViewModel.getCountObs();
            }
            // Moves the slot-1 listener to the current countObs; null removes it.
            updateRegistration(1, authorViewModelCountObs);
            if (authorViewModelCountObs != null) {
                authorViewModelCountObsGet = authorViewModelCountObs.get();
            }
            else {
                authorViewModelCountObsGet = null;
            }
        }
        else {
            // Without 0x32 the count text is not rewritten, so this null is never applied.
            authorViewModelCountObsGet = null;
        }
    }
    else {
        authorViewModelCountObsGet = null;
        authorViewModelTypeIndexGet = 0;
        firstTextVisibility = 0;
        typeIndexIsOne = false;
    }
    // type index 2 is only checked when type index 1 did not match
    boolean typeIndexIsTwo = (dirtyFlags & 0x400L) != 0 && authorViewModelTypeIndexGet == 2;
    // Worked cases: index 1 keeps secondTextShown true, giving VISIBLE. Index 2 sets bit 0x400
    // above, so typeIndexIsTwo is true, giving VISIBLE. Index 0 or 3 gives false, giving GONE.
    if ((dirtyFlags & 0x31L) != 0) {
        if (!typeIndexIsOne) {
            secondTextShown = typeIndexIsTwo;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            dirtyFlags |= secondTextShown ? 0x200L : 0x100L;
        }
        secondTextVisibility = secondTextShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The margins 32 and 16, the text sizes of 24 and the click listener depend on no
        // variable, so they are applied only on a full invalidate.
        AutoLayout.setScaledMarginTop(this.mboundView0, 32);
        AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
        AutoLayout.setScaledTextSize(this.mboundView1, 24);
        // Only the second TextView, the one visible for index 0, is clickable.
        ClickBindingAdapter.setOnClick(this.mboundView2, mCallback1);
        AutoLayout.setScaledTextSize(this.mboundView2, 24);
        AutoLayout.setScaledTextSize(this.mboundView3, 24);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // A null count, for example from a missing view model, clears the first text.
        TextViewBindingAdapter.setText(this.mboundView1, authorViewModelCountObsGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Index 0 shows the second text; index 1 or 2 shows the third; any other index hides both.
        this.mboundView2.setVisibility(firstTextVisibility);
        this.mboundView3.setVisibility(secondTextVisibility);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View __internalCallbackArg0) {
    SearchResultAuthorViewModel authorViewModel = mAuthorViewModel;

    boolean authorViewModelJavaLangObjectNull = false;
    // A tap before an author view model is set does nothing; sourceId is not read, because only
    // one callback exists.
    authorViewModelJavaLangObjectNull = (authorViewModel) != (null);
    if (authorViewModelJavaLangObjectNull) {
        authorViewModel.onNoResultClick();
    }
  }
}
