package com.prilanor.android.module_message.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * 好友资料页的 view model: 资料由 FriendProfileLayout 自己显示
 */
class FriendProfileVM : JetPackBaseViewModel()
