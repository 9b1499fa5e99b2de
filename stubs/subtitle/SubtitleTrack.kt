// Stand-in for the StreamAMG player's caption track (not served by the registry), in the package that the code names: one caption track of the stream, by its language.
package subtitle

data class SubtitleTrack(val language: String)
