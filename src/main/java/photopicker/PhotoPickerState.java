/*
 * Keeps the photo picker's settings and selection as process-wide static fields, so every caller
 * reads and writes the same values. reset restores defaults: it clears selectedPhotos in place but
 * gives filterTypes a new list. The query helpers read these fields to report whether the weakly
 * held views are still alive, whether the picker is in single-select mode, whether the filter is
 * video-only, and whether a file name matches filterTypes.
 */
package photopicker;

import android.view.View;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import imageloader.ImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择器内部状态管理类
 * Internal State Management Class for Photo Picker
 */
public class PhotoPickerState {
    public static final int MEDIA_TYPE_IMAGE = 0;

    public static final int MEDIA_TYPE_VIDEO = 1;

    // 最大选择数量 (default: 1)
    public static int maxSelectCount = 1;

    // 最小选择数量 (default: 1)
    public static int minSelectCount = 1;

    // 最小文件大小 (default: 1)
    public static long minFileSize = 1;

    // 预览图片的初始位置索引 (default: 1)
    public static int previewIndex = 1;

    // 选择器视图的弱引用
    // Weak reference to picker view.
    public static WeakReference<View> pickerView;

    // 预览视图的弱引用
    // Weak reference to preview view.
    public static WeakReference<View> previewView;

    public static boolean compressEnabled;

    public static boolean originalEnabled;

    public static boolean cameraEnabled;

    // 选择的照片列表
    // List of selected photos.
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public static boolean cropEnabled = false;

    public static boolean gifEnabled = false;

    // 搜索关键词 (default: "")
    public static String searchKeyword = "";

    public static boolean cameraOpened = false;

    // 页面标题 (default: null)
    public static String pageTitle = null;

    public static boolean showGifTip = false;

    // 选择模式 (default: 1)
    public static int selectMode = 1;

    public static boolean previewEnabled = false;

    public static boolean showCameraButton = true;

    // 过滤类型
    // Types matched against file names.
    public static List<String> filterTypes = new ArrayList<>();

    public static boolean videoEnabled = false;

    public static boolean dialogShowing = false;

    public static boolean autoPlay = true;

    public static long startTimeMillis = 0;

    /**
     * The largest long, so any duration compares at or below it until a limit is set.
     */
    public static long maxDurationMillis = Long.MAX_VALUE;

    /**
     * 图片加载器
     * Image loader instance.
     */
    public static ImageLoader imageLoader = null;

    public static boolean hideBottomBar = false;

    public static boolean editing = false;

    public static int resultCount = 0;

    public static int errorCount = 0;

    // 仅保留在源码中的注解
    // Annotation kept in source only
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

    // 恢复默认值 (pageTitle、cameraEnabled 与 imageLoader 不重置)
    public static void reset() {
        maxSelectCount = 1;
        minSelectCount = 1;
        minFileSize = 1;
        previewIndex = 1;
        pickerView = null;
        previewView = null;
        compressEnabled = false;
        originalEnabled = false;
        // Cleared in place, so a reference to this list kept elsewhere also sees it empty.
        selectedPhotos.clear();
        cropEnabled = false;
        gifEnabled = false;
        searchKeyword = "";
        cameraOpened = false;
        selectMode = 1;
        showGifTip = false;
        previewEnabled = false;
        showCameraButton = true;
        // Replaced, not cleared: a reference to the old list keeps its entries.
        filterTypes = new ArrayList<>();
        videoEnabled = false;
        dialogShowing = false;
        autoPlay = true;
        startTimeMillis = 0;
        maxDurationMillis = Long.MAX_VALUE;
        hideBottomBar = false;
        editing = false;
        resultCount = 0;
        errorCount = 0;
    }

    public static boolean isPreviewViewAlive() {
        // False both when no view was stored and when the stored view has been garbage-collected.
        return previewView != null && previewView.get() != null;
    }

    public static boolean isPickerViewAlive() {
        return pickerView != null && pickerView.get() != null;
    }

    public static boolean isSingleSelect() {
        // With the default selectMode of 1, this is true until another mode is set.
        return selectMode == 1;
    }

    public static boolean isVideoOnly() {
        // True only for a single entry equal to "video"; ["video", "image"] or an empty list give
        // false.
        return filterTypes.size() == 1 && filterTypes.get(0).equals("video");
    }

    public static boolean matchesFilter(String fileName) {
        // Only the file name is lowercased, so an entry such as "JPG" never matches. "IMG.JPG"
        // becomes "img.jpg", which contains "jpg".
        String name = fileName.toLowerCase();
        for (String type : filterTypes) {
            // A substring test, not a suffix test: "gif" also matches "gift_photo.png".
            if (name.contains(type)) {
                return true;
            }
        }
        // Also reached when filterTypes is empty, so nothing matches then.
        return false;
    }
}
