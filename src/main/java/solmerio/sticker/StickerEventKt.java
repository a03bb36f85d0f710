/*
 * Applies ViewEvent objects to views. dealEvent maps color, text and size events onto a TextView;
 * dealAddStickerEvent turns a StickerBean into a new sticker view, adds it centered to a
 * FrameLayout and passes it to a selection callback. Each returns true only when it recognizes the
 * event type, leaving the view untouched otherwise.
 */
package solmerio.sticker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.mine2.RemoveMineView;

import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerTextView;

import kotlin.Unit;

import sticker.ColorBean;
import sticker.SizeBean;
import sticker.StickerBean;
import sticker.TextContentBean;
import sticker.ViewEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class StickerEventKt {
    public static final boolean dealEvent(@NotNull TextView textView, @NotNull ViewEvent viewEvent) {
        boolean handled = true;
        if(viewEvent instanceof ColorBean) {
            textView.setTextColor(((ColorBean)viewEvent).getColor());
        } else if(viewEvent instanceof TextContentBean) {
            textView.setText(((TextContentBean)viewEvent).getContent());
        } else  if(viewEvent instanceof SizeBean){
            // setTextSize(float) reads the value as scaled pixels (sp).
            textView.setTextSize(((SizeBean)viewEvent).getSize());
        }else{
            handled = false;
        }
        return handled;
    }

    public static final boolean dealAddStickerEvent(@NotNull FrameLayout container, @NotNull ViewEvent viewEvent, @NotNull Function1<? super RemoveMineView, Unit> selectFunc) {
        boolean handled = false;
        if(viewEvent instanceof StickerBean) {
            RemoveMineView sticker = createStickerView(container, (StickerBean)viewEvent);
            // createStickerView returns null for non-text beans; then nothing is added, yet
            // selectFunc still receives null and the event still counts as handled.
            if(sticker instanceof View) {
                View view = (View)sticker;
                // The sticker wraps its content and starts centered.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
                container.addView(view);
            }

            // The callback runs after the view has been added to the container.
            selectFunc.invoke(sticker);
            handled = true;
        }
        return handled;
    }

    public static final RemoveMineView createStickerView(ViewGroup parent, StickerBean stickerBean) {
        StickerTextView stickerView;
        // Only TEXT_STICKER_BEAN yields a view, a StickerTextView with fixed placeholder text;
        // every other bean gives null.
        switch(stickerBean.getBean()) {
            case TEXT_STICKER_BEAN:
                Context context = parent.getContext();
                stickerView = new StickerTextView(context);
                stickerView.setText("请输入标题");
                break;
            default:
                stickerView = null;
                break;
        }
        return stickerView;
    }
}
