/*
 * Shows the access view only when a story is present and its canAccess is false. A null story or
 * any other canAccess value hides it.
 */
package app.ui.handlers

import android.view.View
import app.databinding.StoryFragmentBinding
import se.velrivik.pitch.model.entities.story.StoryCollection

class StoryAccessVisibilityHandler(private val binding: StoryFragmentBinding) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val story = value as StoryCollection?
        binding.accessLayout.accessView.visibility =
            if (story?.canAccess == false) View.VISIBLE else View.GONE
    }
}
