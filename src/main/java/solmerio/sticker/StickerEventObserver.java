/*
 * Callback that receives each dispatched ViewEvent and returns a boolean.
 */
package solmerio.sticker;

import sticker.ViewEvent;

import org.jetbrains.annotations.NotNull;

public interface StickerEventObserver {
    public <T extends ViewEvent> boolean onEvent(@NotNull T event);
}
