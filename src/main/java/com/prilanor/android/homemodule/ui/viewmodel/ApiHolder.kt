/*
 * A lambda; each call asks ApiClient's instance to create a RedStarApi.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.api.RedStarApi
import app.network.ApiClient

internal val apiHolder = {
    ApiClient.getInstance().create(RedStarApi::class.java)
}
