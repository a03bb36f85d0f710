/*
 * Sends a FormBody the caller has already built to TaskPublishApi for text review.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.api.TaskPublishApi
import okhttp3.FormBody

suspend fun verifyContent(body: FormBody) = ApiClient.getInstance()
    .create(TaskPublishApi::class.java)
    .submitTextForReview(body)
