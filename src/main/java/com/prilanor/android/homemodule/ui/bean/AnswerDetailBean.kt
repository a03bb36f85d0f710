package com.prilanor.android.homemodule.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A page of the quiz's question pager: the question, the user's side of it (customer: the answer
 * chosen and the user's right/wrong counts), isLast 1 on the category's last question, and the
 * albums recommended under the answer with the link to more. Handed to each page's fragment as a
 * Parcelable (written as its JSON).
 */
data class AnswerDetailBean(
    val question: AnswerQuestionBean? = null,
    val customer: AnswerCustomerBean? = null,
    val isLast: Int? = null,
    val recommendAlbumList: List<RecommendAlbumBean>? = null,
    val moreLink: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswerDetailBean> {
            override fun createFromParcel(source: Parcel): AnswerDetailBean =
                Gson().fromJson(source.readString(), AnswerDetailBean::class.java)

            override fun newArray(size: Int): Array<AnswerDetailBean?> = arrayOfNulls(size)
        }
    }
}

/** A list page of the question pager; nextWp is the cursor of the next page. */
data class AnswerDetailListBean(
    val list: ArrayList<AnswerDetailBean>? = null,
    val nextWp: String? = null
)

/** A question: its text, its options, the right option (answer) and everyone's statistics. */
data class AnswerQuestionBean(
    val id: Long? = null,
    val content: String? = null,
    val options: List<AnswerIndexBean>? = null,
    val answer: AnswerIndexBean? = null,
    val statistics: AnswerStatisticsBean? = null
)

/** An option of a question by its index ("A", "B", ...); description explains the right one. */
data class AnswerIndexBean(
    val index: String? = null,
    val content: String? = null,
    val description: String? = null
)

/** The user's side of a question: the option chosen (null until answered) and the user's counts. */
data class AnswerCustomerBean(
    var answer: AnswerIndexBean? = null,
    val statistics: AnswerStatisticsBean? = null
)

/** Answer counts and the right rate as shown. */
data class AnswerStatisticsBean(
    val totalAnswerCount: Int? = null,
    val rightAnswerCount: Int? = null,
    val wrongAnswerCount: Int? = null,
    val rightRate: String? = null
)

/** An album recommended under an answered question. */
data class RecommendAlbumBean(
    val albumId: Long = 0,
    val title: String? = null,
    val coverImage: String? = null,
    val price: String? = null,
    val courseNum: Int? = null,
    val fee: String? = null,
    val learnNum: Int? = null
)
