package app.diversion

import service.CommonService

/**
 * 调用接口获取广告数据。
 */
private suspend fun CommonService.tryShowAd(adId: Int) = getAdvertiseBean(adId)
