// Stand-in for the TopOn (AnyThink) adapter set-up for the Pangle network (com.anythink.network.toutiao.TTATInitManager).
package com.anythink.network.toutiao;

public class TTATInitManager {

    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean open) {
    }
}
