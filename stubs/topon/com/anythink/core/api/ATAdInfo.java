// Stand-in for the TopOn (AnyThink) SDK's shown-ad info (com.anythink.core.api.ATAdInfo); the app only logs it.
package com.anythink.core.api;

public class ATAdInfo {
}
