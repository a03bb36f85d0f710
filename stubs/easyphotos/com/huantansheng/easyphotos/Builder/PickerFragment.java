// Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos): a headless fragment that
// starts the system picker or camera, copies picked content into the app cache so each Photo has a
// readable path, and reports to the SelectCallback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class PickerFragment extends Fragment {
    static final String TAG = "EasyPhotosStandIn";
    private static final int REQUEST_CODE = 0x2F01;
    AlbumBuilder builder;
    SelectCallback callback;
    private File cameraFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Re-created after process death: the request cannot be answered any more.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        Intent intent;
        if (builder.camera) {
            File dir = new File(requireContext().getCacheDir(), "easyphotos");
            dir.mkdirs();
            cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                Uri output = FileProvider.getUriForFile(requireContext(), builder.fileProviderAuthority, cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (RuntimeException e) {
                finish(null);
                return;
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (builder.video) {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            } else {
                intent.setType("image/*");
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.count > 1);
        }
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        if (resultCode != Activity.RESULT_OK) {
            finish(null);
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (builder.camera) {
            if (cameraFile != null && cameraFile.length() > 0) {
                photos.add(new Photo(cameraFile.getName(), Uri.fromFile(cameraFile), cameraFile.getAbsolutePath(), "image/jpeg"));
            }
        } else if (data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // The system picker does not cap the selection at count as the EasyPhotos album
                // does, so picks past count are dropped here in the order they came back.
                if (photos.size() >= builder.count) break;
                Photo photo = toPhoto(uri);
                if (photo != null) photos.add(photo);
            }
        }
        finish(photos.isEmpty() ? null : photos);
    }

    private Photo toPhoto(Uri uri) {
        ContentResolver resolver = requireContext().getContentResolver();
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new Photo(file.getName(), uri, file.getAbsolutePath(), resolver.getType(uri));
        }
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (name == null) name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment();
        File dir = new File(requireContext().getCacheDir(), "easyphotos");
        dir.mkdirs();
        File copy = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (Exception e) {
            copy.delete();
            return null;
        }
        // The path is a copy in the app cache, not the media file's own path as EasyPhotos gives
        // it.
        return new Photo(name, uri, copy.getAbsolutePath(), resolver.getType(uri));
    }

    private void finish(ArrayList<Photo> photos) {
        SelectCallback cb = callback;
        callback = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (cb == null) return;
        // isOriginal is always false, since no original-image choice is offered here as it is in
        // the EasyPhotos album.
        if (photos == null) cb.onCancel();
        else cb.onResult(photos, false);
    }
}
