package com.prilanor.android.common.bean

import com.prilanor.android.ads.model.OutAdConfig

/**
 * The first three fields have no default and must be passed, even as null; isInitAdvertisement
 * defaults to 1, the others to 0 or null.
 */
data class InitBean(
    val urlList: UrlList?,
    val outAdConfig: OutAdConfig?,//八个口子请求判断
    val messageAdConfig:OutAdConfig?, //悬浮消息广告开关,is_show = 1 则开 ,is_show = 0 则关
    val screenAdConfig: ScreenAdConfig? = null, //开屏广告轮播配置信息
    val isAndroidInReview:Int = 0, // 安卓马甲包审核中：1是审核中 0是审核通过
    val isInitAdvertisement: Int = 1, // 控制是否弹窗 1:弹窗 0:不弹窗
    val adConfig: ArrayList<OutAdConfig>?= null,//其他广告配置类
    val taskNameList: MutableList<String>? = null, //新闻转圈 浏览赚现金 任务名称
    val floatingLink: String? = null //充值悬浮按钮 跳转链接
)
