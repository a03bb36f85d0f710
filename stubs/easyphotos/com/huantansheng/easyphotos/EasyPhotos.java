// Stand-in for EasyPhotos (com.huantansheng.easyphotos): with no album screen of its own, the album
// opens the system picker (ACTION_GET_CONTENT) and the camera the system camera
// (ACTION_IMAGE_CAPTURE); their results come back through the SelectCallback.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, activity.getSupportFragmentManager(), false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity(), fragment.getChildFragmentManager(), false);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return new AlbumBuilder(activity, activity.getSupportFragmentManager(), true);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment.requireActivity(), fragment.getChildFragmentManager(), true);
    }
}
