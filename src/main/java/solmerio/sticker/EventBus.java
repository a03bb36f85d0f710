/*
 * Contract for delivering ViewEvent objects to StickerEventObserver instances, which can be added,
 * removed or cleared.
 */
package solmerio.sticker;

import sticker.ViewEvent;

import org.jetbrains.annotations.NotNull;

public interface EventBus {
    public void dispatchEvent( @NotNull ViewEvent viewEvent);

    public void addObserver( @NotNull StickerEventObserver eventObserver);

    public void clearObservers();

    public void removeObserver( @NotNull StickerEventObserver eventObserver);
}
