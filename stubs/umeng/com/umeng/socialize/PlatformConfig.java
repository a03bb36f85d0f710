// Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize.PlatformConfig), written from the app's callers.
// It keeps the keys it is given; no share platform is behind this stand-in.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<String, String> VALUES = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        VALUES.put("weixin.appId", appId);
        VALUES.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        VALUES.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        VALUES.put("qq.appId", appId);
        VALUES.put("qq.appKey", appKey);
    }

    public static void setQQFileProvider(String authority) {
        VALUES.put("qq.fileProvider", authority);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        VALUES.put("sina.appKey", appKey);
        VALUES.put("sina.appSecret", appSecret);
        VALUES.put("sina.redirectUrl", redirectUrl);
    }

    public static void setSinaFileProvider(String authority) {
        VALUES.put("sina.fileProvider", authority);
    }
}
