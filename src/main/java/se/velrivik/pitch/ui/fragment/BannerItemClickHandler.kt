package se.velrivik.pitch.ui.fragment

import android.view.View

/** A tap on an option of the match screen's sheet (mute or unmute) applies it. */
class BannerItemClickHandler(private val fragment: MatchFragment) : (View, String) -> Unit {
    override fun invoke(view: View, option: String) {
        fragment.onMuteOptionSelected(option)
    }
}
