/*
 * Holds four final fields and writes them to a Parcel in the order uri, path, name, type. The
 * Parcel constructor reads them back in that same order, and CREATOR gives the framework that
 * constructor.
 */
package com.prilanor.android.photopicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked (or compressed) image as the picker's callbacks hand it on: its uri, file path, name
 * and type. Parcelable, as SolmeRioOverCropActivity reads it from its extras.
 */
public class PhotoResult implements Parcelable {
    private final Uri uri;
    private final String path;
    private final String name;
    private final String type;

    public PhotoResult(Uri uri, String path, String name, String type) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.type = type;
    }

    /**
     * The read order must match writeToParcel; if one side is reordered, the string fields would
     * land in the wrong fields without any error.
     */
    protected PhotoResult(Parcel in) {
        // Uri's class loader lets readParcelable rebuild the Uri; a null uri written by
        // writeParcelable reads back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        name = in.readString();
        type = in.readString();
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // 0 says no file descriptors are among the contents.
        return 0;
    }

    public static final Creator<PhotoResult> CREATOR = new Creator<PhotoResult>() {
        @Override
        public PhotoResult createFromParcel(Parcel in) {
            return new PhotoResult(in);
        }

        @Override
        public PhotoResult[] newArray(int size) {
            // The framework uses this to make arrays of this type and fills them itself.
            return new PhotoResult[size];
        }
    };
}
