// Stand-in for the Douyin OpenSDK's API (com.bytedance.sdk.open.douyin.api.DouYinOpenApi), written from the app's callers.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public interface DouYinOpenApi {

    /** Returns whether the request was handed to the Douyin app. */
    boolean authorize(Authorization.Request request);

    boolean isAppInstalled();
}
