// Stand-in for the Douyin OpenSDK's authorization model (com.bytedance.sdk.open.aweme.authorize.model.Authorization).
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {

    public static class Request {

        public String state;
        public String scope;
    }
}
