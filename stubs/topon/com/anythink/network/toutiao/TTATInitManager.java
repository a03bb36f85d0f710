// Stand-in for the TopOn (AnyThink) adapter set-up for the Pangle network (com.anythink.network.toutiao.TTATInitManager).
package com.anythink.network.toutiao;

public class TTATInitManager {

    private static final TTATInitManager INSTANCE = new TTATInitManager();

    private boolean openDirectDownload;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean open) {
        this.openDirectDownload = open;
    }
}
