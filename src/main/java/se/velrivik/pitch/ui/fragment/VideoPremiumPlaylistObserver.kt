/*
 * Receives the premium flag. When the flag is true and the current video has a playlist URL, it
 * posts that URL to the playlist LiveData.
 */
package se.velrivik.pitch.ui.fragment

import androidx.lifecycle.b0_2

class VideoPremiumPlaylistObserver(private val fragment: VideoDetailsFragment, private val playlistLiveData: b0_2<String>) : Function1<Boolean, Unit> {
	override operator fun invoke(p1: Boolean) {
		val uri : String? = fragment.detailsViewModel.videoLiveData.value?.playlistUrl
		if (uri != null) {
			if (p1) {
				playlistLiveData.postValue(uri)
			}
		}
	}
}
