/*
 * Shows a bottom dialog that lists text rows in a vertical RecyclerView, with a cancel and a
 * confirm button. setProfitListAndCallBack only stores the list and the confirm callback.
 * afterInflateView reads the list once when it builds the view, so the list must be set before the
 * view is inflated for the rows to appear. Cancel only dismisses, while confirm dismisses and then
 * runs the callback if there is one. onStart resizes the window each time the dialog starts, and a
 * lazily built id-to-view cache is emptied when the view is destroyed.
 */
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

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * 盈利获取确认弹框
 */
public final class ProfitAcquireConfirmDialog extends QDBaseBottomDialog {
    /**
     * Lazily created map from a boxed view id to the view found for it; filled by
     * findCachedViewById and emptied in onDestroyView.
     */
    public HashMap findViewCache;
    /**
     * The adapter gets this exact reference when the view is built, so changing the field later
     * does not change the rows already shown.
     */
    public List<String> mRightList;
    public Function0<Unit> mOnConfirmClick;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_training_class_profit_acquire;
    }

    /**
     * Nothing is rebuilt here, so calling this after afterInflateView only affects the confirm
     * callback, not the list shown.
     */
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
        // Each row puts its string into the tvItem view of the row layout; the list goes to the
        // adapter unchanged, null included.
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
                // The dialog is dismissed before the callback runs; with a null callback, confirm
                // acts just like cancel.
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
        // When there is no dialog or no window yet, the size is left as the layout gives it.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Full width; height follows the screen width plus a fixed 42dp
            attrs.width = -1;
            // Example: if dpToPx(42) gives 126 px on a 1080 px wide screen, the height is
            // (int)(126 + 1080 × 1.2853333) = (int)1514.16 = 1514 px.
            attrs.height = (int) (NumberUtils.dpToPx(42) + ScreenUtil.getScreenWidth(requireContext()) * 1.2853333f);
            window.setAttributes(attrs);
        }
    }

    /**
     * Returns the cached view for id i, or else looks it up under getView() and caches it. Before
     * the view exists it returns null without caching anything. A null lookup result is stored,
     * but it still reads as a miss and is looked up again next time.
     */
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

    /**
     * Runs from onDestroyView, so views from a destroyed hierarchy are never returned after the
     * view is recreated.
     */
    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
