/*
 * Gets a CommonService from ApiClient and fetches exchange info, always passing 2.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import service.CommonService

suspend fun getInitData() = ApiClient.getInstance()
    .create(CommonService::class.java)
    .getExchangeInfo(2)
