/*
 * Forwards a string and a Double unchanged to CommonService's exchangeCoin request.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import service.CommonService

suspend fun getQbCoin(t: String, u: Double) = ApiClient.getInstance()
    .create(CommonService::class.java)
    .exchangeCoin(t, u)
