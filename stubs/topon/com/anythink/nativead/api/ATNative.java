// Stand-in for the TopOn (AnyThink) SDK's native ad loader (com.anythink.nativead.api.ATNative); the app only declares a field of it.
package com.anythink.nativead.api;

public class ATNative {
}
