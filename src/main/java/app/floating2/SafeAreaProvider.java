/*
 * Supplies a size for the floating window code by returning what ScreenUtils.getDisplaySize
 * reports for the given context; it holds no state.
 */
package app.floating2;

import android.content.Context;

import app.floating.SizeProvider;

import app.util2.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SafeAreaProvider implements SizeProvider {

    @Override
    public int measureSize(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ScreenUtils.getDisplaySize(context);
    }
}
