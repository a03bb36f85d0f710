/*
 * Contract for opening a picker for images, for images with video, or for the camera. Selection
 * counts must be positive, and the result callback may be null.
 */
package photopicker2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPicker {

    void openAlbum(@NotNull Context context, int count, @Nullable PhotoCallback photoCallback);

    void openAlbumAndVideo(@NotNull Context context, int count, @Nullable PhotoCallback photoCallback);

    void openCamera(@NotNull Context context, @Nullable PhotoCallback photoCallback);

}
