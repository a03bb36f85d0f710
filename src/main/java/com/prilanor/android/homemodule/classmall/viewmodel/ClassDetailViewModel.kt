package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.course.CourseApi
import app.network.ApiClient
import app.router2.ARouterConst
import app.router2.IntentExtraKeys
import app.util3.liveDataOf
import app.util3.toFormBody
import com.prilanor.android.homemodule.ui.bean.AlbumClassBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * The course or album detail screens' model, shared with their fragments (useActivityLifeVM): the
 * detail pictures, the album's courses and the course now shown; buying makes the pre-order.
 */
class ClassDetailViewModel : JetPackBaseViewModel() {

    private val api: CourseApi by lazy { ApiClient.getInstance().create(CourseApi::class.java) }

    var courseId = ""

    var albumId = ""

    /** The course shown; its album row is marked as playing. -1 on an album page. */
    var currentCourseId = -1L

    val detailImages: MutableLiveData<String> = liveDataOf()

    val albumClassList: MutableLiveData<ArrayList<AlbumClassBean>> = liveDataOf()

    /** Loads the album when an album id is set, else the course. */
    fun reloadData() {
        if (albumId.isNotEmpty()) {
            async({ api.getAlbumDetail(albumId) }, { _, _ ->
                albumClassList.value = null
            }, { bean ->
                detailImages.value = bean?.detailImages
                albumClassList.value = bean?.courseList
            })
        } else {
            async({ api.getCourseDetail(courseId.toLongOrNull() ?: -1L) }, { _, _ ->
                detailImages.value = null
            }, { bean ->
                detailImages.value = bean?.detailImages
            })
        }
    }

    /**
     * Buys the course shown, or the album's courses not bought yet (selectType 1: bought; none
     * left: nothing to buy): the server makes a pre-order of them, whose number (data) the order
     * confirm page opens with.
     */
    fun buy() {
        val ids = if (albumId.isNotEmpty()) albumClassList.value.orEmpty().filter { it.selectType != 1 }.map { it.courseId }
        else listOfNotNull(courseId.toLongOrNull())
        if (ids.isEmpty()) return
        async({ api.submitAlbumShopping(mapOf("courseIds" to ids).toFormBody()) }, null, { bean ->
            bean?.data?.let { startActivity(ARouterConst.ClassMall.orderConfirmPath, bundleOf(IntentExtraKeys.PRE_ORDER_NO to it)) }
        })
    }
}
