/*
 * Binds one star-category entry in the popup list. The category supplies the name text and whether
 * the hot badge shows, and the popup's observable selected id decides whether this entry's
 * selection mark is visible. Setters and setVariable record a dirty bit and request a rebind;
 * executeBindings then takes and clears the bits under the lock and writes only the affected
 * views. The selected id is registered as local field 0, so its changes come back through
 * onFieldChange. Taps on the root layout are passed to the popup with the entry's index.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.view.pop.StarCategoryPop;

public class ItemStarCategoryPopBindingImpl extends ItemStarCategoryPopBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapping R.id.layout_name to slot 5 is what lets the constructor read nameLayout from
        // bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View selectedMark;
    @NonNull
    public final LinearLayout hotContainer;
    @NonNull
    public final ImageView iconImage;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemStarCategoryPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemStarCategoryPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with the popup's selected id.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedMark = (android.view.View) bindings[2];
        this.selectedMark.setTag(null);
        this.hotContainer = (android.widget.LinearLayout) bindings[3];
        this.hotContainer.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10, which every mask in
        // executeBindings includes, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable StarCategory category) {
        this.mCategory = category;
        synchronized (this) {
            // Bit 0x2 feeds both the name/hot block (mask 0x12) and the selection block (mask
            // 0x1b), because the category id is compared with the selected id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.data);
        super.requestRebind();
    }

    @Override
    public void setCategoryIndex(@Nullable Integer categoryIndex) {
        this.mCategoryIndex = categoryIndex;
        synchronized (this) {
            // The index is read only in onItemClick, so bit 0x4 schedules a rebind without
            // changing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.index);
        super.requestRebind();
    }

    @Override
    public void setPop(@Nullable StarCategoryPop pop) {
        this.mPop = pop;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (TaskCodes.data == variableId) {
            setCategory((StarCategory) variable);
        } else if (TaskCodes.index == variableId) {
            setCategoryIndex((Integer) variable);
        } else {
            if (TaskCodes.viewModel != variableId) {
                return false;
            }
            setPop((StarCategoryPop) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedIdChange((ObservableInt) object, fieldId);
    }
    private boolean onSelectedIdChange(ObservableInt selectedId, int fieldId) {
        // Only a change reported with TaskCodes._all sets bit 0x1 and asks for a rebind; any other
        // field id returns false.
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarCategory category = mCategory;
        StarCategoryPop viewModel = mPop;
        int selectedMarkVisibility = 0;
        int hotVisibility;
        String name;

        // Mask 0x1b covers the selected id (0x1), the category (0x2), the popup (0x8) and a full
        // rebind (0x10), and any of these can change whether this entry is selected.
        if ((dirtyFlags & 0x1bL) != 0) {
            boolean selected = true;
            long categoryDirty = dirtyFlags & 0x12L;
            if (categoryDirty != 0) {
                int hot;
                if (category != null) {
                    hot = category.isHot();
                    name = category.getName();
                } else {
                    hot = 0;
                    name = null;
                }
                // Only isHot() equal to 1 counts as hot; a null category counts as 0, so the hot
                // container becomes GONE (8) and the name is cleared.
                boolean isHot = hot == 1;
                if (categoryDirty != 0) {
                    dirtyFlags |= isHot ? 0x100L : 0x80L;
                }
                hotVisibility = isHot ? 0 : 8;
            } else {
                hotVisibility = 0;
                name = null;
            }
            int categoryId = category != null ? category.getId() : 0;
            ObservableInt selectedId;
            if (viewModel != null) {
                selectedId = viewModel.getSelectedId();
            } else {
                selectedId = null;
            }
            // Re-registering on every pass points local field 0 at the current popup's selected
            // id, or at null when no popup is bound.
            updateRegistration(0, selectedId);
            // the mark is shown only for the category whose id is the selected one
            if ((selectedId != null ? selectedId.get() : 0) != categoryId) {
                selected = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= selected ? 0x40L : 0x20L;
            }
            // For example, selected id 7 and category id 7 leave the mark VISIBLE (0), while
            // category id 9 makes it INVISIBLE (4), which keeps its space in the row.
            if (!selected) {
                selectedMarkVisibility = 4;
            }
        } else {
            hotVisibility = 0;
            name = null;
        }

        // These sizes and the click listener depend on no variable, so they are applied only when
        // invalidateAll has set bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            ClickBindingAdapter.setOnClick(this.rootLayout, clickListener);
            AutoLayout.setScaledPaddingBottom(this.rootLayout, 20);
            AutoLayout.setScaledMarginTop(this.selectedMark, 2);
            AutoLayout.setLayoutSize(this.selectedMark, 32, 4);
            AutoLayout.setScaledLayoutHeight(this.hotContainer, 42);
            AutoLayout.setScaledMarginLeft(this.hotContainer, 12);
            AutoLayout.setLayoutSize(this.iconImage, 16, 20);
            AutoLayout.setScaledLayoutHeight(this.nameText, 42);
            AutoLayout.setScaledPaddingLeft(this.nameText, 4);
            AutoLayout.setScaledPaddingRight(this.nameText, 4);
            AutoLayout.setScaledTextSize(this.nameText, 28);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.selectedMark.setVisibility(selectedMarkVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.hotContainer.setVisibility(hotVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Requires mCategoryIndex to be non-null whenever a popup is bound, because it is unboxed
        // with intValue() before the popup hears which entry was tapped.
        Integer categoryIndex = mCategoryIndex;
        com.prilanor.android.homemodule.view.pop.StarCategoryPop viewModel = mPop;

        if (viewModel != null) {
            viewModel.onItemClick(categoryIndex.intValue());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
