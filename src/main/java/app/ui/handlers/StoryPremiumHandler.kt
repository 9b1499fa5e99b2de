/*
 * Applies screen security to the fragment's activity according to whether the story is premium.
 */
package app.ui.handlers

import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment
import se.velrivik.pitch.utils.applyScreenSecurity

class StoryPremiumHandler(private val fragment: StoryCollectionFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val story = value as StoryCollection?
        fragment.activity?.let { activity ->
            val isPremium = story?.isPremium ?: false
            // A null story counts as not premium, and with no attached activity nothing is
            // applied.
            activity.applyScreenSecurity(isPremium)
        }
    }
}
