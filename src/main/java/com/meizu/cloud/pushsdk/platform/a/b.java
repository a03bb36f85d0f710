/*
 * Wraps five long-lived task objects and a few per-call tasks behind overloaded methods. Each
 * method copies its arguments into one task through setters, picks a numeric mode with a(int) and
 * returns the boolean from m(). The constructor builds one helper d from the application context
 * and hands it, with the optional executor and the async flag, to every long-lived task. Calls on
 * e, f, g, h and i reuse the same instance each time. The alias and int-list methods build a fresh
 * task per call from the context, executor and flag, but without d.
 */
package com.meizu.cloud.pushsdk.platform.a;

import android.content.Context;

import com.meizu.cloud.pushsdk.c.a.c;
import com.meizu.cloud.pushsdk.platform.b.d_2;
import com.meizu.cloud.pushsdk.platform.b.e;
import com.meizu.cloud.pushsdk.platform.b.f_2;
import com.meizu.cloud.pushsdk.platform.b.g_2;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

public class b {

    /**
     * Volatile so that a thread which sees a non-null value in the unsynchronized check of
     * a(Context) also sees the fully built object.
     */
    public static volatile b a;

    public final Context c;
    public final a d;
    /**
     * Stays null when the constructor gets enabled false, and every task then receives null as its
     * executor.
     */
    public ScheduledExecutorService b_3;
    public final boolean j;
    public final com.meizu.cloud.pushsdk.platform.b.b e;
    public final g_2 f;
    public final f_2 g;
    public final e h;
    public final d_2 i;

    public b(Context context,boolean enabled){
        this(context, enabled, true);
    }

    public b(Context context,boolean enabled,boolean async){
        c = context.getApplicationContext();
        d = new a(c);
        if (enabled) {
            // Fetched before any task is built, since each task takes the executor as a
            // constructor argument and would not see a later assignment to this field.
            b_3 = (ScheduledExecutorService) com.meizu.cloud.pushsdk.d.b.a.b.a();
        }
        this.j = async;
        e = new com.meizu.cloud.pushsdk.platform.b.b(c, d, b_3, async);
        f = new g_2(c, d, b_3, async);
        g = new f_2(c, d, b_3, async);
        h = new e(c, d, b_3, async);
        i = new d_2(c, d, b_3, async);
    }

    /**
     * Double-checked locking: only the first caller's context is used, later contexts are ignored,
     * and the instance is always built with enabled and async both true.
     */
    public static b a(Context context){
        if (a == null) {
            synchronized (b.class) {
                if (a  == null) {
                    a = new b(context, true);
                }
            }
        }
        return a;
    }

    public c<String> a(String appId, String appKey, String pushId, File file){
        return d.a(appId, appKey, pushId, file);
    }

    /**
     * Passes the same flag to all five long-lived tasks; tasks created per call by the alias and
     * int-list methods are not given it.
     */
    public void a(boolean enabled){
        e.a(enabled);
        f.a(enabled);
        g.a(enabled);
        i.a(enabled);
        h.a(enabled);
    }

    /**
     * Fresh task in mode 0 carrying only the push id; the alias overload below uses mode 2 and the
     * int-list overload uses mode 1.
     */
    public boolean a(String pushId){
        com.meizu.cloud.pushsdk.platform.b.a oldAliasTask =
                new com.meizu.cloud.pushsdk.platform.b.a(c, b_3, j);
        oldAliasTask.a(0);
        oldAliasTask.d(pushId);
        return oldAliasTask.m();
    }

    public boolean a(String pushId,String alias){
        com.meizu.cloud.pushsdk.platform.b.a oldAliasTask =
                new com.meizu.cloud.pushsdk.platform.b.a(c, b_3, j);
        oldAliasTask.a(2);
        oldAliasTask.a(alias);
        oldAliasTask.d(pushId);
        return oldAliasTask.m();
    }

    public boolean a(String appId,String appKey,String pushId){
        e.b(appId);
        e.c(appKey);
        e.d(pushId);
        return e.m();
    }

    /**
     * Shares task g with the two overloads below; the mode here is fixed at 2, while there it is
     * caller-chosen or 3, and only those two also set the boolean.
     */
    public boolean a(String appId, String appKey, String pushId,String topic){
        g.b(appId);
        g.c(appKey);
        g.d(pushId);
        g.a(topic);
        g.a(2);
        return g.m();
    }

    public boolean a(String appId, String appKey, String pushId,String message,int type,boolean oStep){
        g.b(appId);
        g.c(appKey);
        g.d(pushId);
        g.a(message);
        g.a(type);
        g.b(oStep);
        return g.m();
    }

    /**
     * Task h serves four methods told apart by mode: modes 0 (here) and 1 (the topic overload)
     * also set a status, while modes 2 and 3 do not.
     */
    public boolean a(String appId, String appKey, String pushId,String account,String status){
        h.b(appId);
        h.c(appKey);
        h.d(pushId);
        h.e(account);
        h.a(0);
        h.a(status);
        return h.m();
    }

    public boolean a(String appId, String appKey, String pushId,String message,boolean oStep){
        g.b(appId);
        g.c(appKey);
        g.d(pushId);
        g.a(message);
        g.a(3);
        g.b(oStep);
        return g.m();
    }

    public boolean a(String appId,int... list){
        com.meizu.cloud.pushsdk.platform.b.a topicTask =
                new com.meizu.cloud.pushsdk.platform.b.a(c, b_3, j);
        topicTask.a(list);
        topicTask.d(appId);
        topicTask.a(1);
        return topicTask.m();
    }

    public boolean b(String appId,String appKey,String pushId){
        f.b(appId);
        f.c(appKey);
        f.d(pushId);
        return f.m();
    }

    public boolean b(String appId, String appKey, String pushId,String account){
        h.b(appId);
        h.c(appKey);
        h.d(pushId);
        h.e(account);
        h.a(2);
        return h.m();
    }

    public boolean b(String appId, String appKey, String pushId,String topic,String status){
        h.b(appId);
        h.c(appKey);
        h.d(pushId);
        h.e(topic);
        h.a(1);
        h.a(status);
        return h.m();
    }

    public boolean c(String appId, String appKey, String pushId,String account){
        h.b(appId);
        h.c(appKey);
        h.d(pushId);
        h.e(account);
        h.a(3);
        return h.m();
    }

    /**
     * Task i serves three methods: mode 0 here, mode 2 in the four-argument d and mode 1 in the
     * five-argument d; only modes 0 and 1 also set the type.
     */
    public boolean c(String appId, String appKey, String pushId,String deviceId,String type){
        i.b(appId);
        i.c(appKey);
        i.d(pushId);
        i.e(deviceId);
        i.a(0);
        i.a(type);
        return i.m();
    }

    public boolean d(String appId, String appKey, String pushId,String deviceId){
        i.b(appId);
        i.c(appKey);
        i.d(pushId);
        i.e(deviceId);
        i.a(2);
        return i.m();
    }

    public boolean d(String appId, String appKey, String pushId,String deviceId,String type){
        i.b(appId);
        i.c(appKey);
        i.d(pushId);
        i.e(deviceId);
        i.a(1);
        i.a(type);
        return i.m();
    }
}
