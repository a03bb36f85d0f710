package com.prilanor.android.common.dialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What QdPermissionRequestDialog explains for one step of a permission request: the permissions
 * it covers, the top picture, the explaining picture and text, and the step that follows once
 * these are granted (null for the last). Handed to the dialog in its arguments.
 */
public final class QdPermissionConfig implements Parcelable {
    private final String[] permissions;
    private final int topImgRes;
    private final int descImgRes;
    private final String desc;
    private final QdPermissionConfig nextConfig;

    public QdPermissionConfig(String[] permissions, int topImgRes, int descImgRes, String desc, QdPermissionConfig nextConfig) {
        this.permissions = permissions;
        this.topImgRes = topImgRes;
        this.descImgRes = descImgRes;
        this.desc = desc;
        this.nextConfig = nextConfig;
    }

    private QdPermissionConfig(Parcel in) {
        this(in.createStringArray(), in.readInt(), in.readInt(), in.readString(),
                in.<QdPermissionConfig>readParcelable(QdPermissionConfig.class.getClassLoader()));
    }

    public final String[] getPermissions() {
        return permissions;
    }

    public final int getTopImgRes() {
        return topImgRes;
    }

    public final int getDescImgRes() {
        return descImgRes;
    }

    public final String getDesc() {
        return desc;
    }

    public final QdPermissionConfig getNextConfig() {
        return nextConfig;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(permissions);
        dest.writeInt(topImgRes);
        dest.writeInt(descImgRes);
        dest.writeString(desc);
        dest.writeParcelable(nextConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QdPermissionConfig> CREATOR = new Creator<QdPermissionConfig>() {
        @Override
        public QdPermissionConfig createFromParcel(Parcel in) {
            return new QdPermissionConfig(in);
        }

        @Override
        public QdPermissionConfig[] newArray(int size) {
            return new QdPermissionConfig[size];
        }
    };
}
