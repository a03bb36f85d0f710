/*
 * Receives a picker outcome, either a possibly null list of PhotoResult or a cancel notice.
 */
package photopicker2;

import com.prilanor.android.photopicker.PhotoResult;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract interface PhotoCallback {
    
    public abstract void onResult(@Nullable List<PhotoResult> list);
    
    public abstract void onCancel();
}
