// Stand-in for the LiteAV bitrate entry (com.tencent.rtmp.TXBitrateItem): the one stream
// MediaPlayer plays, with its size.
package com.tencent.rtmp;

public class TXBitrateItem {
    public int index;
    public int width;
    public int height;
    public int bitrate;
}
