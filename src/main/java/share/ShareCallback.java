/*
 * Receives share lifecycle events, and the channel is null when the platform has no ShareChannel.
 */
package share;

import org.jetbrains.annotations.Nullable;

public interface ShareCallback {

    void onStart(@Nullable ShareChannel channel);

    void onError(@Nullable ShareChannel channel, @Nullable Throwable error);

    void onCancel(@Nullable ShareChannel channel);

    void onResult(@Nullable ShareChannel channel);
}
