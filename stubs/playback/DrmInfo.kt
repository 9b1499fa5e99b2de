// Stand-in for Kaltura PlayKit's DRM parameters (PKDrmParams; not served by the registry), under the shortened name playback.DrmInfo: the DRM schemes a source can carry.
package playback

class DrmInfo {
    enum class Scheme {
        WidevineCENC,
        PlayReadyCENC
    }
}
