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

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.lite.R;

/**
 * A class that user selects play or select photo.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0005H\u0016\u00a8\u0006\u000b", d2 = {"Lcom/prilanor/android/mine/ui/dialog/OcrSelectPhotoDialog;",
        "Lcom/prilanor/android/common/dialog/BaseDialogFragment;",
        "Lcom/prilanor/android/mine/ui/viewmodel/OcrSelectPhotoVM;", "()V", "afterOnCreateView", "", "getRootViewLayout",
        "", "getViewModelClass", "Ljava/lang/Class;", "onStart", "mine_release"}, k = 1, mv = {1, 4, 2})
public final class OcrSelectPhotoDialog extends BaseDialogFragment<OcrSelectPhotoVM> {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialogWindow();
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
