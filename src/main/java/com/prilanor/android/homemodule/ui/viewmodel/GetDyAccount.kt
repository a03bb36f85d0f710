package com.prilanor.android.homemodule.ui.viewmodel

import account.DyAccountApi
import app.network.ApiClient

/**
 * Suspends; the DyAccountApi service is created again on every call.
 */
internal suspend fun getDyAccount() =
    ApiClient.getInstance().create(DyAccountApi::class.java).getAccount()
