/*
 * Suspends while TaskPublishApi fetches submit-task info; the result type comes from that API.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.api.TaskPublishApi

suspend fun getPlatformInfo() = ApiClient.getInstance()
    .create(TaskPublishApi::class.java)
    .getSubmitTaskInfo()
