/*
 * Fetches an ad config and a teacher list into LiveData for observers, then posts a selected
 * teacher id together with an order number. Callers set selectTeacherId and orderNo before calling
 * submit(). Teacher loading and submission both show the loading dialog and dismiss it in their
 * success and error branches. A successful submission closes the activity.
 */
package com.prilanor.android.homemodule.training.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.AdsConfigApi
import app.network.ApiClient
import app.util3.liveDataOf
import app.util3.toFormBody
import com.prilanor.android.ads.model.OutAdConfig
import training.api.TrainingService
import com.prilanor.android.homemodule.ui.bean.AdvListBean
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

public class TrainingClassPaySucceedViewModel : JetPackBaseViewModel() {
    public val trainingTeachers: MutableLiveData<List<TrainingTeachers>?> = liveDataOf()

    private val api: TrainingService by lazy {
        ApiClient.getInstance().create(TrainingService::class.java)
    }

    /**
     * Must be set before submit(); while it is null, submit() sends nothing and shows no dialog.
     */
    public var selectTeacherId: Long? = null

    /**
     * Sent unchanged as orderNo, so an empty string goes out if it is never assigned.
     */
    public var orderNo: String = ""

    public val advListBean: MutableLiveData<OutAdConfig?> = liveDataOf()

    public fun getAdvBean() {
        async(false) {
            request {
                ApiClient.getInstance().create(AdsConfigApi::class.java).getAdsConfig(16)
            }
            error { _, _ ->
            }
            // Only the first adConfig entry is published; a null bean, null list or empty list
            // leaves advListBean as it was, and errors are ignored.
            success { bean: AdvListBean? ->
                bean?.let { listDesk ->
                    listDesk.adConfig?.let { bannerParam ->
                        if (!bannerParam.isEmpty()) {
                            advListBean.value = listDesk.adConfig[0]
                        }
                    }
                }
            }
        }
    }

    public fun getTeachers() {
        showLoadingDialog()
        async {
            request {
                api.getTeacherList()
            }
            success { bean ->
                dismissLoadingDialog()
                trainingTeachers.value = bean

            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    public fun submit() {
        selectTeacherId?.let { id ->
            showLoadingDialog()
            // The id is sent as its decimal string, so 42L becomes "42", before the map is encoded
            // as a form body.
            val map = hashMapOf<String, Any>("teacherId" to "$id", "orderNo" to orderNo)
            async {
                request {
                    api.submitOrder(map.toFormBody())
                }
                success {
                    dismissLoadingDialog()
                    // The activity closes only on success; on error the dialog is dismissed and
                    // the screen stays open.
                    finishActivity()
                }
                error { _, _ ->
                    dismissLoadingDialog()
                }
            }
        }
    }

    public companion object {
        public const val PAGE_SIZE: Int = 16
    }
}
