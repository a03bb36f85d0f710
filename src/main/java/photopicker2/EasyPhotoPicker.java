/*
 * Implements IPicker on top of EasyPhotos. Each open method checks its arguments and then picks a
 * Fragment- or FragmentActivity-based builder depending on the context. The builder gets the
 * shared file provider authority and has the puzzle menu switched off. It is then started with a
 * wrapper callback that converts the selection into PhotoResult lists. The album pickers load
 * thumbnails through the shared GlideImageEngine, and openAlbumAndVideo also enables video. Any
 * other kind of context is rejected with IllegalArgumentException.
 */
package photopicker2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class EasyPhotoPicker implements IPicker {
    /**
     * Built once per picker from the package name of PhotoPicker's context plus a fixed suffix;
     * for a package com.app it becomes com.app.fileprovider. Constructing the picker therefore
     * reads PhotoPicker's context.
     */
    public final String fileAuthority = PhotoPicker.INSTANCE.getContext().getPackageName() + ".fileprovider";
    
    @Override
    public void openAlbum(@NotNull Context context, int count, @Nullable PhotoCallback photoSelectedCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Zero or negative counts are rejected before any screen opens; one is the smallest
        // accepted value.
        if (count < 1) {
            throw new IllegalArgumentException("\u56fe\u7247\u9009\u62e9\u81f3\u5c11\u4e00\u5f20!");
        }
        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        // Fragment is tested first; otherwise only a FragmentActivity is accepted, and anything
        // else fails on the next check.
        if ((Object) context instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((Fragment) (Object) context, false, false, GlideImageEngine.Companion.getInstance());
        } else {
            if (!(context instanceof FragmentActivity)) {
                throw new IllegalArgumentException("\u4f7f\u7528fragment \u6216\u8005 activity context");
            }
            builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum((FragmentActivity) context, false, false, GlideImageEngine.Companion.getInstance());
        }
        // Sets the maximum selectable count and hides the puzzle menu. AlbumCallback then converts
        // the library's result for the caller.
        builder.setFileProviderAuthority(fileAuthority).setCount(count).setPuzzleMenu(false).start(new AlbumCallback(photoSelectedCallBack));
    }
    
    @Override
    public void openAlbumAndVideo(@NotNull Context context, int count, @Nullable PhotoCallback photoSelectedCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same lower bound as openAlbum: the count must be at least one.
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
        // Configured like openAlbum, plus setVideo(true) so videos can be picked; results go
        // through AlbumVideoCallback.
        builder.setFileProviderAuthority(fileAuthority).setCount(count).setPuzzleMenu(false).setVideo(true).start(new AlbumVideoCallback(photoSelectedCallBack));
    }
    
    @Override
    public void openCamera(@NotNull Context context, @Nullable PhotoCallback photoSelectedCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        com.huantansheng.easyphotos.Builder.AlbumBuilder builder;
        // The camera builder takes no image engine and no count; the context rules match the album
        // methods.
        if ((Object) context instanceof Fragment) {
            builder = com.huantansheng.easyphotos.EasyPhotos.createCamera((Fragment) (Object) context, false);
        } else {
            if (!(context instanceof FragmentActivity)) {
                throw new IllegalArgumentException("\u4f7f\u7528fragment \u6216\u8005 activity context");
            }
            builder = com.huantansheng.easyphotos.EasyPhotos.createCamera((FragmentActivity) context, false);
        }
        // Only the authority and the puzzle menu flag are set before starting; CameraCallback
        // delivers the capture.
        builder.setFileProviderAuthority(fileAuthority).setPuzzleMenu(false).start(new CameraCallback(photoSelectedCallBack));
    }
    
    public EasyPhotoPicker() {
        super();
    }
}
