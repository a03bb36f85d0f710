package app.diversion;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public final class CacheTimeComparator<T> implements Comparator<UserLocalHead> {

    public static final CacheTimeComparator INSTANCE = new CacheTimeComparator();

    @Override
    public final int compare(@Nullable UserLocalHead o1, @Nullable UserLocalHead o2) {
        // Newest first, as the list is kept and stored (addFirst, evicted from the end); a null
        // head compares as greater than any non-null head.
        if (o1 == null) {
            return o2 == null ? 0 : 1;
        }
        if (o2 == null) {
            return -1;
        }
        return o1.getTime() > o2.getTime() ? -1 : (o1.getTime() < o2.getTime() ? 1 : 0);
    }
}
