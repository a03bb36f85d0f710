package com.prilanor.android.homemodule.solmerio.view.box.view.observer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.mine2.RemoveMineView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import solmerio.sticker.DragHelper;
import solmerio.sticker.StickerEventKt;
import solmerio.sticker.StickerEventObserver;
import sticker.ViewEvent;

/**
 * The sticker layer over the cover: adds a sticker on the bottom box's StickerBean event and
 * focuses it; a touch on a sticker focuses it and drags it; a sticker's delete mark removes it.
 * Every change of focus is told to the focus change listener with its kind.
 */
public class StickerContainerView extends FrameLayout implements StickerEventObserver {

    public enum StickerType {
        NEW_STICKER, OLD_STICKER, DELETE_STICKER
    }

    public interface FocusChangeListener {
        void onFocusChange(@Nullable View view, @NotNull StickerType type);
    }

    private final DragHelper dragHelper = new DragHelper(this);
    private FocusChangeListener focusChangeListener;
    private RemoveMineView focusedSticker;
    private View dragging;

    public StickerContainerView(Context context) {
        this(context, null);
    }

    public StickerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusChangeListener(@Nullable FocusChangeListener listener) {
        focusChangeListener = listener;
    }

    /** The sticker the bottom box edits, or null. */
    @Nullable
    public RemoveMineView getFocusedSticker() {
        return focusedSticker;
    }

    @Override
    public <T extends ViewEvent> boolean onEvent(@NotNull T event) {
        return StickerEventKt.dealAddStickerEvent(this, event, sticker -> {
            if (sticker != null) {
                sticker.setRemoveMineCallback(this::removeSticker);
                focus(sticker, StickerType.NEW_STICKER);
            }
            return Unit.INSTANCE;
        });
    }

    /** No sticker is focused afterwards (no frame or delete mark shows). */
    public void clearStickerFocus() {
        if (focusedSticker != null) focusedSticker.setRemoveMineEnabled(false);
        focusedSticker = null;
    }

    private void focus(RemoveMineView sticker, StickerType type) {
        if (focusedSticker != null && focusedSticker != sticker) focusedSticker.setRemoveMineEnabled(false);
        focusedSticker = sticker;
        sticker.setRemoveMineEnabled(true);
        if (focusChangeListener != null) focusChangeListener.onFocusChange(sticker.getDrawView(), type);
    }

    private Unit removeSticker(View sticker) {
        removeView(sticker);
        if (focusedSticker == sticker) focusedSticker = null;
        if (focusChangeListener != null) focusChangeListener.onFocusChange(sticker, StickerType.DELETE_STICKER);
        return Unit.INSTANCE;
    }

    /** The top sticker under the point (in this view's coordinates), or null. */
    @Nullable
    private View stickerAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (child instanceof RemoveMineView && x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = stickerAt(event.getX(), event.getY());
            if (dragging == null) return false;
            focus((RemoveMineView) dragging, StickerType.OLD_STICKER);
        }
        if (dragging == null) return false;
        dragHelper.goMove(event, dragging);
        return true;
    }
}
