package com.prilanor.android.mine.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.dialog.BaseDialogFragment;
import com.prilanor.android.mine.ui.viewmodel.OcrSelectPhotoVM;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.lite.R;

/**
 * A class that user selects play or select photo.
 */
public final class OcrSelectPhotoDialog extends BaseDialogFragment<OcrSelectPhotoVM> {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if(window==null){
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void afterOnCreateView() {
        super.afterOnCreateView();
        ShapeTextView tvPlayPhoto = getRootView().findViewById(R.id.tvPlayPhoto);
        ViewExtensionsKt.setSafeClickDefault(tvPlayPhoto, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                LiveEventBus.get("mine_select_play_photo").post(true);
                OcrSelectPhotoDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });

        TextView tvSelectPhoto = getRootView().findViewById(R.id.tvSelectPhoto);
        ViewExtensionsKt.setSafeClickDefault(tvSelectPhoto, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                LiveEventBus.get("mine_select_select_photo").post(true);
                OcrSelectPhotoDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });

        TextView tvCancel = getRootView().findViewById(R.id.tvCancel);
        ViewExtensionsKt.setSafeClickDefault(tvCancel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                OcrSelectPhotoDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.mine_ocr_select_photo_dialog;
    }

    @NotNull
    @Override
    public Class<OcrSelectPhotoVM> getViewModelClass() {
        return OcrSelectPhotoVM.class;
    }
}
