package com.prilanor.android.homemodule.ui.bean.galdevia.media.account

import android.os.Parcel
import android.os.Parcelable
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem

/** The user's media accounts on a platform. */
data class HGMediaAccountListBean(
    val mediaList: List<HGMediaAccountItem>? = null
)

/**
 * A bound media account: nickname, account number, home-page link, avatar, its platform (id and
 * flags), its works and whether a room uses it (isUsed "1"). The add/edit screen also hands the
 * platforms to choose from to its platform row in platformListInfo.
 */
data class HGMediaAccountItem(
    val id: String? = null,
    val nickName: String? = null,
    val account: String? = null,
    val pageLink: String? = null,
    val avatar: String? = null,
    val platform: String? = null,
    val platformInfo: GaldeviaPlatformBeanItem? = null,
    val articleList: ArrayList<HGMediaAccountLinkItem>? = null,
    val isUsed: String? = null,
    val platformListInfo: GaldeviaPlatformBeanInfo? = null
)

/**
 * A work of a media account: its title and link (handed to the works dialog in its arguments); id
 * "0" is a link added on the edit screen and not saved yet.
 */
data class HGMediaAccountLinkItem(
    val id: String = "0",
    val title: String? = null,
    val link: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HGMediaAccountLinkItem> {
            override fun createFromParcel(source: Parcel) =
                HGMediaAccountLinkItem(source.readString() ?: "0", source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<HGMediaAccountLinkItem>(size)
        }
    }
}
