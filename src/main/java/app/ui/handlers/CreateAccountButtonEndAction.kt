package app.ui.handlers

import android.view.View
import app.databinding.StoryFragmentBinding
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

/**
 * Runs when the create-account button has faded out: takes the button out of the layout. Does
 * nothing if the fragment's view is gone.
 */
class CreateAccountButtonEndAction(private val fragment: StoryCollectionFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        (fragment.binding as StoryFragmentBinding).story.createAccountButton.visibility = View.GONE
    }
}
