/*
 * Keeps StickerEventObserver instances in a list and hands each ViewEvent to all of them in the
 * order they were added, ignoring their boolean results. Duplicates are kept, so an observer added
 * twice gets each event twice, and one remove drops one entry.
 */
package solmerio.sticker;

import java.util.ArrayList;
import java.util.Iterator;

import sticker.ViewEvent;

import org.jetbrains.annotations.NotNull;

public final class DefaultEventBus implements EventBus {
    public final ArrayList<StickerEventObserver> observers = new ArrayList<>();

    @Override
    public void dispatchEvent( @NotNull ViewEvent viewEvent) {
       Iterable<StickerEventObserver> observerList = this.observers;
        Iterator<StickerEventObserver> iterator = observerList.iterator();
        // onEvent must not add or remove observers, or the ArrayList iterator throws.
        while(iterator.hasNext()) {
            iterator.next().onEvent(viewEvent);
        }
    }

    @Override
    public void addObserver( @NotNull StickerEventObserver eventObserver) {
       this.observers.add(eventObserver);
    }

    @Override
    public void clearObservers() {
        this.observers.clear();
    }

    @Override
    public void removeObserver( @NotNull StickerEventObserver eventObserver) {
        this.observers.remove(eventObserver);
    }
}
