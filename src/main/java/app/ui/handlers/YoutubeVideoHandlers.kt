package app.ui.handlers

import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment

// The YouTube video screen's handlers (YoutubeVideoDetailsFragment).

/** The screen closes when its sheet is swiped away. */
class BottomSheetStateObserver(private val fragment: YoutubeVideoDetailsFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) {
            fragment.findNavController().popBackStack()
        }
    }
}

/** The screen's arguments, as the premium check reads them. */
val VideoDetailsArgs.value: VideoDetailsArgs get() = this
