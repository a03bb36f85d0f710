// Stand-in for the GeYan one-click login SDK's result object (com.g.gysdk.GYResponse); the app only logs it.
package com.g.gysdk;

public class GYResponse {

    private final int code;
    private final String msg;

    public GYResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "GYResponse{code=" + code + ", msg=" + msg + "}";
    }
}
