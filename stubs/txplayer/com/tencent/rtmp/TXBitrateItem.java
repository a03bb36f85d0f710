// Stand-in for the LiteAV bitrate entry (com.tencent.rtmp.TXBitrateItem): the one stream
// MediaPlayer plays.
package com.tencent.rtmp;

public class TXBitrateItem {
}
