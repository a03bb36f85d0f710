// Stand-in for the player kit's play-info request parameters (SuperPlayer PlayInfoParams).
package playinfo;

import playsign.PlaySignParams;

public class PlayInfoParams {
    public int appId;
    public String fileId;
    public PlaySignParams signParams;
}
