// Stand-in for EasyPhotos' Photo (com.huantansheng.easyphotos.models.album.entity): one picked
// picture or video: display name, content uri, readable file path and mime type.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public String type;

    public Photo(String name, Uri uri, String path, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
    }
}
