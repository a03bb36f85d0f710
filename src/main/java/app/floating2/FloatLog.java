/*
 * Logs messages through android.util.Log at five levels, all gated by one static enabled flag that
 * starts false, so nothing is written until a caller sets it. The object-taking methods turn the
 * message into text with toString and pass the shared static tag to the matching print method,
 * which takes an explicit tag. Both tag and enabled are static and mutable, so any change applies
 * to every caller at once.
 */
package app.floating2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FloatLog {
    /**
     * Shared by the five level methods; reassigning it changes the tag of every later message.
     */
    public static String tag = "EasyFloat--->";

    public static boolean enabled;
    @NotNull
    public static final FloatLog instance = new FloatLog();

    public final void debug(@NotNull Object msg) {
        // A null message throws here, before toString is called on it.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.printDebug(tag, msg.toString());
    }

    public final void verbose(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.printVerbose(tag, msg.toString());
    }

    public final void info(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.printInfo(tag, msg.toString());
    }

    public final void warn(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.printWarn(tag, msg.toString());
    }

    public final void error(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.printError(tag, msg.toString());
    }

    public final void printDebug(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The flag is read on each call, so toggling it takes effect from the next message on.
        if(enabled) {
            Log.d(tag, msg);
        }

    }

    public final void printVerbose(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if(enabled) {
            Log.v(tag, msg);
        }

    }

    public final void printInfo(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if(enabled) {
            Log.i(tag, msg);
        }

    }

    public final void printWarn(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if(enabled) {
            Log.w(tag, msg);
        }

    }

    public final void printError(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if(enabled) {
            Log.e(tag, msg);
        }

    }
}
