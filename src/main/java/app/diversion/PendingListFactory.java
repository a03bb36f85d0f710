/*
 * Supplies a new empty LinkedList of PendingItem on each invoke call, serving as the lazy
 * initializer for the pending task id queue.
 */
package app.diversion;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PendingListFactory extends Lambda<LinkedList<PendingItem>> implements Function0<LinkedList<PendingItem>> {

    public static final PendingListFactory INSTANCE = new PendingListFactory();

    public PendingListFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final LinkedList<PendingItem> invoke() {
        return new LinkedList<>();
    }
}
