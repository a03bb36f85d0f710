package com.prilanor.android.common.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of activity_video_text_extract and activity_watermark, inflated from the layout.
 */
public class CustomJzVideoView extends JzvdStd {

    public CustomJzVideoView(Context context) {
        super(context);
    }

    public CustomJzVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
