// Stand-in for Glide's WebP integration (com.github.zjupure:webpdecoder), not served by any registry here:
// the drawable type an animated WebP decodes to. Here it holds one frame as a bitmap.
package com.bumptech.glide.integration.webp.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class WebpDrawable extends BitmapDrawable {

    public WebpDrawable(Resources res, Bitmap frame) {
        super(res, frame);
    }
}
