/*
 * Binds an InviteFriendVM to a screen with an included action bar, a header view, a ViewPager2 of
 * items and two text buttons. Setters and the list observer set bits in mDirtyFlags and request a
 * rebind. executeBindings re-reads the item binding and list and rebinds the pager when flag 0x2,
 * 0x4 or 0x8 is set. Click listeners and fixed sizes are applied only on invalidateAll. Both
 * button listeners call back into onItemClick with their own id, which dispatches to the view
 * model current at click time.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.viewpager2.ViewPager2BindingAdapters;

import app.binding3.ClickBindingAdapter;

import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM;

import com.prilanor.android.lite.R;

import listener.PositionClickListener;

import app.mine.BR;

import app.binding2.AutoLayout;

public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding implements PositionClickListener.ItemClickCallback {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, pager 1, header 2, the two text views 3 and 4, and the included action
    // bar 5. No view is looked up by id.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[]{"layout_action_bar_with_status_bar"},
        new int[]{5},
        new int[]{R.layout.layout_action_bar_with_status_bar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  // listeners
  @Nullable
  public final View.OnClickListener mBoundInviteClick;
  @Nullable
  public final View.OnClickListener mBoundSaveImageClick;

  public ActivityInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field ids: 0 for the action bar and 1 for the item list.
    super(bindingComponent, root, 2
        , (LayoutActionBarWithStatusBarBinding) bindings[5]
        , (View) bindings[2]
        , (ViewPager2) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    headerView.setTag(null);
    viewPager.setTag(null);
    setRootTag(root);
    // The numbers are the ids onItemClick receives: 1 for the save-image text and 2 for the invite
    // text.
    mBoundInviteClick = new PositionClickListener(this, 2);
    mBoundSaveImageClick = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in both the 0xe and 0x8 masks, so the first pass binds the pager and also installs
      // the clicks and sizes.
      mDirtyFlags = 0x8L;
    }
    actionBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((InviteFriendVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InviteFriendVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x4 lies in 0xe, so a new view model re-reads the items and rebinds the pager, but does
      // not reapply clicks or sizes.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 1 matches updateRegistration(1, list) in executeBindings; any other id returns false.
    switch (localFieldId) {
      case 0:
        return onActionBarChanged((LayoutActionBarWithStatusBarBinding) object, fieldId);
      case 1:
        return onListChanged((ObservableList<String>) object, fieldId);
    }
    return false;
  }

  private boolean onActionBarChanged(LayoutActionBarWithStatusBarBinding layoutActionBar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onListChanged(ObservableList<String> list,
      int fieldId) {
    // Only whole-list notifications with BR._all set 0x2; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes made during this pass queue a further
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<String> list = null;
    ItemBinding binding = null;
    InviteFriendVM viewModel = mViewModel;

    if ((dirtyFlags & 0xeL) != 0) {

      // With a null view model, the binding and the list stay null and the list registration is
      // given null.
      if (viewModel != null) {
        // read viewModel.getItemBinding()
        binding = viewModel.getItemBinding();
        // read viewModel.getItems()
        list = viewModel.getItems();
      }
      updateRegistration(1, list);
    }
    // Depends on no variable, so it runs only on invalidateAll; the numbers go straight to the
    // AutoLayout helpers.
    if ((dirtyFlags & 0x8L) != 0) {
      ClickBindingAdapter
          .setOnClick(this.mboundView3, mBoundSaveImageClick);
      AutoLayout.setScaledMarginLeft(mboundView3, 22);
      AutoLayout.setScaledTextSize(mboundView3, 28);
      AutoLayout.setLayoutSize(mboundView3, 344, 80);
      ClickBindingAdapter
          .setOnClick(this.mboundView4, mBoundInviteClick);
      AutoLayout.setScaledMarginRight(mboundView4, 22);
      AutoLayout.setScaledTextSize(mboundView4, 28);
      AutoLayout.setLayoutSize(mboundView4, 344, 80);
      AutoLayout.setScaledLayoutHeight(headerView, 276);
      AutoLayout.setScaledLayoutHeight(viewPager, 856);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Example: a list replacement notifies with BR._all, onListChanged sets 0x2, and the next
      // pass reaches here with the new list while skipping the 0x8 block.
      ViewPager2BindingAdapters
          .bindViewPager(this.viewPager, binding, list, null, null, null, null);
    }
    executeBindingsOn(actionBarLayout);
  }

  @Override
  public final void onItemClick(int position, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    InviteFriendVM viewModel = mViewModel;
    // Read at click time, so a click made before a view model is set, or after it is cleared, does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);

    // Example: tapping the text in slot 4 runs listener id 2 and reaches inviteFriendClick; ids
    // other than 1 and 2 do nothing.
    switch (position) {
      case 1
          : {

        if (viewModelJavaLangObjectNull) {


          viewModel.baoCunImageClick();
        }
        break;
      }
      case 2
          : {

        if (viewModelJavaLangObjectNull) {


          viewModel.inviteFriendClick();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_action_bar
        flag 1 (0x2L): list
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
