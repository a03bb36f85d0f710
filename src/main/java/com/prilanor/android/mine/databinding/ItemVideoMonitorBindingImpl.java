/*
 * Renders one monitored video row from a VideoMonitorItemBean: title, cover, like and comment
 * counts with their icons, and a pair of top views shown when bean.isDeleted() returns 1. Setters
 * record a dirty bit and request a rebind. executeBindings snapshots the bits and derives every
 * view value from the bean in one block. It then writes the views in two blocks, one for fixed
 * sizes and listeners and one for bean data. The view model is never drawn; it is only read inside
 * onItemClick when one of the two listeners fires.
 */
package com.prilanor.android.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import listener.PositionClickListener;
import app.mine.BR;
import com.prilanor.android.lite.R;

/**
 * Binds a video monitor row to a VideoMonitorItemBean. Taps on rootLayout (position 1) call
 * onItemClick, and taps on maskView (position 2) call onSettingClick. Dirty bits: 0x1 is bean, 0x2
 * is viewModel and 0x4 is the static layout values.
 */
public class ItemVideoMonitorBindingImpl extends ItemVideoMonitorBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null, so mapBindings has no included layouts to resolve for this row.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Null, so every bound view is found through a binding tag rather than by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView topIconView;
    @NonNull
    public final TextView topTextView;
    @NonNull
    public final ImageView topTitleView;
    @NonNull
    public final TextView topTitleView2;
    // listeners
    @Nullable
    public final View.OnClickListener rootClickListener;
    @Nullable
    public final View.OnClickListener maskClickListener;

    public ItemVideoMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 tagged views into indices 0 to 13. The inherited fields take
        // indices 1, 4, 5 and 8 to 13, and this class keeps 0, 2, 3, 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemVideoMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not index order:
        // bindings[11] is durationView and bindings[4] is titleView. Reordering them would hand
        // the wrong views to the wrong fields, or fail at a cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding tags once each view has been mapped.
        this.durationView.setTag(null);
        this.likeCountView.setTag(null);
        this.likeIconView.setTag(null);
        this.nicknameView.setTag(null);
        this.commentCountView.setTag(null);
        this.commentIconView.setTag(null);
        this.coverImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topIconView = (ImageView) bindings[2];
        this.topIconView.setTag(null);
        this.topTextView = (TextView) bindings[3];
        this.topTextView.setTag(null);
        this.topTitleView = (ImageView) bindings[6];
        this.topTitleView.setTag(null);
        this.topTitleView2 = (TextView) bindings[7];
        this.topTitleView2.setTag(null);
        this.maskView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new PositionClickListener(this, 1);
        // Position 2 is the value that onItemClick maps to onSettingClick, and position 1 maps to
        // onItemClick.
        maskClickListener = new PositionClickListener(this, 2);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only bit 0x4. The bean block's mask 0x5 includes that bit, so a
                // full invalidate redraws both the fixed values and the bean views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the viewModel bit 0x2 that no view-writing block
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The bean is registered under BR.item, so callers must pass that id to set it. Unknown
        // ids return false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setBean((VideoMonitorItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoMonitorVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable VideoMonitorItemBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoMonitorVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither view mask (0x4 or 0x5), so a new view model triggers a pass
            // that changes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoMonitorItemBean bean = this.bean;
        java.lang.String beanReturnRowLikeCount = null;
        java.lang.String beanReturnRowCommentCount = null;
        java.lang.String beanCover = null;
        java.lang.String beanTitle = null;
        boolean beanVisRowLikeCountIcon = false;
        boolean beanVisRowCommentCountIcon = false;
        int beanIsDeleted = 0;
        java.lang.Long beanRowCommentCount = null;
        java.lang.Long beanRowLikeCount = null;
        boolean beanIsDeletedInt1 = false;
        long beanRowCommentCountJavaLangLongUnbox = 0;
        long beanRowLikeCountJavaLangLongUnbox = 0;
        boolean beanRowCommentCountJavaLangLongUnboxGt0 = false;
        boolean beanRowLikeCountJavaLangLongUnboxGt0 = false;
        int beanVisRowLikeCountIconViewVISIBLEViewGONE = 0;
        int beanVisRowCommentCountIconViewVISIBLEViewGONE = 0;
        int beanIsDeletedInt1ViewVISIBLEViewGONE = 0;
        Drawable likeIconDrawable = null;
        Drawable commentIconDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every local keeps its default. safeUnbox turns the null counts
                // into 0, so both count icons get video_monitor_icon1. Both visibility flags stay
                // false, so those icons are GONE. isDeleted stays 0, so the two top views are
                // GONE.
                if (bean != null) {
                    // read bean.returnRowLikeCount
                    beanReturnRowLikeCount = bean.returnRowLikeCount();
                    // read bean.returnRowCommentCount
                    beanReturnRowCommentCount = bean.returnRowCommentCount();
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.visRowLikeCountIcon
                    beanVisRowLikeCountIcon = bean.visRowLikeCountIcon();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.isDeleted
                    beanIsDeleted = bean.isDeleted();
                    // read bean.rowCommentCount
                    beanRowCommentCount = bean.getRowCommentCount();
                    // read bean.visRowCommentCountIcon
                    beanVisRowCommentCountIcon = bean.visRowCommentCountIcon();
                    // read bean.rowLikeCount
                    beanRowLikeCount = bean.getRowLikeCount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanVisRowLikeCountIcon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanVisRowCommentCountIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read bean.visRowLikeCountIcon ? View.VISIBLE : View.GONE
                beanVisRowLikeCountIconViewVISIBLEViewGONE = ((beanVisRowLikeCountIcon) ? (View.VISIBLE) : (View.GONE));
                // read bean.isDeleted == 1
                beanIsDeletedInt1 = (beanIsDeleted) == (1);
                // read bean.rowCommentCount
                beanRowCommentCountJavaLangLongUnbox = ViewDataBinding.safeUnbox(beanRowCommentCount);
                // read bean.visRowCommentCountIcon ? View.VISIBLE : View.GONE
                beanVisRowCommentCountIconViewVISIBLEViewGONE = ((beanVisRowCommentCountIcon) ? (View.VISIBLE) : (View.GONE));
                // read bean.rowLikeCount
                beanRowLikeCountJavaLangLongUnbox = ViewDataBinding.safeUnbox(beanRowLikeCount);
            // isDeleted is compared with exactly 1, so any other value hides topIconView and
            // topTextView, including 0 from a null bean.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsDeletedInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read bean.isDeleted == 1 ? View.VISIBLE : View.GONE
                beanIsDeletedInt1ViewVISIBLEViewGONE = ((beanIsDeletedInt1) ? (View.VISIBLE) : (View.GONE));
                // read bean.rowCommentCount > 0
                beanRowCommentCountJavaLangLongUnboxGt0 = (beanRowCommentCountJavaLangLongUnbox) > (0L);
                // read bean.rowLikeCount > 0
                beanRowLikeCountJavaLangLongUnboxGt0 = (beanRowLikeCountJavaLangLongUnbox) > (0L);
            // By this point the counts have been compared with 0. A rowCommentCount of 3 gives
            // true, and the comment icon later gets video_monitor_icon2. A count of 0, or null
            // unboxed to 0, gives video_monitor_icon1. Likes follow the same rule.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanRowCommentCountJavaLangLongUnboxGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanRowLikeCountJavaLangLongUnboxGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.rowCommentCount > 0 ? @drawable/video_monitor_icon2 : @drawable/video_monitor_icon1
                commentIconDrawable = getDrawableFromResource(this.commentIconView, ((beanRowCommentCountJavaLangLongUnboxGt0) ? (R.drawable.video_monitor_icon2) : (R.drawable.video_monitor_icon1)));
                // read bean.rowLikeCount > 0 ? @drawable/video_monitor_icon2 : @drawable/video_monitor_icon1
                likeIconDrawable = getDrawableFromResource(this.likeIconView, ((beanRowLikeCountJavaLangLongUnboxGt0) ? (R.drawable.video_monitor_icon2) : (R.drawable.video_monitor_icon1)));
        }
        // Fixed block, run only when bit 0x4 is set. It attaches both click listeners and applies
        // the constant size, margin and text-size values, so a new bean never re-applies them.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.setScaledMarginBottom(this.durationView, 62);
            AutoLayout.setScaledMarginRight(this.durationView, 80);
            AutoLayout.setScaledTextSize(this.durationView, 24);
            AutoLayout.setScaledTextSize(this.likeCountView, 36);
            AutoLayout.setScaledMarginLeft(this.likeIconView, 10);
            AutoLayout.setLayoutSize(this.likeIconView, 14, 11);
            AutoLayout.setScaledMarginBottom(this.nicknameView, 62);
            AutoLayout.setScaledMarginLeft(this.nicknameView, 78);
            AutoLayout.setScaledTextSize(this.nicknameView, 24);
            AutoLayout.setScaledTextSize(this.commentCountView, 36);
            AutoLayout.setScaledMarginLeft(this.commentIconView, 10);
            AutoLayout.setLayoutSize(this.commentIconView, 14, 11);
            AutoLayout.setScaledMarginLeft(this.coverImageView, 16);
            AutoLayout.setLayoutSize(this.coverImageView, 132, 176);
            ClickBindingAdapter.setOnClick(this.rootLayout, rootClickListener);
            AutoLayout.setScaledLayoutHeight(this.rootLayout, 208);
            AutoLayout.setScaledMarginHorizontal(this.rootLayout, 24);
            AutoLayout.setScaledMarginTop(this.rootLayout, 16);
            AutoLayout.setScaledMarginLeft(this.topIconView, 16);
            AutoLayout.setLayoutSize(this.topIconView, 132, 176);
            AutoLayout.setScaledTextSize(this.topTextView, 24);
            AutoLayout.setScaledMarginLeft(this.topTitleView, 16);
            AutoLayout.setLayoutSize(this.topTitleView, 27, 24);
            AutoLayout.setScaledMarginRight(this.topTitleView2, 16);
            AutoLayout.setScaledTextSize(this.topTitleView2, 24);
            ClickBindingAdapter.setOnClick(this.maskView, maskClickListener);
            AutoLayout.setScaledMarginRight(this.maskView, 16);
            AutoLayout.setLayoutSize(this.maskView, 112, 48);
            AutoLayout.setScaledMarginLeft(this.titleView, 16);
            AutoLayout.setScaledMarginRight(this.titleView, 24);
            AutoLayout.setScaledMarginTop(this.titleView, 16);
            AutoLayout.setScaledTextSize(this.titleView, 32);
        }
        // Bean block, run for a new bean (0x1) or a full invalidate (0x4). It writes the values
        // derived in the first block.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.likeCountView, beanReturnRowLikeCount);
            // Visibility comes from visRowLikeCountIcon and the image from rowLikeCount, so a
            // visible icon can show either drawable. The comment icon below works the same way.
            this.likeIconView.setVisibility(beanVisRowLikeCountIconViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.likeIconView, likeIconDrawable);
            TextViewBindingAdapter.setText(this.commentCountView, beanReturnRowCommentCount);
            this.commentIconView.setVisibility(beanVisRowCommentCountIconViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.commentIconView, commentIconDrawable);
            // beanCover is null when the bean is null. The placeholder drawable is looked up from
            // coverImageView's context on every such pass.
            ImageBindings.loadImageCornerWithError(this.coverImageView, beanCover, 4, 5, getDrawableFromResource(this.coverImageView, R.drawable.place_216_286_8px));
            // Both top views share one computed visibility, so they always show or hide together.
            this.topIconView.setVisibility(beanIsDeletedInt1ViewVISIBLEViewGONE);
            this.topTextView.setVisibility(beanIsDeletedInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }

    /**
     * Reads the bean and view model at tap time, so it uses whatever was last set rather than what
     * was bound.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // bean
        VideoMonitorItemBean bean = this.bean;
        // viewModel
        VideoMonitorVM viewModel = this.viewModel;



        boolean viewModelJavaLangObjectNull = false;


        // Positions other than 1 and 2 match no case, and the tap does nothing.
        switch(position) {
            case 1: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model makes the tap do nothing; a null bean is passed on as it is.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(bean);
                }
                break;
            }
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The same null check applies to the mask tap, which calls onSettingClick with the
                // current bean.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettingClick(bean);
                }
                break;
            }
        }
    }

    // dirty flag
    // bit 0x1: bean, bit 0x2: viewModel, bit 0x4: static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
