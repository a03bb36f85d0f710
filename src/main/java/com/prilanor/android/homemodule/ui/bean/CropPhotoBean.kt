package com.prilanor.android.homemodule.ui.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A cropped cover handed from screen to screen of the three-grid cover maker (extra
 * "crop_photo_key"): the picture's uri and splitNum, the number of pieces it is cut into (2, 3, 4
 * or 6), square pieces in one or two rows.
 */
class CropPhotoBean(var uri: Uri?, val splitNum: Int) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readParcelable(Uri::class.java.classLoader), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeInt(splitNum)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropPhotoBean> {
            override fun createFromParcel(source: Parcel): CropPhotoBean = CropPhotoBean(source)

            override fun newArray(size: Int): Array<CropPhotoBean?> = arrayOfNulls(size)
        }

        /** Rows of pieces: two for 4 and 6, else one. */
        fun getRows(splitNum: Int): Int = if (splitNum == 4 || splitNum == 6) 2 else 1

        /** Columns of pieces: 2 for 2 and 4, else 3. */
        fun getColumns(splitNum: Int): Int = if (splitNum == 2 || splitNum == 4) 2 else 3

        /** The grid's inner lines across (uCrop's grid row count). */
        fun getCropGridRowCount(splitNum: Int): Int = getRows(splitNum) - 1

        /** The grid's inner lines down (uCrop's grid column count). */
        fun getCropGridColumnCount(splitNum: Int): Int = getColumns(splitNum) - 1

        /** Width over height of the whole cover (square pieces: 3.0 for three in a row). */
        fun getCropViewRatio(splitNum: Int): Float = getColumns(splitNum).toFloat() / getRows(splitNum)
    }
}
