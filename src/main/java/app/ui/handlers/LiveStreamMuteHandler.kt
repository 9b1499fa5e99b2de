/*
 * Updates the live-stream end screen from a Boolean result. True hides the notification group and
 * divider and shows the livestream_unmuted toast. False shows the group, makes the notification
 * button clickable with its turn-on text, and shows the livestream_unmuted_failed toast.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast
import app.databinding.LiveStreamEndBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.LiveStreamEndFragment

class LiveStreamMuteHandler(private val fragment: LiveStreamEndFragment) : Function1<Any?, Unit> {
    /**
     * A null value skips everything. notificationDivider is nullable, so its updates are skipped
     * when that view is absent.
     */
    override fun invoke(value: Any?) {
        (value as Boolean?)?.let<Boolean, Unit> { muted ->
            val shouldShowNotification = !muted
            (fragment.binding as LiveStreamEndBinding).grpNotification.visibility =
                if (shouldShowNotification) View.VISIBLE else View.GONE
            (fragment.binding as LiveStreamEndBinding).notificationDivider?.visibility =
                if (shouldShowNotification) View.VISIBLE else View.GONE
            if (muted) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.livestream_unmuted),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                (fragment.binding as LiveStreamEndBinding).notificationButton.isClickable = true
                (fragment.binding as LiveStreamEndBinding).notificationButton.text =
                    fragment.getString(R.string.livestream_ended_turn_on_notifications)
                (fragment.binding as LiveStreamEndBinding).notificationDivider?.visibility = View.GONE
                // By here the divider made visible above has been set GONE again, so it ends
                // hidden for both results.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.livestream_unmuted_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
