package se.velrivik.pitch.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior

// The YouTube video screen's steps (YoutubeVideoDetailsFragment), joined to the libraries and the app.

/** The behavior's own slide listener. */
val CustomBottomSheetBehavior<*>.customSlideListener get() = slideListener

/** BottomSheetBehavior.setState. */
fun BottomSheetBehavior<*>.F(state: Int) = setState(state)

/** YouTubePlayerView.addFullscreenListener. */
fun YouTubePlayerView.addFullScreenListener(listener: FullscreenListener) = addFullscreenListener(listener)

/** Asks a guest to finish the registration, in the chat bubble. */
fun MainActivity.showLoginOnGuestPopup(message: String) = showChatBubbleIfAllowed(message)

/** A video's YouTube content: the id the YouTube player loads (the external player's code). */
class YoutubeContent(val url: String)

val Video.content: YoutubeContent? get() = externalPlayerCode?.let(::YoutubeContent)
