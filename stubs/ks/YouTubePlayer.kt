// Join for the shortened name ks.e_2: the YouTube player view's YouTubePlayer (served by the registry), whose c(videoId, startSeconds) loads a video.
package ks

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface e_2 : YouTubePlayer {
    fun c(videoId: String, startSeconds: Float) = loadVideo(videoId, startSeconds)
}
