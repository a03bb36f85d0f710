/*
 * Binds the music search header, a ConstraintLayout with a title and two labels, to a
 * SearchResultMusicViewModel. setViewModel and the two observable callbacks only set bits in
 * mDirtyFlags. executeBindings later snapshots and clears those bits and redoes only the parts
 * they cover. The model's typeIndex picks which label is visible and its countObs string fills the
 * title. A one-time pass scales margins and text sizes and sends clicks on the first label to the
 * model's onNoResultClick.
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

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;

import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import app.binding2.AutoLayout;
import resources.BindingVariables;

public class SearchVhHeaderMusicHelperBindingImpl extends SearchVhHeaderMusicHelperBinding implements PositionClickListener.ClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone; mapBindings finds all four views by their tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 1 typeIndex, 2 countObs, 16 viewModel, 32 one-time bindings.
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    @Nullable
    public final View.OnClickListener clickListener;

    public SearchVhHeaderMusicHelperBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchVhHeaderMusicHelperBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 reserves observable slots 0 (typeIndex) and 1 (countObs), the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstLabel = (TextView) bindings[2];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[3];
        this.secondLabel.setTag(null);
        setRootTag(root);

        // Passes this binding as the callback and 1 as the source id; onItemClick ignores the id.
        this.clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Override
    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Override
    public void setViewModel(@Nullable SearchResultMusicViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 16 falls in masks 49, 50 and 51, so a new model refreshes both the label
            // visibility and the title.
            mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.CONTEXT == variableId) {
            setContext((Context) variable);

        } else if (BindingVariables.TYPE == variableId) {
            setType((String) variable);

        } else {
            if (BindingVariables.VIEW_MODEL != variableId) {
                return false;
            }
            setViewModel((SearchResultMusicViewModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // bits for the next pass instead of being wiped.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int typeIndexGet = 0;
        boolean typeTypeIndex0 = false;
        boolean typeTypeIndex1Int0 = false;
        boolean typeTypeIndex1Int1 = false;
        SearchResultMusicViewModel viewModel = this.viewModel;
        String countCountObs = null;

        // 51 = 32|16|2|1: a full invalidation, a new model or either observable changing requires
        // the model's values to be read again.
        if ((flags & 51L) != 0L) {

            if ((flags & 49L) != 0L) {
                ObservableInt typeIndex = null;
                if (viewModel != null) {
                    typeIndex = viewModel.getTypeIndex();
                }
                // Moves the slot-0 listener onto the current typeIndex, dropping it for null;
                // later changes arrive in onIntFieldChanged.
                updateRegistration(0, typeIndex);

                if (typeIndex != null) {
                    typeIndexGet = typeIndex.get();
                }
                typeTypeIndex0 = typeIndexGet == 0;
                typeTypeIndex1Int0 = typeIndexGet == 1;
                if ((flags & 49L) != 0L) {
                    if (typeTypeIndex0) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }
                if ((flags & 49L) != 0L) {
                    // Bit 1024 means the index is not 1; only then does the later check for 2 run.
                    if (typeTypeIndex1Int0) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }
            }

            if ((flags & 50L) != 0L) {
                ObservableField<String> countObs = null;
                if (viewModel != null) {
                    countObs = viewModel.getCountObs();
                }
                // Slot 1 follows countObs the same way, and its changes set bit 2; with no model
                // or no field the title text stays null.
                updateRegistration(1, countObs);

                if (countObs != null) {
                    countCountObs = countObs.get();
                }
            }
        }

        if ((flags & 1024L) != 0L) {
            typeTypeIndex1Int1 = (typeIndexGet == 2);
        }

        int typeTypeIndex0Int8 = 0;
        int typeTypeIndex1Int1Int8 = 0;

        if ((flags & 49L) != 0L) {

            // Index 1 skips the 1024 check and becomes true here, and index 2 becomes true in the
            // 1024 branch. Index 0 or any other value stays false, so secondLabel shows only for 1
            // and 2.
            if (typeTypeIndex1Int0) {
                typeTypeIndex1Int1 = true;
            }
            if ((flags & 49L) != 0L) {
                if (typeTypeIndex1Int1) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; index 0 gives firstLabel 0 and secondLabel
            // 8, index 2 gives 8 and 0, and index 5 hides both.
            typeTypeIndex0Int8 = typeTypeIndex0 ? 0 : 8;
            typeTypeIndex1Int1Int8 = typeTypeIndex1Int1 ? 0 : 8;
        }
        // Only invalidateAll sets bit 32, so the fixed margins, text sizes and the click listener
        // are applied once per full invalidation.
        if ((flags & 32L) != 0L) {

            AutoLayout.setScaledMarginTop(this.root, 32);
            AutoLayout.setScaledMarginBottom(this.root, 16);
            AutoLayout.setScaledTextSize(this.titleText, 24);
            ClickBindingAdapter.setOnClick(this.firstLabel, this.clickListener);
            AutoLayout.setScaledTextSize(this.firstLabel, 24);
            AutoLayout.setScaledTextSize(this.secondLabel, 24);
        }
        if ((flags & 50L) != 0L) {

            TextViewBindingAdapter.setText(this.titleText, countCountObs);
        }
        if ((flags & 49L) != 0L) {

            this.firstLabel.setVisibility(typeTypeIndex0Int8);
            this.secondLabel.setVisibility(typeTypeIndex1Int1Int8);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding this binding is dirty and a rebind is requested;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onIntFieldChanged((ObservableInt) object, fieldId);
            case 1:
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onIntFieldChanged(ObservableInt ObservableInt, int fieldId) {
        // Only the whole-value CHANGED id marks bit 1; any other field id is ignored.
        if (fieldId == BindingVariables.CHANGED) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> ObservableField,
            int fieldId) {
        if (fieldId == BindingVariables.CHANGED) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the field once so the check and the call use the same model; clicks before a model
        // is set do nothing.
        SearchResultMusicViewModel viewModel = this.viewModel;
        boolean viewModelNull = (viewModel != null);
        if (viewModelNull) {

            viewModel.onNoResultClick();
        }
    }
}
