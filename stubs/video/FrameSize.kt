// Stand-in for the video size of Kaltura's ExoPlayer fork (not served by the registry), under the name video.FrameSize: the width of a decoded video frame.
package video

class FrameSize(@JvmField val width: Int)
