/*
 * Lists the supported share platforms, where each platformName is the string ShareManager compares
 * with a config's platform type.
 */
package share;

import org.jetbrains.annotations.NotNull;

public enum  ShareChannel {
    
    WX_CHAT("WxChat"),
    WX_TIME_LINE("WxTimeLine"),
    QQ("QQ"),
    QQ_ZONE("QQZone"),
    WEI_BO("WeiBo");
    
    
    @NotNull
    public final String platformName;
    
    @NotNull
    final public String getPlatformName(){
        return platformName;
    }
    
    ShareChannel(String platformName) {
        this.platformName = platformName;
    }
}
