package player

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdsLoader

/**
 * Plays a story's media on the story screen's player: the playlist (HLS) at a URL, with the
 * screen's [adsLoader] (null when the user is not shown ads). The media item is tagged with the
 * viewer it plays for.
 */
class PlayerController(val adsLoader: AdsLoader?) {

    /** Plays [playlistUrl] unless it already is the player's media; no URL stops the player. */
    fun play(player: Player, playlistUrl: String?, viewerId: String?) {
        if (playlistUrl == null) {
            player.stop()
            player.clearMediaItems()
            return
        }
        if (player.currentMediaItem?.localConfiguration?.uri?.toString() == playlistUrl) return
        player.setMediaItem(MediaItem.Builder().setUri(playlistUrl).setTag(viewerId).build())
        player.prepare()
    }
}
