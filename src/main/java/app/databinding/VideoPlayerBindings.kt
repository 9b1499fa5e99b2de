package app.databinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import collectid.scan.CollectIdVideoDetailsFragmentArgs
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.getOrCreatePlayer

/**
 * Plays the URL in the view's player, which lives as long as the owner's view (a fragment's view
 * lifecycle). Without an owner or a URL nothing is loaded.
 */
fun BindingAdapters.bindVideo(
    view: PlayerView,
    url: String?,
    resizeMode: Int?,
    owner: LifecycleOwner?,
    fragment: Fragment?,
    listener: Any?,
    adTagUrl: String?,
) {
    val lifecycleOwner = (owner as? Fragment)?.viewLifecycleOwner ?: owner ?: return
    val player = view.getOrCreatePlayer(lifecycleOwner, resizeMode)
    if (url != null) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }
}

/** The screen's arguments, as its binding reads them. */
val CollectIdVideoDetailsFragmentArgs.value: CollectIdVideoDetailsFragmentArgs get() = this
