/*
 * Focuses the last-name field of the fragment's profile binding and shows the keyboard, through
 * focusWithKeyboard, whenever run.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.focusWithKeyboard

class LastNameFocusRunnable(val fragment: RegisterChatFragment) : Runnable {
    override fun run() {
        fragment.binding.profile.lastNameText.focusWithKeyboard()
    }
}
