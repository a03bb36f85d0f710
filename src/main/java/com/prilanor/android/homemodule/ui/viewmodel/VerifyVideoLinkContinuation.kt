/*
 * Posts a caller-built FormBody to TaskPublishApi's video-link check and suspends until it
 * returns.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.api.TaskPublishApi
import okhttp3.FormBody

suspend fun verifyVideoLink(body: FormBody) = ApiClient.getInstance()
    .create(TaskPublishApi::class.java)
    .checkDouyinVideoLink(body)
