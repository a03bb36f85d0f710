// Stand-in for the player kit's play-info answer (SuperPlayer IPlayInfoProtocol): the address to
// play and its DRM type.
package playinfo;

public interface IPlayInfoProtocol {
    String getUrl();

    String getDrmType();
}
