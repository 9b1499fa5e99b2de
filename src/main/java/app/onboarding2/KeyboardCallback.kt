/*
 * Reacts to the chat keyboard state. A null keyboard closes the answers panel. Otherwise a
 * DisplayKeyboardTask carrying the binding, keyboard and fragment is posted 500 ms later on the
 * profile root view.
 */
package app.onboarding2

import app.databinding.RegisterChatBinding
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

public class KeyboardCallback(
    val fragment: RegisterChatFragment,
    val binding: RegisterChatBinding
) : (ChatKeyboard?) -> Unit {
    override fun invoke(it: ChatKeyboard?) {
        if (it == null) {
            fragment.closeAnswersFragment()
        } else {
            val keyboardView = binding.profile.root
            keyboardView.postDelayed(DisplayKeyboardTask(binding, it, fragment), 500)
        }
    }
}
