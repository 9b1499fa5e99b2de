/*
 * When a video arrives, posts its playlist URL to the playlist LiveData. It does so only if the
 * premium LiveData currently holds true; a null or false value posts nothing.
 */
package se.velrivik.pitch.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.b0_2
import se.velrivik.pitch.model.entities.response.Video

class VideoPlaylistUrlObserver(private val fragment: VideoDetailsFragment, private val playlistLiveData: b0_2<String>) : Function1<Video, Unit> {
	override operator fun invoke(p1: Video) {
		val isPremiumUser : LiveData<*> = fragment.premiumLiveData
		val value = isPremiumUser.getValue() as Boolean?
		if (value != null && value) {
			playlistLiveData.postValue(p1.playlistUrl)
		}
	}
}
