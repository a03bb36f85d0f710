// Stand-in for the LiteAV play config (com.tencent.rtmp.TXVodPlayConfig): holds the HLS overlay
// key and iv (MediaPlayer plays without them).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String overlayKey;
    private String overlayIv;

    public void setOverlayKey(String overlayKey) {
        this.overlayKey = overlayKey;
    }

    public void setOverlayIv(String overlayIv) {
        this.overlayIv = overlayIv;
    }
}
