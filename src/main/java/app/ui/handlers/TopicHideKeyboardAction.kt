/*
 * When run, calls focusWithKeyboard on the topic details root view, but only if the navigation
 * argument enabled is true; otherwise it does nothing.
 */
package app.ui.handlers

import app.databinding.TopicDetailsBinding
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew
import se.velrivik.pitch.utils.focusWithKeyboard

class TopicHideKeyboardAction(
    private val binding: TopicDetailsBinding,
    private val fragment: TopicDetailsFragmentNew
) : Function0<kotlin.Unit> {

    override fun invoke() {
        if (fragment.navArgs.enabled) {
            focusWithKeyboard(binding.root)
        }
    }
}
