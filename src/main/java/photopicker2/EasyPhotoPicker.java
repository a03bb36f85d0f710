package photopicker2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\"\u0010\r\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u001a\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/prilanor/android/photopicker/EasyPhotoApi;", "Lcom/prilanor/android/photopicker/IPicker;", "()V", "fileAuthority", "", "openAlbum", "", "context", "Landroid/content/Context;", "count", "", "photoSelectedCallBack", "Lcom/prilanor/android/photopicker/PhotoSelectedCallback;", "openAlbumAndVideo", "openCamera", "photoPicker_release"})
public final class EasyPhotoPicker implements IPicker {
    public final String fileAuthority = PhotoPicker.Companion.getContext().getPackageName() + ".fileprovider";
    
    @Override
    public void openAlbum(@NotNull Context context, int count, @Nullable PhotoCallback photoSelectedCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (count < 1) {
            throw new IllegalArgumentException("\u56fe\u7247\u9009\u62e9\u81f3\u5c11\u4e00\u5f20!");
        }
        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        if ((Object) context instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((Fragment) (Object) context, false, false, GlideImageEngine.Companion.getInstance());
        } else {
            if (!(context instanceof FragmentActivity)) {
                throw new IllegalArgumentException("\u4f7f\u7528fragment \u6216\u8005 activity context");
            }
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((FragmentActivity) context, false, false, GlideImageEngine.Companion.getInstance());
        }
        builder.setFileProviderAuthority(fileAuthority).setCount(count).setPuzzleMenu(false).start(new AlbumCallback(photoSelectedCallBack));
    }
    
    @Override
    public void openAlbumAndVideo(@NotNull Context context, int count, @Nullable PhotoCallback photoSelectedCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (count < 1) {
            throw new IllegalArgumentException("\u56fe\u7247\u9009\u62e9\u81f3\u5c11\u4e00\u5f20!");
        }
        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        if ((Object) context instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((Fragment) (Object) context, false, false, GlideImageEngine.Companion.getInstance());
        } else {
            if (!(context instanceof FragmentActivity)) {
                throw new IllegalArgumentException("\u4f7f\u7528fragment \u6216\u8005 activity context");
            }
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((FragmentActivity) context, false, false, GlideImageEngine.Companion.getInstance());
        }
        builder.setFileProviderAuthority(fileAuthority).setCount(count).setPuzzleMenu(false).setVideo(true).start(new AlbumVideoCallback(photoSelectedCallBack));
    }
    
    @Override
    public void openCamera(@NotNull Context context, @Nullable PhotoCallback photoSelectedCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        if ((Object) context instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createCamera((Fragment) (Object) context, false);
        } else {
            if (!(context instanceof FragmentActivity)) {
                throw new IllegalArgumentException("\u4f7f\u7528fragment \u6216\u8005 activity context");
            }
            builder = com.huantansheng.easyphotos.EasyPhotos.createCamera((FragmentActivity) context, false);
        }
        builder.setFileProviderAuthority(fileAuthority).setPuzzleMenu(false).start(new CameraCallback(photoSelectedCallBack));
    }
    
    public EasyPhotoPicker() {
        super();
    }
}
