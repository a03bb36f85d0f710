// Stand-in for the Douyin OpenSDK's config (com.bytedance.sdk.open.douyin.DouYinOpenConfig).
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {

    public DouYinOpenConfig(String clientKey) {
    }
}
