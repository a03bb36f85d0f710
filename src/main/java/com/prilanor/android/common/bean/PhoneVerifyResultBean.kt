package com.prilanor.android.common.bean

/**
 * 手机号安全验证结果
 */
class PhoneVerifyResultBean
