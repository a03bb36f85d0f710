/*
 * An Application subclass that stores itself in a static field on creation. Code without a Context
 * can then reach the application through getInstance, instance(), getApp or the Companion's
 * methods, which all return that one field. onCreate also registers AppForegroundUtil.INSTANCE for
 * activity lifecycle callbacks. The remaining state is a set of boolean flags, read and set
 * through accessor methods, that all start false and are kept only in memory for the life of the
 * process.
 */
package com.prilanor.android.ibase;

import android.app.Application;
import android.content.Context;

import com.prilanor.android.ibase.uitls.AppForegroundUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Application base of the app: keeps the running instance for code that has no Context at hand,
 * and the flags that remember which floating-window ("sus") prompts were already shown.
 */
public class IBaseApp extends Application {

    /**
     * This field is null until onCreate has run. getContext, getAppContext and the Companion's
     * context methods throw NullPointerException if called before then.
     */
    public static IBaseApp instance;

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The flags belong to the process, so a restart resets every one of them to false.
     */
    private boolean susZhuanfen;
    private boolean susZhuanfenFloatCanShow;
    private boolean susHongRen;
    private boolean susHuFen;
    private boolean susTougao;
    private boolean susZhangFen;
    private boolean susRequestShown;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(AppForegroundUtil.INSTANCE);
    }

    public static IBaseApp getInstance() {
        return instance;
    }

    public static IBaseApp instance() {
        return instance;
    }

    public static IBaseApp getApp() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public boolean isSusZhuanfen() {
        return susZhuanfen;
    }

    public void setSusZhuanfenFloatCanShow(boolean canShow) {
        susZhuanfenFloatCanShow = canShow;
    }

    public boolean isSusHongRen() {
        return susHongRen;
    }

    public void setSusHongRen(boolean shown) {
        susHongRen = shown;
    }

    public boolean isSusHuFen() {
        return susHuFen;
    }

    public void setSusHuFen(boolean shown) {
        susHuFen = shown;
    }

    public boolean isSusTougao() {
        return susTougao;
    }

    public void setSusTougao(boolean shown) {
        susTougao = shown;
    }

    public boolean isSusZhangFen() {
        return susZhangFen;
    }

    public void setSusZhangFen(boolean shown) {
        susZhangFen = shown;
    }

    public boolean isSusRequestShown() {
        return susRequestShown;
    }

    public void setSusRequestShown(boolean shown) {
        susRequestShown = shown;
    }

    public static final class Companion {
        public IBaseApp getInstance() {
            return instance;
        }

        public IBaseApp getApp() {
            return instance;
        }

        public Context getContext() {
            return instance.getApplicationContext();
        }

        public Context appContext() {
            return instance.getApplicationContext();
        }
    }
}
