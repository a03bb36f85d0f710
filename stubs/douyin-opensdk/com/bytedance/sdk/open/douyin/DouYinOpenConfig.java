// Stand-in for the Douyin OpenSDK's config (com.bytedance.sdk.open.douyin.DouYinOpenConfig): holds the client key.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {

    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
