// Stand-in for the ZX-ID SDK's error message builder (com.zx.core.internal.ErrorMessages), written from ZXTask.
package com.zx.core.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessages {

    /** A JSON text with the code and the message. */
    public static String build(int code, String msg) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg == null ? "" : msg);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }
}
