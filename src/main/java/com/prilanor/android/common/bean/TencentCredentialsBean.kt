package com.prilanor.android.common.bean

/**
 * 腾讯云COS临时密钥
 */
class TencentCredentialsBean(
    val tmpSecretId: String? = null,
    val tmpSecretKey: String? = null,
    val sessionToken: String? = null,
    val expiredTime: Long = 0
)
