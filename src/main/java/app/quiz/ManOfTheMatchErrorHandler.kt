/*
 * Handles a failed man-of-the-match answer. An error whose message contains "already closed"
 * reveals the answer's parent instead of being reported, and any other error is shown to the user
 * as a long toast.
 */
package app.quiz

import android.widget.Toast
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.ui.fragment.social.SocialViewModel
import se.velrivik.pitch.utils.showToastOnMain

class ManOfTheMatchErrorHandler(private val answer: ManOfTheMatch.ManOfTheMatchAnswer, private val fragment: SocialViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A null message counts as no match, so it falls through to the toast.
        if (e.message?.contains("already closed") == true) {
            answer.revealParent()
        } else {
            // A fixed text is used when the throwable has no localized message.
            showToastOnMain(
                Toast.LENGTH_LONG,
                fragment.context,
                e.localizedMessage ?: "Unknown error"
            )
        }
    }
}
