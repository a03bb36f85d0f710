package com.prilanor.android.homemodule.training.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.prilanor.android.lite.R;
import app.util3.NumberUtils;

import kotlin.Metadata;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * 盈利获取确认弹框
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\u0005H\u0016J$\u0010\u000f\u001a\u00020\u00052\u000e\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u00072\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004R\u0016\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"}, d2 = {"Lcom/prilanor/android/homemodule/training/ui/dialog/ProfitAcquireConfirmDialog;", "Lcom/prilanor/android/uikit/dialog/QDBaseBottomDialog;", "()V", "mOnConfirmClick", "Lkotlin/Function0;", "", "mRightList", "", "", "afterInflateView", "rootView", "Landroid/view/View;", "getLayoutRes", "", "onStart", "setProfitListAndCallBack", "rightList", "onConfirmClick", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class ProfitAcquireConfirmDialog extends QDBaseBottomDialog {
    public HashMap findViewCache;
    public List<String> mRightList;
    public Function0<Unit> mOnConfirmClick;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_training_class_profit_acquire;
    }

    public final void setProfitListAndCallBack(@Nullable List<String> rightList, @NotNull Function0<Unit> onConfirmClick) {
        ProfitAcquireConfirmDialog profitAcquireConfirmDialog = this;
        profitAcquireConfirmDialog.mRightList = rightList;
        profitAcquireConfirmDialog.mOnConfirmClick = onConfirmClick;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        RecyclerView detailRecycler = (RecyclerView) rootView.findViewById(R.id.detailRecycler);
        detailRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView detailRecycler2 = (RecyclerView) rootView.findViewById(R.id.detailRecycler);
        detailRecycler2.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_training_class_profit, this.mRightList) {
            @Override
            public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
                holder.setText(R.id.tvItem, item);
            }
        });
        ((ShapeTextView) rootView.findViewById(R.id.tvCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfitAcquireConfirmDialog.this.dismiss();
            }
        });
        ((ShapeTextView) rootView.findViewById(R.id.tvConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfitAcquireConfirmDialog.this.dismiss();
                Function0<Unit> onConfirmClick = ProfitAcquireConfirmDialog.this.mOnConfirmClick;
                if (onConfirmClick != null) {
                    onConfirmClick.invoke();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Full width; height follows the screen width plus a fixed 42dp
            attrs.width = -1;
            attrs.height = (int) (NumberUtils.dpToPx(42) + ScreenUtil.getScreenWidth(requireContext()) * 1.2853333f);
            window.setAttributes(attrs);
        }
    }

    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
