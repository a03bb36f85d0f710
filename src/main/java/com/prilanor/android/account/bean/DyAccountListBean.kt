package com.prilanor.android.account.bean

/**
 * The user's Douyin accounts.
 */
data class DyAccountListBean(
    val list: ArrayList<DyAccountItemBean> = ArrayList()
)
