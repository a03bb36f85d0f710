// Stand-in for the Alipay SDK's environment switch (com.alipay.sdk.app.EnvUtils), written from the app's callers.
package com.alipay.sdk.app;

public class EnvUtils {

    public enum EnvEnum {
        SANDBOX,
        ONLINE
    }

    public static void setEnv(EnvEnum value) {
    }
}
