// Stand-in for DSBridge (wendu.dsbridge), which is not served. A web view that exposes JS-API objects
// to the page and lets native code call page handlers.
//
// Page -> native: the page calls window._dsbridge.call(name, argsJson), where name is
// "[namespace.]method" and argsJson is {"data": <arg>, "_dscbstub": <callback name, for async calls>}.
// The method found is an @JavascriptInterface method (Object arg, CompletionHandler handler) on the
// object added under that namespace. Values passed to the handler reach the page as
// window[<callback name>](value), and the callback is deleted once complete() is called.
// Native -> page: callHandler(name, args) runs window._handleMessageFromNative({"method","data","callbackId"}).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Adds an object whose @JavascriptInterface methods the page may call; a null namespace is "". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) { namespace = ""; }
        if (object != null) { javaScriptNamespaceInterfaces.put(namespace, object); }
    }

    public void removeJavascriptObject(String namespace) {
        if (namespace == null) { namespace = ""; }
        javaScriptNamespaceInterfaces.remove(namespace);
    }

    /** Calls the page handler registered under method with the given arguments. */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callID);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (Exception e) {
            return;
        }
        evaluate("window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /** The object the page reaches as window._dsbridge. */
    public class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) { return ret.toString(); }
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                final String callback = args.optString("_dscbstub", null);
                Object arg = args.opt("data");
                Method method;
                try {
                    method = target.getClass().getMethod(methodName, Object.class, CompletionHandler.class);
                } catch (NoSuchMethodException e) {
                    return ret.toString();
                }
                if (method.getAnnotation(JavascriptInterface.class) == null) { return ret.toString(); }
                final Object[] syncResult = new Object[1];
                final boolean[] syncDone = new boolean[1];
                CompletionHandler<Object> handler = new CompletionHandler<Object>() {
                    private boolean finished;

                    @Override
                    public void complete(Object retValue) {
                        send(retValue, true);
                    }

                    @Override
                    public void complete() {
                        send(null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        send(value, false);
                    }

                    private void send(Object value, boolean complete) {
                        if (finished) { return; }
                        if (complete) { finished = true; }
                        if (callback == null) {
                            syncResult[0] = value;
                            syncDone[0] = true;
                            return;
                        }
                        String data = value == null ? "null" : JSONObject.quote(String.valueOf(value));
                        String script = "try{window." + callback + "(" + data + ");"
                                + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
                        evaluate(script);
                    }
                };
                method.setAccessible(true);
                method.invoke(target, arg, handler);
                ret.put("code", 0);
                if (syncDone[0]) { ret.put("data", syncResult[0]); }
            } catch (Exception e) {
                // code stays -1
            }
            return ret.toString();
        }
    }
}
