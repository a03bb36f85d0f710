// Stand-in for the LiteAV play-by-file-id parameters (com.tencent.rtmp.TXPlayerAuthBuilder).
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    String fileId;

    public void setAppId(int appId) {
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
