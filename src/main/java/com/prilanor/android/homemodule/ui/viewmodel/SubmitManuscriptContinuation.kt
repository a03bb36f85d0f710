/*
 * Encodes the map as a form body via toFormBody and submits it through TaskPublishApi.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.util3.toFormBody
import app.api.TaskPublishApi

internal suspend fun submitManuscript(t: HashMap<String, Any>) = ApiClient.getInstance()
    .create(TaskPublishApi::class.java)
    .submitTask(t.toFormBody())
