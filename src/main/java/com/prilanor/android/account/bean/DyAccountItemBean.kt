package com.prilanor.android.account.bean

/**
 * One authorised Douyin account. status 2 and 3 mark an expired or failed authorisation; days is
 * what is left of it; isSelected == 1 marks the default account.
 */
data class DyAccountItemBean(
    val id: String = "",
    val dyUId: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val formatDyAccount: String = "",
    val link: String = "",
    val status: Int = 0,
    val days: Int = 0,
    val isRenewal: Int = 0,
    val isSelected: Int = 0
)
