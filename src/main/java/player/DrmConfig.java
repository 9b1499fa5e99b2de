/*
 * Records a DRM scheme and sets playReady only when that scheme is PlayReadyCENC.
 */
package player;

import playback.DrmInfo;

public final class DrmConfig {
    public final DrmInfo.Scheme scheme;
    public boolean playReady = false;

    public DrmConfig(DrmInfo.Scheme scheme) {
        this.scheme = scheme;

        if(scheme == DrmInfo.Scheme.PlayReadyCENC) {
            playReady = true;
        }
    }
}
