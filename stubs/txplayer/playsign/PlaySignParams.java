// Stand-in for the player kit's signed-play parameters (SuperPlayer PlaySignParams): the file id,
// its play signature and the HLS overlay key and iv.
package playsign;

public class PlaySignParams {
    public String fileId;
    public String sign;
    public String overlayKey;
    public String overlayIv;
}
