package com.prilanor.android.homemodule.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The head of the integrity page (MyIntegrityActivity) for one month: the month's and the total
 * score, their ranks with the links of the two rankings, and the text of the points explanation.
 */
data class IntegrityDetailCommonBean(
    val monthScore: String? = null,
    val monthRank: String? = null,
    val monthLink: String? = null,
    val totalScore: String? = null,
    val totalRank: String? = null,
    val totalLink: String? = null,
    val instruction: String? = null
)

/**
 * One part of a score's make-up (IntegrityConstituteDialog): its name and points, and the parts it
 * is made of in turn (one level). Starts folded: the dialog opens every part that has parts.
 */
class IntegrityConstituteBean(
    val name: String? = null,
    val score: String? = null,
    val childList: MutableList<IntegrityConstituteBean>? = null
) : BaseExpandNode(), Parcelable {

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>?
        get() = childList?.let { ArrayList<BaseNode>(it) }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(score)
        dest.writeTypedList(childList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntegrityConstituteBean> {
        override fun createFromParcel(source: Parcel): IntegrityConstituteBean = IntegrityConstituteBean(
            source.readString(), source.readString(), source.createTypedArrayList(CREATOR)
        )

        override fun newArray(size: Int): Array<IntegrityConstituteBean?> = arrayOfNulls(size)
    }
}

/** The make-up of the month's (type 1) or the total (type 2) score, handed to the dialog. */
class IntegrityConstituteListBean(
    val title: String? = null,
    val list: MutableList<IntegrityConstituteBean>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntegrityConstituteListBean> {
        override fun createFromParcel(source: Parcel): IntegrityConstituteListBean =
            IntegrityConstituteListBean(source.readString(), source.createTypedArrayList(IntegrityConstituteBean))

        override fun newArray(size: Int): Array<IntegrityConstituteListBean?> = arrayOfNulls(size)
    }
}

/** One change of the user's integrity score in a month: what it was for, the points, when. */
data class IntegrityDetailBean(
    val title: String? = null,
    val score: String? = null,
    val time: String? = null
)

/** A page of score changes (wp: the cursor of the next page). */
data class IntegrityDetailListBean(
    val list: List<IntegrityDetailBean>? = null,
    val wp: String? = null,
    val isEnd: Boolean = true
)

/** One way to raise the score: what to do, the points it brings, and the link that does it. */
data class IntegrityRiseBean(
    val title: String? = null,
    val description: String? = null,
    val score: String? = null,
    val buttonText: String? = null,
    val link: String? = null
)

data class IntegrityRiseListBean(
    val list: List<IntegrityRiseBean>? = null
)

/** One award the user's score has earned (status 0: not yet claimed). */
data class IntegrityRecordBean(
    val id: Long? = null,
    val title: String? = null,
    val amount: String? = null,
    val status: Int = 0,
    val time: String? = null
)

/** A page of award records with the page's tip. */
data class IntegrityRecordListBean(
    val tips: String? = null,
    val list: List<IntegrityRecordBean>? = null,
    val wp: String? = null,
    val isEnd: Boolean = true
)

/** What a claimed award brought (amount: coins). */
data class IntegrityAwardBean(
    val amount: String? = null
)
