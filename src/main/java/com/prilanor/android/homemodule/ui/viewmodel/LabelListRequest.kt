/*
 * Acts as a NetDsl configuring function: it requests labels through the model's api and, on
 * success, passes a non-empty list to the model with both texts.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.homemodule.ui.bean.RedStarLabelListBean
import app.mvvm.event.NetDsl

internal class LabelListRequest(
    private val model: RedStarCreateViewModel,
    private val firstText: String,
    private val secondText: String
) : (NetDsl<RedStarLabelListBean>) -> Unit {
    override fun invoke(netDsl: NetDsl<RedStarLabelListBean>) {
        netDsl.request { model.api.getLabelList() }
        netDsl.onSuccess { bean: RedStarLabelListBean? ->
            val labels = bean?.labelList
            // Only a non-empty label list is stored and applied
            if (!labels.isNullOrEmpty()) {
                // The check above backs these !! calls; saving precedes applying.
                model.saveLabels(bean!!.labelList!!)
                model.applyLabelList(bean.labelList!!, firstText, secondText)
            }
        }
    }
}
