package com.prilanor.android.homemodule.view.material;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.prilanor.android.homemodule.databinding.ViewMaterialFilterPopBinding;
import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;


import java.util.ArrayList;
import java.util.List;

import app.res.TaskCodes;
import com.prilanor.android.lite.R;

import callback.MaterialItemCall;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaterialFilterPop extends PopupWindow {
    @NotNull
    public ObservableArrayList<MaterialFilterBean> mCategoryObs = new ObservableArrayList<>();
    @Nullable
    public MaterialItemCall mPopCall;
    @NotNull
    public ObservableInt mSelectedPos = new ObservableInt(0);
    @NotNull
    public OnItemBind<MaterialFilterBean> mItemBinding = new OnItemBind<MaterialFilterBean>() {
        @Override
        public final void onItemBind(@NotNull ItemBinding itemBinding, int position, MaterialFilterBean item) {
            itemBinding.clearExtras().set(TaskCodes.item, R.layout.item_material_filter_pop).bindExtra(TaskCodes.position, Integer.valueOf(position)).bindExtra(TaskCodes.item, item)
                    .bindExtra(TaskCodes.viewModel, MaterialFilterPop.this);
        }
    };
    @Nullable
    public ViewMaterialFilterPopBinding mBinding;
    
    private final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewMaterialFilterPopBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.view_material_filter_pop, null, false);
        mBinding = binding;
        if (binding != null) {
            binding.setVariable(TaskCodes.viewModel, this);
        }
        if (mBinding != null) {
            mBinding.executePendingBindings();
        }
        setContentView(mBinding != null ? mBinding.getRoot() : null);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }
    
    public final void bindData(@Nullable
    List<MaterialFilterBean> list) {
        if (list != null && !list.isEmpty()) {
            initMenu(list);
        } else {
            initMenu(new ArrayList<>());
        }
    }
    
    private final void initMenu(List<MaterialFilterBean> list) {
        mCategoryObs.clear();
        mCategoryObs.addAll(list);
    }
    
    public final void dis() {
        dismiss();
    }
    
    public final void updateSelected(int pos) {
        mSelectedPos.set(pos);
    }
    
    public final void noVoid() {
    }
    
    public final void onItemClick(int pos) {
        MaterialItemCall popCall = mPopCall;
        if (popCall != null) {
            ObservableArrayList<MaterialFilterBean> categories = mCategoryObs;
            MaterialFilterBean bean;
            if (categories != null) {
                bean = categories.get(pos);
            } else {
                bean = null;
            }
            popCall.itemClick(pos, bean);
        }
        mSelectedPos.set(pos);
        dismiss();
    }
    
    @NotNull
    public final ObservableArrayList<MaterialFilterBean> getMCategoryObs() {
        return mCategoryObs;
    }
    
    public final void setMCategoryObs(@NotNull
    ObservableArrayList<MaterialFilterBean> categoryObs) {
        mCategoryObs = categoryObs;
    }
    
    @NotNull
    public final ObservableInt getMSelectedPos() {
        return mSelectedPos;
    }
    
    public final void setMSelectedPos(@NotNull
    ObservableInt selectedPos) {
        mSelectedPos = selectedPos;
    }
    
    @NotNull
    public final OnItemBind<MaterialFilterBean> getMItemBinding() {
        return mItemBinding;
    }
    
    public final void setMItemBinding(@NotNull
    OnItemBind<MaterialFilterBean> itemBinding) {
        mItemBinding = itemBinding;
    }
    
    @Nullable
    public final ViewMaterialFilterPopBinding getMBinding() {
        return mBinding;
    }
    
    public final void setMBinding(@Nullable
    ViewMaterialFilterPopBinding binding) {
        mBinding = binding;
    }
    
    @Nullable
    public final MaterialItemCall getMPopCall() {
        return mPopCall;
    }
    
    public final void setMPopCall(@Nullable
    MaterialItemCall popCall) {
        mPopCall = popCall;
    }
    
    public final void setOnItemClick(@NotNull
    MaterialItemCall popCall) {
        mPopCall = popCall;
    }
    
    public MaterialFilterPop(@NotNull
    Context context, @Nullable
    AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public MaterialFilterPop(@NotNull
    Context context, @Nullable
    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public MaterialFilterPop(@NotNull
    Context context) {
        this(context, null);
    }
}
