package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import app.course.CourseApi
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.ui.bean.AlbumClassBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * The course or album detail screens' model, shared with their fragments (useActivityLifeVM): the
 * detail pictures, the album's courses and the course now shown.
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
}
