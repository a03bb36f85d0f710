package com.prilanor.android.homemodule.solmerio.view.box.view.observer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.mine2.RemoveMineView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import solmerio.sticker.StickerEventKt;
import sticker.ViewEvent;

/**
 * A text sticker on the cover: it takes the bottom box's colour, size and text events; while it is
 * the focused sticker it shows a frame and a delete mark in its top right corner, and a tap on the
 * mark hands it to the remove callback.
 */
public class StickerTextView extends AppCompatTextView implements RemoveMineView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markSize;
    private boolean removeMineEnabled;
    private boolean markPressed;
    private Function1<? super View, Unit> removeMineCallback;

    public StickerTextView(Context context) {
        this(context, null);
    }

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        int pad = (int) markSize;
        setPadding(pad, pad, pad, pad);
        setTextColor(Color.WHITE);
        setTextSize(20f);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /** The sticker's text as typed. */
    @NotNull
    public String getTextContent() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    public <T extends ViewEvent> boolean onEvent(@NotNull T event) {
        return StickerEventKt.dealEvent(this, event);
    }

    @Nullable
    @Override
    public View getDrawView() {
        return this;
    }

    @Override
    public void setRemoveMineEnabled(boolean enabled) {
        removeMineEnabled = enabled;
        invalidate();
    }

    public boolean isRemoveMineEnabled() {
        return removeMineEnabled;
    }

    @Override
    public void setRemoveMineCallback(@NotNull Function1<? super View, Unit> listener) {
        removeMineCallback = listener;
    }

    private boolean onMark(MotionEvent event) {
        return event.getX() >= getWidth() - markSize && event.getY() <= markSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap on the delete mark of the focused sticker is the sticker's own; moving and
        // focusing are the container's.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                markPressed = removeMineEnabled && onMark(event);
                return markPressed;
            case MotionEvent.ACTION_UP:
                if (markPressed && onMark(event) && removeMineCallback != null) {
                    removeMineCallback.invoke(this);
                }
                markPressed = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                markPressed = false;
                return true;
            default:
                return markPressed;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!removeMineEnabled) return;
        float half = markSize / 2f;
        framePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, framePaint);
        float cx = getWidth() - half;
        framePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, half, half, framePaint);
        framePaint.setColor(Color.BLACK);
        float d = half / 2f;
        canvas.drawLine(cx - d, half - d, cx + d, half + d, framePaint);
        canvas.drawLine(cx - d, half + d, cx + d, half - d, framePaint);
        framePaint.setColor(Color.WHITE);
    }
}
