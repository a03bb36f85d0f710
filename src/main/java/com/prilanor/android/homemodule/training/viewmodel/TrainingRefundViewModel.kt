/*
 * Loads a purchased class order's detail and a refund's detail into observable LiveData, and
 * submits refund requests for an order. Each request shows a loading dialog first and dismisses it
 * in both of its async2 callbacks, so the dialog closes on either outcome. A submitted refund
 * passes its returned refundNo to the refund status screen and then finishes the current activity.
 */
package com.prilanor.android.homemodule.training.viewmodel

import android.os.Bundle
import training.api.TrainingService
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.util3.toFormBody
import app.network.ApiClient
import app.util2.JumpUtil

/**
 * Describe: 购买课程退款ViewModel
 */
class TrainingRefundViewModel : JetPackBaseViewModel() {

    var orderNo = ""

    var refundNo = ""

    /**
     * Set from orderDetail's result, so observers receive each loaded order.
     */
    val detailBean = liveDataOf<ClassOrderDetailBean>()

    val refundDetailBean = liveDataOf<ClassRefundDetailBean>()

    private val api by lazy { ApiClient.getInstance().create(TrainingService::class.java) }

    fun orderDetail(orderNo: String) {
        showLoadingDialog()
        async2(
            { api.getOrderDetail(orderNo) },
            { _, _ ->
                dismissLoadingDialog()
            },
            {
                dismissLoadingDialog()
                detailBean.value = it
            }
        )
    }

    fun refundDetail(refundNo: String) {
        showLoadingDialog()
        async2(
            { api.getRefundDetail(refundNo) },
            { _, _ ->
                dismissLoadingDialog()
            },
            {
                dismissLoadingDialog()
                refundDetailBean.value = it
            }
        )
    }

    fun applyRefund(orderNo: String, reason: String) {
        showLoadingDialog()
        // The order number and reason are sent together as form fields through toFormBody.
        val map = hashMapOf<String, String>()
        map["orderNo"] = orderNo
        map["reason"] = reason
        async2(
            { api.applyRefund(map.toFormBody()) },
            { _, _ ->
                dismissLoadingDialog()
            },
            {
                dismissLoadingDialog()
                val bundle = Bundle().apply {
                    // The result may be null, in which case refundNo is put as null.
                    putString("refundNo", it?.refundNo)
                }
                JumpUtil.jump("/training/classRefundStatus", bundle)
                finishActivity()
            }
        )
    }

}
