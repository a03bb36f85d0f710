/*
 * Suspending WatermarkVM extension that asks VideoTextExtractApi for banner resource 101.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.api.VideoTextExtractApi
import app.network.ApiClient

suspend fun WatermarkVM.fetchBannerCoroutine() =
    ApiClient.getInstance().create(VideoTextExtractApi::class.java).getBannerResource(101)
