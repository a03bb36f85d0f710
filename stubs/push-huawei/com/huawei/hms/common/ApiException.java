// Stand-in for the Huawei HMS API exception (com.huawei.hms.common.ApiException), caught by the app around getToken.
package com.huawei.hms.common;

public class ApiException extends Exception {
}
