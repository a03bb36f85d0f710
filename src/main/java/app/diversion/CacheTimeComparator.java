package app.diversion;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public final class CacheTimeComparator<T> implements Comparator<UserLocalHead> {

    public static final CacheTimeComparator INSTANCE = new CacheTimeComparator();

    @Override
    public final int compare(@Nullable UserLocalHead o1, @Nullable UserLocalHead o2) {
        // A null first head always compares as greater, whatever the second is.
        if (o1 == null) {
            return 1;
        }
        return o2 != null && o2.getTime() <= o1.getTime() ? 1 : 0;
    }
}
