/*
 * Callback for AdsManager.init, where platform carries AdPlatform codes such as 3.
 */
package ads;

import org.jetbrains.annotations.Nullable;

public interface InitCallBack {
    public void onError(int platform, @Nullable String message);

    public void onAdError(int platform, int code, @Nullable String message);
}
