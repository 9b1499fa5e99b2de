/*
 * Makes the edit-phone link clickable: a tap records an analytics event, then publishes false to
 * the back event of the owning fragment's auth view model.
 */
package se.velrivik.pitch.ui.fragment.auth.v2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.u_2
import androidx.core.content.ContextCompat
import e40.EditPhoneClickedEvent
import se.velrivik.pitch.juarez.R

class EditPhoneClickableSpan(private val fragment: LoginBottomSheetFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.authViewModel.run{
            EditPhoneClickedEvent.track(u_2.f)
            backEvent.publish(false)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Styling is skipped while the fragment has no context.
        fragment.context?.let {
            ds.isUnderlineText = true
            ds.linkColor = ContextCompat.getColor(it, R.color.link_default)
        }
    }
}
