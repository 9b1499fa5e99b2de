// Stand-in for the StreamAMG player's bitrate choice (not served by the registry), in the package that the code names: one bitrate of the stream, in bits per second.
package stream

data class StreamBitrate(val bitrate: Long)
