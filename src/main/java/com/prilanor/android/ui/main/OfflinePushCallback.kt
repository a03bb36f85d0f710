/*
 * Receives the result of an IM SDK call and ignores both success and error.
 */
package com.prilanor.android.ui.main

import com.tencent.imsdk.v2.V2TIMCallback

internal class OfflinePushCallback : V2TIMCallback {
    override fun onSuccess() {}
    override fun onError(code: Int, desc: String?) {}
}
