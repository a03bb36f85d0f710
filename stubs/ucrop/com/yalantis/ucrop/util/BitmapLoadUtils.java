// Stand-in for uCrop's BitmapLoadUtils (com.yalantis.ucrop.util): sample size and largest bitmap
// size for decoding, and quiet closing.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.io.IOException;

public class BitmapLoadUtils {
    /** The largest power of two that keeps both sides at least the requested size. */
    public static int calculateInSampleSize(android.graphics.BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /** The screen diagonal, capped at 4096 (the usual texture limit). */
    public static int calculateMaxBitmapSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int diagonal = (int) Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2));
        return Math.max(1, Math.min(diagonal, 4096));
    }

    public static void close(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
