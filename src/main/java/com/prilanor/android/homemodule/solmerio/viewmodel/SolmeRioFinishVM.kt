/*
 * Holds the state of the finish screen and talks to TripleCoverApi for it. getHomeData publishes
 * each non-null home response to homeLiveData and also keeps it in homeBean for direct reads.
 * finish sends a split count. The crop photo, bitmap and title flag are plain fields that callers
 * set and read.
 */
package com.prilanor.android.homemodule.solmerio.viewmodel

import android.graphics.Bitmap
import app.network.ApiClient
import app.util3.liveDataOf
import homemodule.api.TripleCoverApi
import com.prilanor.android.homemodule.ui.bean.CropPhotoBean
import com.prilanor.android.homemodule.ui.bean.SolmeRioHomeBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class SolmeRioFinishVM : JetPackBaseViewModel() {

    val homeLiveData = liveDataOf<SolmeRioHomeBean>()

    /**
     * Built on first use and shared by getHomeData and finish, so neither creates its own client.
     */
    private val api by lazy { ApiClient.getInstance().create(TripleCoverApi::class.java) }

    var cropPhotoBean: CropPhotoBean? = null
    var homeBean: SolmeRioHomeBean? = null
    var bitmap: Bitmap? = null
    var isAddedTitle = false

    /**
     * 刷新数据
     */
    fun getHomeData() {
        launchRequest<SolmeRioHomeBean> {
            request {
                api.getHome()
            }
            success {
                // A null result leaves both homeLiveData and homeBean at their earlier values.
                if (it != null) {
                    homeLiveData.value = it
                    homeBean = it
                }
            }
        }
    }

    /**
     * 提交分割数量
     */
    fun finish(splitNum: Int) {
        // The response is ignored, so no field or LiveData changes after the count is sent.
        launchRequest<Any>(false) { request { api.finishCover(splitNum) } }
    }
}
