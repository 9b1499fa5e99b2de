/*
 * Animates the story's create-account button with fadeOutTranslate at the given alpha, then runs
 * CreateAccountButtonEndAction for the same fragment when it ends.
 */
package app.ui.handlers

import app.databinding.StoryFragmentBinding
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment
import se.velrivik.pitch.utils.fadeOutTranslate

class CreateAccountButtonRevealer(
    private val fragment: StoryCollectionFragment,
    private val alpha: Float,
) : Runnable {

    override fun run() {
        // The fragment's binding must be a StoryFragmentBinding, otherwise this cast throws.
        val binding = fragment.binding as StoryFragmentBinding
        val button = binding.story.createAccountButton
        button.fadeOutTranslate(alpha).withEndAction(CreateAccountButtonEndAction(fragment)).start()
    }
}
