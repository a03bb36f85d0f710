// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    public V2TIMOfflinePushConfig(long businessID, String token) {
    }
}
