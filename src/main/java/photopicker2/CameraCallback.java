/*
 * Receives the outcome of the EasyPhotos camera flow started by EasyPhotoPicker.openCamera. A
 * captured Photo is turned into a PhotoResult carrying uri, path, name and type, and the whole
 * list goes to the PhotoCallback. A cancel is forwarded. A null PhotoCallback means both results
 * and cancels are dropped.
 */
package photopicker2;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.prilanor.android.photopicker.PhotoResult;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class CameraCallback extends com.huantansheng.easyphotos.callback.SelectCallback {
    public final PhotoCallback photoSelectedCallBack;
    
    @Override
    public void onResult(@Nullable ArrayList<Photo> resultBeanArrayList, boolean isOriginal) {
        PhotoCallback callback = photoSelectedCallBack;
        if (callback != null) {
            ArrayList<PhotoResult> results;
            if (resultBeanArrayList != null) {
                // The capacity is taken from the list size, so a single captured shot gives a list
                // with capacity one.
                results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultBeanArrayList, 10));
                for (Photo photo : resultBeanArrayList) {
                    results.add(new PhotoResult(photo.uri, photo.path, photo.name, photo.type));
                }
            } else {
                // If the library reports no list, the receiver gets null instead of an empty list.
                results = null;
            }
            callback.onResult(results);
        }
    }
    
    @Override
    public void onCancel() {
        PhotoCallback callback = photoSelectedCallBack;
        if (callback != null) {
            callback.onCancel();
        }
    }
    
    public CameraCallback(PhotoCallback photoSelectedCallBack) {
        super();
        this.photoSelectedCallBack = photoSelectedCallBack;
    }
}
