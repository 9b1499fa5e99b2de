package se.velrivik.pitch.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller with a fixed vertical snap preference that runs [onScrolled] when it stops. */
class CallbackSmoothScroller(
    private val snapPreference: Int,
    private val onScrolled: () -> Unit,
    context: Context
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun onStop() {
        super.onStop()
        onScrolled()
    }
}
