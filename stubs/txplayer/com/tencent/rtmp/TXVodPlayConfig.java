// Stand-in for the LiteAV play config (com.tencent.rtmp.TXVodPlayConfig): the HLS overlay key and
// iv, which MediaPlayer plays without.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setOverlayKey(String overlayKey) {
    }

    public void setOverlayIv(String overlayIv) {
    }
}
