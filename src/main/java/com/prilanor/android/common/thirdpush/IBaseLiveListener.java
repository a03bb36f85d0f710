package com.prilanor.android.common.thirdpush;

import android.content.Intent;

/**
 * Registered with TUIKitLiveListenerManager: handles a call that an offline push brought in
 * (MainActivity started with "is_offline_push").
 */
public interface IBaseLiveListener {

    void handleOfflinePushCall(Intent intent);
}
