/*
 * Process-wide holder for a single IBaseLiveListener.
 */
package com.prilanor.android.common.thirdpush;

public class TUIKitLiveListenerManager {

    public static final TUIKitLiveListenerManager INSTANCE = new TUIKitLiveListenerManager();

    public IBaseLiveListener iBaseLiveListener;

    public static TUIKitLiveListenerManager getInstance() {
        return INSTANCE;
    }

    public IBaseLiveListener getBaseCallListener(){
        return iBaseLiveListener;
    }

    public void registerCallListener(IBaseLiveListener baseLiveListener){
        // Replaces any earlier listener, so only the latest registration is kept.
        // getBaseCallListener returns null until a listener is registered.
        this.iBaseLiveListener = baseLiveListener;
    }
}
