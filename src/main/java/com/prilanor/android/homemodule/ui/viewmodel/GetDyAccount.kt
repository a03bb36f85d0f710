package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.account.DyAccountService
import app.network.ApiClient

/**
 * Suspends; the DyAccountService is created again on every call.
 */
internal suspend fun getDyAccount() =
    ApiClient.getInstance().create(DyAccountService::class.java).getDyAccountList()
