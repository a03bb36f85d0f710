package com.prilanor.android.module_message.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * 通用消息页 (CommonMessageActivity) 的 view model: 列表在 CommonSingleMessageFragment 里
 */
class CommonActMessageVM : JetPackBaseViewModel()
