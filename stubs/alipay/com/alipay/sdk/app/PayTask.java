// Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask), written from the app's callers.
// Billing answers unpaid: payV2 returns a result map whose resultStatus is not the success code, unless a
// test has set a result through the static test hook setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The status payV2 reports when no result was set: the order was not paid (cancelled). */
    public static final String NOT_PAID_STATUS = "6001";

    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the next payV2 calls return a copy of this map (keys resultStatus, result, memo).
     * Null puts back the unpaid answer.
     */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> set = testResult;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NOT_PAID_STATUS);
        result.put("result", "");
        result.put("memo", "not paid: no Alipay payment in this build");
        return result;
    }
}
