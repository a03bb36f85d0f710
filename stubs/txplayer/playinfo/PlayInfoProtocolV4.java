// Stand-in for the player kit's play-info request, version 4 (SuperPlayer PlayInfoProtocolV4).
// The real one asks the cloud's play-info service for the address of a file id; that service is
// not here. As TXVodPlayer.startPlay(TXPlayerAuthBuilder) does, a file id that is itself a URL or
// a path is its own address (plain, no token); any other id reports a network error. The answer
// comes on the main thread, as the kit's does.
package playinfo;

import android.os.Handler;
import android.os.Looper;

public class PlayInfoProtocolV4 implements IPlayInfoProtocol {
    /** The kit's code for a failed play-info request. */
    public static final int ERROR_NETWORK = -1;

    private final PlayInfoParams params;
    private String url;

    public PlayInfoProtocolV4(PlayInfoParams params) {
        this.params = params;
    }

    public void request(final PlayInfoCallback callback) {
        final String fileId = params == null ? null : params.fileId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (fileId != null && (fileId.contains("://") || fileId.startsWith("/"))) {
                url = fileId;
                callback.onSuccess(this, params);
            } else {
                callback.onError(ERROR_NETWORK, "play-info service unavailable for file " + fileId);
            }
        });
    }

    /** The play token of an encrypted stream; plain streams have none. */
    public String getToken() {
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getDrmType() {
        return null;
    }
}
