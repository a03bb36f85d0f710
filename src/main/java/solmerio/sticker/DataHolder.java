/*
 * Contract for receiving a nullable data value and later clearing it.
 */
package solmerio.sticker;

import org.jetbrains.annotations.Nullable;

public interface DataHolder<T> {
    public void setData( @Nullable T data);

    public void clearData();
}
