/*
 * View contract that joins sticker event observing and draw-view providing, and adds an on/off
 * switch for remove-mine plus a listener that receives a View.
 */
package app.mine2;

import android.view.View;

import kotlin.Unit;

import solmerio.sticker.DrawViewProvider;
import solmerio.sticker.StickerEventObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

/**
 * “移除我的”视图能力接口，继承自贴纸事件观察者与绘制视图提供者，补充是否可用与回调设置能力。
 */
public interface RemoveMineView extends StickerEventObserver, DrawViewProvider {
    void setRemoveMineEnabled(boolean enabled);

    void setRemoveMineCallback(@NotNull Function1<? super View, Unit> listener);
}
