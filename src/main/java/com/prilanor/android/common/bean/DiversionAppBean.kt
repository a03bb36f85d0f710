package com.prilanor.android.common.bean

/**
 * 引流App的下载地址和文件MD5
 */
class DiversionAppBean(
    val url: String? = null,
    val fileMD5: String? = null
)
