/*
 * Checks an SMS code through TaskPublishApi, inserting a fixed key between the two given strings.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.api.TaskPublishApi

suspend fun verifySmsCode(t: String, u: String) = ApiClient.getInstance()
    .create(TaskPublishApi::class.java)
    .verifySmsCode(t, "qd_m_contribute_publisher_phone", u)
