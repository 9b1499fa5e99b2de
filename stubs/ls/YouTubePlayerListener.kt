// Join for the shortened name ls.a_2: the YouTube player view's AbstractYouTubePlayerListener (served by the registry), whose a(player) is its onReady.
package ls

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import ks.e_2

abstract class a_2 : AbstractYouTubePlayerListener() {
    open fun a(youTubePlayer: e_2) {}

    override fun onReady(youTubePlayer: YouTubePlayer) =
        a(youTubePlayer as? e_2 ?: object : e_2, YouTubePlayer by youTubePlayer {})
}
