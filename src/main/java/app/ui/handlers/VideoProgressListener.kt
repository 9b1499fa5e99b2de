/*
 * Pops the fragment's back stack when the reported value falls below 0.3, unless settings reports
 * a peek height of 3.
 */
package app.ui.handlers

import navigation.FragmentNavigation
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener

class VideoProgressListener(private val settings: BottomSheetSlideListener, private val fragment: YoutubeVideoDetailsFragment) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        if (p1 < 0.3 && settings.peekHeight != 3) FragmentNavigation.findNavController(fragment).popBackStack()
    }
}
