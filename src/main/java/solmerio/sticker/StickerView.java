/*
 * Contract combining event-bus and data-holder roles with layout updates, activity attachment,
 * text display and release.
 */
package solmerio.sticker;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface StickerView extends EventBus, DataHolder<Object> {

    void updateLayout(boolean l, int width, int height);

    void attachActivity( @NotNull final Activity activity);

    void showText( @NotNull String text);

    void release();
}
