/*
 * Feeds touch events to the profile's gesture detector only when the current user is confirmed.
 */
package app.profile.actions

import android.view.MotionEvent
import android.view.View
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

internal class ProfileTouchListener(private val profile: ProfileFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (CurrentUser.isConfirmed()) {
            profile.gestureDetector.onTouchEvent(event)
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }
}
