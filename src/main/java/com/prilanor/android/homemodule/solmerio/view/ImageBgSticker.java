package com.prilanor.android.homemodule.solmerio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The cover picture under the text stickers of the adjust-style screen; the sticker layer is drawn
 * over it at its size when the cover is saved.
 */
public class ImageBgSticker extends AppCompatImageView {

    public ImageBgSticker(Context context) {
        super(context);
    }

    public ImageBgSticker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
