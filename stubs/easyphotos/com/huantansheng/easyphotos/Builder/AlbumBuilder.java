// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.Builder): collects the album
// settings and starts the system picker or camera through a headless fragment.
package com.huantansheng.easyphotos.Builder;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;

public class AlbumBuilder {
    final FragmentManager fragmentManager;
    final boolean camera;
    String fileProviderAuthority;
    int count = 1;
    boolean video;

    public AlbumBuilder(Context context, FragmentManager fragmentManager, boolean camera) {
        this.fragmentManager = fragmentManager;
        this.camera = camera;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** There is no puzzle screen here; the flag is accepted as it is. */
    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public void start(SelectCallback callback) {
        PickerFragment fragment = new PickerFragment();
        fragment.builder = this;
        fragment.callback = callback;
        fragmentManager.beginTransaction().add(fragment, PickerFragment.TAG).commitAllowingStateLoss();
    }
}
