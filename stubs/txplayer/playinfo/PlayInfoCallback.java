// Stand-in for the player kit's play-info callback (SuperPlayer PlayInfoCallback).
package playinfo;

public interface PlayInfoCallback {
    void onSuccess(IPlayInfoProtocol protocol, PlayInfoParams param);

    void onError(int code, String message);
}
