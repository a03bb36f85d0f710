/*
 * Carries one platform's id, name and three nullable Integer flags through an Android Parcel, so
 * it can travel in an Intent or Bundle. writeToParcel writes the five fields in a fixed order, and
 * CREATOR hands the Parcel to the private constructor, which reads them back in that same order.
 * The getters only return the fields.
 */
package com.prilanor.android.homemodule.ui.bean.galdevia;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * A platform of the media accounts: its id and name, and what an account on it holds (flags 1/0:
 * an account number is needed, a home-page link, works).
 */
public final class GaldeviaPlatformBeanItem implements Parcelable {
    @Nullable
    private String id;
    @Nullable
    private String platformName;
    @Nullable
    private Integer isNeedAccount;
    @Nullable
    private Integer isSupportAccount;
    @Nullable
    private Integer isSupportWork;

    public GaldeviaPlatformBeanItem() {
    }

    /**
     * The reads must follow writeToParcel's order exactly (id, platformName, then the three
     * flags). Swapping two lines here or there would put one field's value into another.
     */
    private GaldeviaPlatformBeanItem(Parcel in) {
        id = in.readString();
        platformName = in.readString();
        // readValue pairs with writeValue, so a null flag comes back as null rather than 0.
        isNeedAccount = (Integer) in.readValue(Integer.class.getClassLoader());
        isSupportAccount = (Integer) in.readValue(Integer.class.getClassLoader());
        isSupportWork = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getPlatformName() {
        return platformName;
    }

    @Nullable
    public Integer isNeedAccount() {
        return isNeedAccount;
    }

    @Nullable
    public Integer isSupportAccount() {
        return isSupportAccount;
    }

    @Nullable
    public Integer isSupportWork() {
        return isSupportWork;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(platformName);
        // writeValue, not writeInt, so a null flag survives the trip.
        dest.writeValue(isNeedAccount);
        dest.writeValue(isSupportAccount);
        dest.writeValue(isSupportWork);
    }

    public static final Creator<GaldeviaPlatformBeanItem> CREATOR = new Creator<GaldeviaPlatformBeanItem>() {
        @Override
        public GaldeviaPlatformBeanItem createFromParcel(Parcel in) {
            return new GaldeviaPlatformBeanItem(in);
        }

        @Override
        public GaldeviaPlatformBeanItem[] newArray(int size) {
            return new GaldeviaPlatformBeanItem[size];
        }
    };
}
