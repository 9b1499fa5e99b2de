/*
 * Function object that, given a keyboard, swaps the keyboard's display fragment into the
 * fragment's answers container through a child fragment transaction. A null keyboard leaves the
 * container as it was.
 */
package app.chat

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

class KeyboardFragmentShower(
    val fragment: SMAChatFragment
) : (ChatKeyboard?) -> Unit {

    override fun invoke(keyboard: ChatKeyboard?) {
        keyboard?.let { safeKeyboard ->
            fragment.childFragmentManager.beginTransaction()
                .replace(
                    R.id.answers,
                    safeKeyboard.displayFragment,
                    null
                )
                .commit()
        }
    }
}
