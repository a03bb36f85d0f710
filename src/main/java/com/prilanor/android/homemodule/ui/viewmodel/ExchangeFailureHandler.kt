/*
 * Shows one fixed toast on exchange failure, whatever code and message arrive.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.util2.ToastUtil2 as ToastUtil

internal object ExchangeFailureHandler {
    fun onExchangeFailed(i: Int, s: String?) {
        ToastUtil.show("现金兑换金币失败")
    }
}
