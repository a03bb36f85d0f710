package com.prilanor.android.ads.ad.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * banner 广告 fragment 的 ViewModel
 */
class AdvViewModel : JetPackBaseViewModel()
