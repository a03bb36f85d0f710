/*
 * Backs a paged class search. A refresh replaces recommendList with the first results, and a
 * load-more appends the next page; both go through searchResult. The wp value is sent with each
 * request and replaced by the response's wp, so the next load-more continues from there.
 * notifyLiveData is posted whenever recommendList changes, so the view can redraw it.
 */
package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import app.course.CourseApi
import com.prilanor.android.homemodule.ui.bean.RecommendClassBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.util3.liveDataOf
import app.network.ApiClient

class ClassSearchResultViewModel : JetPackListViewModel() {

    private val api: CourseApi by lazy { ApiClient.getInstance().create(CourseApi::class.java) }

    val recommendList = arrayListOf<RecommendClassBean>()
    var courseHomePage: String? = ""
    var searchContent: String? = ""
    val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()
    override fun onRefresh() {
        super.onRefresh()
        searchResult(true)
    }


    override fun onLoadMore() {
        searchResult(false)
    }

    private fun searchResult(isRefresh: Boolean = false) {
        if (isRefresh) {
            showLoadingDialog()
        }

        async2(
            { api.searchCourseResult(searchContent, wp) },
            { _, _ ->
                hintProgress()
                // A failed refresh only hides progress. Only a load-more failure is reported to
                // the list through loadMoreFail.
                if (!isRefresh) {
                    loadMoreFail()
                }
            },
            { v ->
                hintProgress()
                // A null response skips the wp update, the list change and loadMoreCompleteOrEnd.
                if (v != null) {
                    wp = v.wp
                    if (isRefresh) {
                        // If the response list is null, the old results stay and no redraw is
                        // posted.
                        v.list?.let { list ->
                            recommendList.clear()
                            recommendList.addAll(list)

                            notifyLiveData.postValue(true)
                        }
                    } else {
                        v.list?.let {
                            recommendList.addAll(it)
                            notifyLiveData.postValue(true)

                        }
                    }

                    // An isEnd of 1 marks the last page. Any other value, such as 0, passes false,
                    // so more pages can still load.
                    val end = v.isEnd == 1
                    loadMoreCompleteOrEnd(end)
                    courseHomePage = v.courseHomePage
                }
            })
    }
}
