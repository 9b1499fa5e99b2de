// Stand-in for the tracks info of Kaltura's ExoPlayer fork (TracksInfo; not served by the registry) under the name trackinfo.TrackInfo: what the player hands its listeners when its tracks change; no member of it is read.
package trackinfo

class TrackInfo
