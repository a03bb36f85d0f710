// Stand-in for the Douyin OpenSDK's factory (com.bytedance.sdk.open.douyin.DouYinOpenApiFactory), written from the app's callers.
// It never signs anyone in: authorize hands nothing on and no token ever comes back from it.
// isAppInstalled asks the package manager whether anything opens the snssdk1128:// links the app uses.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null) {
            return false;
        }
        config = openConfig;
        return true;
    }

    /** Null until init has been given a config. */
    public static DouYinOpenApi create(final Activity activity) {
        if (config == null) {
            return null;
        }
        return new DouYinOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }

            @Override
            public boolean isAppInstalled() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk1128://"));
                return intent.resolveActivity(activity.getPackageManager()) != null;
            }
        };
    }
}
