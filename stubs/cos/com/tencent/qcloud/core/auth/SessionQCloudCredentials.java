// Stand-in for the COS SDK's temporary credentials (com.tencent.qcloud.core.auth).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
    }
}
