/*
 * Binds the home screen layout to a HomeViewModel. The constructor takes 27 views mapped from the
 * inflated layout, wires six position click listeners and calls invalidateAll to schedule a first
 * full pass. executeBindings reads seven observables from the view model and registers each in
 * local slot 0 to 6. It pushes lists into the banner, the top view and three recyclers, and sets
 * visibility on spacers and the skeleton overlay. When a registered observable fires,
 * onFieldChange turns its slot into one bit of mDirtyFlags, and the next pass redoes only the work
 * guarded by that bit.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.HomeFragment;
import homemodule.binding.HomeBannerBindingAdapter;
import homemodule.binding.HomeTopBindingAdapter;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.ui.bean.ChallengeInfo;
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.ui.bean.HotUserInfo;
import com.prilanor.android.homemodule.ui.bean.PageMenu;
import com.prilanor.android.homemodule.ui.bean.VideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;
import com.prilanor.android.homemodule.view.HomeBannerView;
import com.prilanor.android.homemodule.view.HomeTopView;

import java.util.ArrayList;

/**
 * Implements ClickCallback so that each PositionClickListener built in the constructor reports its
 * own id, 1 to 6, back into onItemClick, which turns it into a view model navigation call.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the skeleton layout included under slot 2; it is built once in the static block
     * and read by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to the slot each one fills in the
     * bindings array (24, 25, 26).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // Bits mark which observables and variables need rebinding; 0x400 forces a full rebind.
    public long mDirtyFlags = -1L;

    @NonNull
    public final HomeTopView topView;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final Space spaceBanner;
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final TextView textBanner;
    @NonNull
    public final TextView textChallenge;
    @NonNull
    public final TextView textHotUser;
    @NonNull
    public final TextView textVideo;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout layoutMenu;
    @NonNull
    public final TextView textMenu;
    /**
     * Holds a binding of the included skeleton layout, not a plain view, so it has its own dirty
     * state that this class forwards to in invalidateAll, hasPendingBindings, executeBindings and
     * setLifecycleOwner.
     */
    @Nullable
    public final ViewSkeletonHomeBinding skeletonHome;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space spaceMenu;
    @NonNull
    public final Space spaceList;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final TextView textList;
    /**
     * Click listeners 1 to 6 are created once and reused on every full rebind; the number in each
     * name is the id that onItemClick receives.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Lets mapBindings walk the inflated tree into a 27-slot array, using sIncludes and
     * sViewsWithIds to place the included skeleton and the id-only views, then hands the array to
     * the main constructor.
     */
    public FragmentHomeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one slot for each observable that onFieldChange
        // handles, along with the views the base class keeps as fields.
        super(bindingComponent, root, 7, (HomeBannerView) bindings[4], (MySmartRefreshLayout) bindings[0], (View) bindings[25], (LinearLayout) bindings[24], (NestedScrollView) bindings[26], (RecyclerView) bindings[20], (RecyclerView) bindings[9], (RecyclerView) bindings[13]);
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // no longer carries binding data.
        this.bannerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.topView = (HomeTopView) bindings[1];
        this.topView.setTag(null);
        this.spaceTop = (Space) bindings[10];
        this.spaceTop.setTag(null);
        this.layoutTop = (LinearLayout) bindings[11];
        this.layoutTop.setTag(null);
        this.textTop = (TextView) bindings[12];
        this.textTop.setTag(null);
        this.spaceBanner = (Space) bindings[14];
        this.spaceBanner.setTag(null);
        this.layoutBanner = (LinearLayout) bindings[15];
        this.layoutBanner.setTag(null);
        this.textBanner = (TextView) bindings[16];
        this.textBanner.setTag(null);
        this.textChallenge = (TextView) bindings[17];
        this.textChallenge.setTag(null);
        this.textHotUser = (TextView) bindings[18];
        this.textHotUser.setTag(null);
        this.textVideo = (TextView) bindings[19];
        this.textVideo.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.layoutMenu = (LinearLayout) bindings[21];
        this.layoutMenu.setTag(null);
        this.textMenu = (TextView) bindings[22];
        this.textMenu.setTag(null);
        this.skeletonHome = (ViewSkeletonHomeBinding) bindings[23];
        // Slot 23 holds a binding object rather than a view, so it is registered as a contained
        // child binding instead of having a tag cleared.
        setContainedBinding(this.skeletonHome);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.spaceMenu = (Space) bindings[5];
        this.spaceMenu.setTag(null);
        this.spaceList = (Space) bindings[6];
        this.spaceList.setTag(null);
        this.layoutList = (LinearLayout) bindings[7];
        this.layoutList.setTag(null);
        this.textList = (TextView) bindings[8];
        this.textList.setTag(null);
        this.menuRecycler.setTag(null);
        this.materialRecycler.setTag(null);
        this.monitorRecycler.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 6);
        // Each listener keeps its id, and onItemClick switches on that id, so an id here must
        // match a case there.
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings pass applies every fixed size,
        // margin and click listener as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags: every guarded block in executeBindings
            // includes 0x400 in its mask, so older bits would add nothing.
            mDirtyFlags = 0x400L;
        }
        // The included skeleton keeps its own flags, so it is invalidated separately to be fully
        // rebound as well.
        skeletonHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton also counts, because executeBindings here runs it
        // through executeBindingsOn.
        if (skeletonHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each TaskCodes id selects one typed setter; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (TaskCodes.CODE_10 == variableId) {
            setFragment((HomeFragment) variable);
        } else if (TaskCodes.CODE_11 == variableId) {
            setFragmentManager((FragmentManager) variable);
        } else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is part of every data mask in executeBindings, so all seven observables
            // are read again and re-registered against the new view model.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call in
        // executeBindings, so slot 0 is the video list and slot 6 the banner list; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onVideoListChange((ObservableArrayList<VideoInfo>) object, fieldId);
            case 1 :
                return onPageMenuListChange((ObservableArrayList<PageMenu>) object, fieldId);
            case 2 :
                return onFlagChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onChallengeListChange((ObservableArrayList<ChallengeInfo>) object, fieldId);
            case 4 :
                return onHomeIndexChange((ObservableField<HomeIndexBean>) object, fieldId);
            case 5 :
                return onHotUserListChange((ObservableArrayList<HotUserInfo>) object, fieldId);
            case 6 :
                return onBannerListChange((ObservableArrayList<BannerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onVideoListChange(ObservableArrayList<VideoInfo> VideoList, int fieldId) {
        // Only a change reported under the CODE_0 field id sets bit 0x1, which executeBindings
        // tests through the 0x601 mask; any other id returns false, and no rebind follows.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageMenuListChange(ObservableArrayList<PageMenu> PageMenuList, int fieldId) {
        // Follows the same pattern: bit 0x2 feeds the 0x602 blocks that decide spaceMenu
        // visibility.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChange(ObservableBoolean Flag, int fieldId) {
        // Bit 0x4 drives the skeleton overlay visibility through the 0x604 blocks.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChallengeListChange(ObservableArrayList<ChallengeInfo> ChallengeList, int fieldId) {
        // Bit 0x8 reaches the challenge recycler and the banner header through the 0x608 blocks.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeIndexChange(ObservableField<HomeIndexBean> HomeIndex, int fieldId) {
        // Bit 0x10 makes the next pass read homeIndex.get() again and rebind topView.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotUserListChange(ObservableArrayList<HotUserInfo> HotUserList, int fieldId) {
        // Bit 0x20 rebinds the hot user recycler and spaceList.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerListChange(ObservableArrayList<BannerInfo> BannerList, int fieldId) {
        // Bit 0x40 rebinds only the banner list; no visibility depends on it.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mViewModel;
        // Assigned only when some data bit is set; the page menu check after the big block relies
        // on it staying null otherwise.
        ArrayList<PageMenu> pageMenuItems = null;
        OnItemBind<VideoInfo> viewModelVideoItemBinding;
        boolean viewModelPageMenuListNull;
        OnItemBind<ChallengeInfo> viewModelChallengeItemBinding;
        ObservableArrayList<ChallengeInfo> viewModelChallengeList;
        int viewModelChallengeList3;
        int viewModelFlag1Vie3;
        HomeIndexBean viewModelHomeIndexGet;
        OnItemBind<HotUserInfo> viewModelHotUserItemBinding;
        ObservableArrayList<HotUserInfo> viewModelHotUserList;
        int viewModelHotUserList3;
        ObservableArrayList<BannerInfo> viewModelBannerList;
        ObservableArrayList<VideoInfo> viewModelVideoList;
        int viewModelVideoList3;

        // 0x67f is the union of the seven observable bits with 0x200 and 0x400; if none of them is
        // set, nothing is read and every local takes its default in the else branch.
        if ((dirtyFlags & 0x67fL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.videoItemBinding and viewModel.videoList
                    viewModelVideoItemBinding = viewModel.getVideoItemBinding();
                    viewModelVideoList = viewModel.getVideoList();
                } else {
                    viewModelVideoItemBinding = null;
                    viewModelVideoList = null;
                }
                // Registers slot 0 on the current list so that later changes to it reach
                // onVideoListChange.
                updateRegistration(0, viewModelVideoList);
                // read viewModel.videoList.size() > 0
                boolean hasVideos = (viewModelVideoList != null ? viewModelVideoList.size() : 0) > 0;
                if ((dirtyFlags & 0x601L) != 0L) {
                    // Records which branch was taken in the local copy of the flags only; these
                    // extra bits are never stored back into mDirtyFlags.
                    dirtyFlags |= hasVideos ? 0x10000L : 0x8000L;
                }
                viewModelVideoList3 = hasVideos ? 0 : 8;
            } else {
                viewModelVideoItemBinding = null;
                viewModelVideoList = null;
                // These defaults never reach a view, because the apply steps that would use them
                // are guarded by the same mask.
                viewModelVideoList3 = 0;
            }

            ObservableArrayList<PageMenu> viewModelPageMenuList;
            if ((dirtyFlags & 0x602L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.pageMenuList
                    viewModelPageMenuList = viewModel.getPageMenuList();
                } else {
                    viewModelPageMenuList = null;
                }
                updateRegistration(1, viewModelPageMenuList);
                // read viewModel.pageMenuList == null
                viewModelPageMenuListNull = viewModelPageMenuList == null;
                if ((dirtyFlags & 0x602L) != 0L) {
                    if (viewModelPageMenuListNull) {
                        // 0x400000 marks a null list and 0x200000 a non-null one; the size check
                        // below counts only when 0x200000 is set.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelPageMenuList = null;
                viewModelPageMenuListNull = false;
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.challengeItemBinding and viewModel.challengeUserList
                    viewModelChallengeItemBinding = viewModel.getChallengeItemBinding();
                    viewModelChallengeList = viewModel.getChallengeUserList();
                } else {
                    viewModelChallengeList = null;
                    viewModelChallengeItemBinding = null;
                }
                // Slot 3 pairs with onChallengeListChange.
                updateRegistration(3, viewModelChallengeList);
                // read viewModel.challengeUserList.size() > 0
                boolean hasChallenges = (viewModelChallengeList != null ? viewModelChallengeList.size() : 0) > 0;
                if ((dirtyFlags & 0x608L) != 0L) {
                    dirtyFlags |= hasChallenges ? 0x100000L : 0x80000L;
                }
                // Follows the same rule as the video list: 0 when there is at least one challenge,
                // 8 otherwise, and the value is shared by spaceBanner and layoutBanner.
                viewModelChallengeList3 = hasChallenges ? 0 : 8;
            } else {
                viewModelChallengeList = null;
                viewModelChallengeItemBinding = null;
                viewModelChallengeList3 = 0;
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean viewModelFlag;
                if (viewModel != null) {
                    // read viewModel.flag1
                    viewModelFlag = viewModel.getFlag();
                } else {
                    viewModelFlag = null;
                }
                // Slot 2 is registered before the value is read, so a later toggle of the flag
                // reaches onFlagChange.
                updateRegistration(2, viewModelFlag);
                boolean flagSet;
                // A missing flag counts as false, which gives the skeleton root 8 (View.GONE);
                // true gives 0 and shows it.
                if (viewModelFlag != null) {
                    flagSet = viewModelFlag.get();
                } else {
                    flagSet = false;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    dirtyFlags |= flagSet ? 0x4000L : 0x2000L;
                }
                // read viewModel.flag1 ? 0 : 8
                viewModelFlag1Vie3 = flagSet ? 0 : 8;
            } else {
                viewModelFlag1Vie3 = 0;
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<HomeIndexBean> viewModelHomeIndex;
                if (viewModel != null) {
                    // read viewModel.homeIndex
                    viewModelHomeIndex = viewModel.getHomeIndex();
                } else {
                    viewModelHomeIndex = null;
                }
                // The field itself is registered, not its value, so replacing the HomeIndexBean
                // through set() marks bit 0x10.
                updateRegistration(4, viewModelHomeIndex);
                if (viewModelHomeIndex != null) {
                    // read viewModel.homeIndex.get()
                    viewModelHomeIndexGet = viewModelHomeIndex.get();
                } else {
                    viewModelHomeIndexGet = null;
                }
            } else {
                viewModelHomeIndexGet = null;
            }

            if ((dirtyFlags & 0x620L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.hotUserItemBinding and viewModel.hotUserUserList
                    viewModelHotUserItemBinding = viewModel.getHotUserItemBinding();
                    viewModelHotUserList = viewModel.getHotUserUserList();
                } else {
                    viewModelHotUserList = null;
                    viewModelHotUserItemBinding = null;
                }
                // Slot 5 pairs with onHotUserListChange; the size test below sets spaceList
                // visibility.
                updateRegistration(5, viewModelHotUserList);
                // read viewModel.hotUserUserList.size() > 0
                boolean hasHotUsers = (viewModelHotUserList != null ? viewModelHotUserList.size() : 0) > 0;
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags |= hasHotUsers ? 0x40000L : 0x20000L;
                }
                viewModelHotUserList3 = hasHotUsers ? 0 : 8;
            } else {
                viewModelHotUserList = null;
                viewModelHotUserItemBinding = null;
                viewModelHotUserList3 = 0;
            }

            if ((dirtyFlags & 0x640L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.getBannerList();
                } else {
                    viewModelBannerList = null;
                }
                // Slot 6 is registered so that changes to the banner list lead to a rebind of
                // bannerView.
                updateRegistration(6, viewModelBannerList);
            } else {
                viewModelBannerList = null;
            }
            // Copied out so that the page menu size check after this block can still see the list.
            pageMenuItems = viewModelPageMenuList;
        } else {
            // No data bit is set, so nothing is read from the view model and every data-dependent
            // apply step below is skipped.
            viewModelBannerList = null;
            viewModelVideoItemBinding = null;
            viewModelChallengeList = null;
            viewModelHotUserList = null;
            viewModelHomeIndexGet = null;
            viewModelChallengeItemBinding = null;
            viewModelHotUserItemBinding = null;
            viewModelVideoList = null;
            viewModelVideoList3 = 0;
            viewModelHotUserList3 = 0;
            viewModelFlag1Vie3 = 0;
            viewModelChallengeList3 = 0;
            viewModelPageMenuListNull = false;
        }
        // read viewModel.pageMenuList == null || viewModel.pageMenuList.size() == 0
        boolean pageMenuHidden = (dirtyFlags & 0x200000L) != 0L
                && (pageMenuItems != null ? pageMenuItems.size() : 0) == 0;
        int viewModelPageMenuList3;
        // The page menu space is hidden when the list is null or empty. For example, a non-null
        // list with 0 items has 0x200000 set and size 0, so spaceMenu gets 8; with 2 items it gets
        // 0; a null list is forced to hidden just below.
        if ((dirtyFlags & 0x602L) != 0L) {
            if (viewModelPageMenuListNull) {
                pageMenuHidden = true;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                dirtyFlags |= pageMenuHidden ? 0x1000L : 0x800L;
            }
            viewModelPageMenuList3 = pageMenuHidden ? 8 : 0;
        } else {
            viewModelPageMenuList3 = 0;
        }

        // Each apply step runs only if its own bit, 0x200 or 0x400 is set, so one observable
        // change touches only its own views.
        if ((dirtyFlags & 0x640L) != 0L) {
            HomeBannerBindingAdapter.bindBannerData(this.bannerView, viewModelBannerList);
        }
        // Runs only on a full rebind, because these sizes, margins, paddings, text sizes, click
        // listeners and disabled item animators do not depend on data.
        if ((dirtyFlags & 0x400L) != 0L) {
            AutoLayout.setHeight(this.bannerView, 260);
            AutoLayout.setMarginLeft(this.bannerView, 24);
            AutoLayout.setMarginRight(this.bannerView, 24);
            AutoLayout.setMarginBottom(this.topView, 24);
            AutoLayout.setMarginLeft(this.topView, 24);
            AutoLayout.setMarginRight(this.topView, 24);
            AutoLayout.setMarginTop(this.topView, 30);
            AutoLayout.setHeight(this.spaceTop, 24);
            // mCallback2 reports id 2, which onItemClick turns into goChallengeRank.
            ClickBindingAdapter.setOnClick(this.layoutTop, mCallback2);
            AutoLayout.setMarginLeft(this.layoutTop, 24);
            AutoLayout.setMarginRight(this.layoutTop, 24);
            AutoLayout.setPaddingBottom(this.layoutTop, 20);
            AutoLayout.setPaddingLeft(this.layoutTop, 24);
            AutoLayout.setPaddingRight(this.layoutTop, 24);
            AutoLayout.setPaddingTop(this.layoutTop, 24);
            AutoLayout.textSize(this.textTop, 36);
            AutoLayout.setHeight(this.spaceBanner, 24);
            // Ids 3 and 4 both lead to goTypeList(0), while ids 5 and 6 below lead to
            // goTypeList(1) and goTypeList(2).
            ClickBindingAdapter.setOnClick(this.layoutBanner, mCallback3);
            AutoLayout.setMarginLeft(this.layoutBanner, 24);
            AutoLayout.setMarginRight(this.layoutBanner, 24);
            AutoLayout.setPaddingBottom(this.layoutBanner, 10);
            AutoLayout.setPaddingLeft(this.layoutBanner, 24);
            AutoLayout.setPaddingRight(this.layoutBanner, 24);
            AutoLayout.setPaddingTop(this.layoutBanner, 24);
            AutoLayout.textSize(this.textBanner, 36);
            ClickBindingAdapter.setOnClick(this.textChallenge, mCallback4);
            AutoLayout.textSize(this.textChallenge, 28);
            ClickBindingAdapter.setOnClick(this.textHotUser, mCallback5);
            AutoLayout.setMarginLeft(this.textHotUser, 60);
            AutoLayout.setMarginRight(this.textHotUser, 60);
            AutoLayout.textSize(this.textHotUser, 28);
            ClickBindingAdapter.setOnClick(this.textVideo, mCallback6);
            AutoLayout.textSize(this.textVideo, 28);
            AutoLayout.setHeight(this.layoutMenu, 230);
            AutoLayout.setMarginLeft(this.textMenu, 8);
            AutoLayout.textSize(this.textMenu, 24);
            AutoLayout.setHeight(this.imageView, 250);
            AutoLayout.setHeight(this.spaceMenu, 24);
            AutoLayout.setHeight(this.spaceList, 24);
            AutoLayout.setMarginLeft(this.layoutList, 24);
            AutoLayout.setMarginRight(this.layoutList, 24);
            AutoLayout.setPaddingBottom(this.layoutList, 10);
            AutoLayout.setPaddingLeft(this.layoutList, 24);
            AutoLayout.setPaddingRight(this.layoutList, 24);
            AutoLayout.setPaddingTop(this.layoutList, 24);
            // Id 1 leads to goToFullList.
            ClickBindingAdapter.setOnClick(this.textList, mCallback1);
            AutoLayout.textSize(this.textList, 36);
            AutoLayout.setMarginTop(this.menuRecycler, 16);
            ViewBindings.setItemAnimatorEnabled(this.menuRecycler, false);
            AutoLayout.setMarginTop(this.materialRecycler, 16);
            ViewBindings.setItemAnimatorEnabled(this.materialRecycler, false);
            AutoLayout.setMarginTop(this.monitorRecycler, 16);
            ViewBindings.setItemAnimatorEnabled(this.monitorRecycler, false);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // A null view model or a null homeIndex value reaches the adapter as null.
            HomeTopBindingAdapter.bindData(this.topView, viewModelHomeIndexGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.spaceTop.setVisibility(viewModelVideoList3);
            // monitorRecycler shows the video list through the view model's video item binding.
            RecyclerBindingAdapters.bindRecyclerView(this.monitorRecycler, BindingAdapters.toItemBinding(viewModelVideoItemBinding), viewModelVideoList, null, null, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.spaceBanner.setVisibility(viewModelChallengeList3);
            this.layoutBanner.setVisibility(viewModelChallengeList3);
            // menuRecycler shows the challenge list, not the page menu list.
            RecyclerBindingAdapters.bindRecyclerView(this.menuRecycler, BindingAdapters.toItemBinding(viewModelChallengeItemBinding), viewModelChallengeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Visibility is set on the included layout's root view, so the whole skeleton is shown
            // or hidden at once.
            this.skeletonHome.getRoot().setVisibility(viewModelFlag1Vie3);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.spaceMenu.setVisibility(viewModelPageMenuList3);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.spaceList.setVisibility(viewModelHotUserList3);
            // materialRecycler shows the hot user list.
            RecyclerBindingAdapters.bindRecyclerView(this.materialRecycler, BindingAdapters.toItemBinding(viewModelHotUserItemBinding), viewModelHotUserList, null, null, null, null);
        }
        // Runs the included skeleton's pending bindings after this binding's own, in the same
        // pass.
        executeBindingsOn(skeletonHome);
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click after setViewModel(null) does nothing.
        com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel viewModel = this.mViewModel;
        // viewModel != null
        java.lang.Boolean viewModelJavaLangObject = false;

        // viewId is the id given to the PositionClickListener in the constructor; an id with no
        // matching case is ignored.
        switch(viewId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                        // read viewModel.goToFullList()
                        viewModel.goToFullList();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                        // read viewModel.goChallengeRank()
                        viewModel.goChallengeRank();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                    viewModel.goTypeList(0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                    viewModel.goTypeList(0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                    viewModel.goTypeList(1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                    viewModel.goTypeList(2);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwards the owner so that the included binding observes with the same lifecycle owner
        // as this one.
        this.skeletonHome.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 27 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);

        // The skeleton layout is included under the view in slot 2 (frameContainer), and its
        // binding fills slot 23.
        sIncludes.setIncludes(2
            , new String[] {"view_skeleton_home"}
            , new int[] {23}
            , new int[] {R.layout.view_skeleton_home});
        sViewsWithIds = new SparseIntArray();
        // Slots 24 to 26 are the ones the constructor passes to the base class as LinearLayout,
        // View and NestedScrollView.
        sViewsWithIds.put(R.id.ll_top, 24);
        sViewsWithIds.put(R.id.ll_status_bar, 25);
        sViewsWithIds.put(R.id.ns_root, 26);
    }


}
