/*
 * Loads a class order's detail or a refund's detail into observable LiveData, and submits refund
 * requests. Each method calls postViewModelEvent, then async2 with the request, a callback that
 * takes the error, and a callback that takes the result. Both callbacks dismiss the loading
 * dialog, so it closes however the request ends.
 */
package com.prilanor.android.homemodule.classmall.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.course.CourseApi
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import app.util2.JumpUtil

class ClassRefundViewModel : JetPackBaseViewModel() {

    val detailBean: MutableLiveData<ClassOrderDetailBean?> = liveDataOf()
    val refundDetailBean: MutableLiveData<ClassRefundDetailBean?> = liveDataOf()

    private val api: CourseApi by lazy { ApiClient.getInstance().create(CourseApi::class.java) }

    var orderNo = ""

    var refundNo = ""

    fun orderDetail(orderNo: String) {
        postViewModelEvent()

        async2({ api.getOrderDetail(orderNo) }, { e, _ ->
            dismissLoadingDialog()
        }, { bean ->
            dismissLoadingDialog()

            // A null result is still stored, so observers of detailBean must handle null.
            detailBean.value = bean
        })
    }

    fun refundDetail(refundNo: String) {
        postViewModelEvent()

        async2({ api.getRefundDetail(refundNo) }, { e, _ ->
            dismissLoadingDialog()
        }, { bean ->
            dismissLoadingDialog()

            refundDetailBean.value = bean
        })
    }

    fun applyRefund(orderNo: String, reason: String) {
        postViewModelEvent()

        async2({ api.applyRefund(orderNo, reason) }, { e, _ ->
            dismissLoadingDialog()
        }, { bean ->
            dismissLoadingDialog()
            val bundle = Bundle()
            // The value is null if the response or its refundNo is null. The status screen reads
            // it under the key "refundNo".
            bundle.putString("refundNo", bean?.refundNo)
            JumpUtil.navigate("/classmall/classRefundStatus", bundle)
            // The current screen is finished only after navigation to the status screen has
            // started.
            finishActivity()
        })
    }
}
