/*
 * Classifies a path as picture or video by comparing its lower-cased last extension with a fixed
 * list. Both checks share hasType, and a null path gives false, as does a path with no dot.
 */
package util;

import java.util.Locale;

/** Whether a file is a picture or a video, by the extension of its path. */
public final class FileTypeUtils {

    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "mov", "mkv", "webm", "avi", "m4v", "ts"};

    private FileTypeUtils() {
    }

    public static boolean isImage(String path) {
        return hasType(path, IMAGE_TYPES);
    }

    public static boolean isVideo(String path) {
        return hasType(path, VIDEO_TYPES);
    }

    private static boolean hasType(String path, String[] types) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        // In "a.b/photo", the last dot comes before the last slash, so the folder's ".b" is not
        // taken as an extension and the result is false.
        if (dot < 0 || dot < path.lastIndexOf('/')) return false;
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (type.equals(extension)) return true;
        }
        return false;
    }
}
