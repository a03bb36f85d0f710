package com.prilanor.android.common.bean

import java.io.Serializable

/**
 * The home popup of a campaign (`/api/v1/home/v2/popup`). showFlag 1 shows the float ad (popImage)
 * and the coupon dialog of the given type: 1 the free coupon, 2 the fans-growth offer (fansInc);
 * 2 means the campaign has ended.
 */
data class CampaignChargeBean(
    val showFlag: Int? = null,
    val type: Int? = null,
    val popImage: IconImageBean? = null,
    val fansInc: ChargeBean? = null
) : Serializable
