package com.prilanor.android.common.bean

/**
 * 腾讯云COS上传用的文件名
 */
class TencentFileKeyBean(
    val fileKey: String = ""
)
