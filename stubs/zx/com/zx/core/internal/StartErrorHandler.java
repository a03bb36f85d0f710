// Stand-in for the ZX-ID SDK's start error callback (com.zx.core.internal.StartErrorHandler), written from ZXTask.
package com.zx.core.internal;

import com.zx.sdk.common.utils.ZXTask;

public class StartErrorHandler implements ZXTask.ErrorCallback {

    public final ZXCore core;

    public StartErrorHandler(ZXCore core) {
        this.core = core;
    }
}
