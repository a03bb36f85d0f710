package com.prilanor.android.common.bean

import ads.AdConfig

/**
 * The rewarded ad the server gives for an ad channel (CommonService.getAdvertiseBean): the slot's
 * config as AdsManager.getAdSlot takes it.
 */
data class InspireAdInfo(val adConfig: AdConfig? = null)
