/*
 * Passes the given string unchanged to TaskPublishApi to fetch task details again.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.api.TaskPublishApi

suspend fun getPostingInfo(t: String) = ApiClient.getInstance()
    .create(TaskPublishApi::class.java)
    .getTaskDetailAgain(t)
