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

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

import app.res.TaskCodes;
import com.prilanor.android.lite.R;

import callback.MaterialItemCall;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\b\u000b\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0019\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007B!\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0016\u0010*\u001a\u00020+2\u000e\u0010,\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010-J\u0006\u0010.\u001a\u00020+J\u0010\u0010/\u001a\u00020+2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0016\u00100\u001a\u00020+2\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00130-H\u0002J\u0006\u00101\u001a\u00020+J\u000e\u00102\u001a\u00020+2\u0006\u00103\u001a\u00020\tJ\u000e\u00104\u001a\u00020+2\u0006\u00105\u001a\u00020\u001fJ\u000e\u00106\u001a\u00020+2\u0006\u00107\u001a\u00020\tR\u001c\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R \u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R \u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00130\u0019X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001c\u0010\u001e\u001a\u0004\u0018\u00010\u001fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001a\u0010$\u001a\u00020%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)\u00a8\u00068", d2 = {"Lcom/prilanor/android/homemodule/view/material/MaterialFilterPop;", "Landroid/widget/PopupWindow;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "mBinding", "Lcom/prilanor/android/homemodule/databinding/ViewMaterialFilterPopBinding;", "getMBinding", "()Lcom/prilanor/android/homemodule/databinding/ViewMaterialFilterPopBinding;", "setMBinding", "(Lcom/prilanor/android/homemodule/databinding/ViewMaterialFilterPopBinding;)V", "mCategoryObs", "Landroidx/databinding/ObservableArrayList;", "Lcom/prilanor/android/homemodule/ui/bean/MaterialFilterBean;", "getMCategoryObs", "()Landroidx/databinding/ObservableArrayList;", "setMCategoryObs", "(Landroidx/databinding/ObservableArrayList;)V", "mItemBinding", "Lme/tatarka/bindingcollectionadapter2/OnItemBind;", "getMItemBinding", "()Lme/tatarka/bindingcollectionadapter2/OnItemBind;", "setMItemBinding", "(Lme/tatarka/bindingcollectionadapter2/OnItemBind;)V", "mPopCall", "Lcom/prilanor/android/homemodule/view/material/MaterialItemCall;", "getMPopCall", "()Lcom/prilanor/android/homemodule/view/material/MaterialItemCall;", "setMPopCall", "(Lcom/prilanor/android/homemodule/view/material/MaterialItemCall;)V", "mSelectedPos", "Landroidx/databinding/ObservableInt;", "getMSelectedPos", "()Landroidx/databinding/ObservableInt;", "setMSelectedPos", "(Landroidx/databinding/ObservableInt;)V", "bindData", "", "list", "", "dis", "init", "initMenu", "noVoid", "onItemClick", "pos", "setOnItemClick", "popCall", "updateSelected", "selectedPos", "homeModule_release"}, k = 1, mv = {1, 4, 2})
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
        public final void a(@NotNull ItemBinding<Object> itemBinding, int position, MaterialFilterBean item) {
            itemBinding.a().a(TaskCodes.item, R.layout.item_material_filter_pop).a(TaskCodes.position, Integer.valueOf(position)).a(TaskCodes.item, item)
                    .a(TaskCodes.pop, MaterialFilterPop.this);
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
            binding.setVariable(TaskCodes.pop, this);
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
            popCall.onItemClick(pos, bean);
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
