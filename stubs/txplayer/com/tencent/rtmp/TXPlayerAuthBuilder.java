// Stand-in for the LiteAV play-by-file-id parameters (com.tencent.rtmp.TXPlayerAuthBuilder).
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    int appId;
    String fileId;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
