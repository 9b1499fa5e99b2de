package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.model.entities.story.StoryType
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.applyScreenSecurity

/**
 * A new item on the story screen: its start is not yet reported, both lists go back to the top,
 * and screen capture is blocked while a livestream is on show.
 */
internal class StoryItemObserver(private val fragment: StoryCollectionFragment) : (Nullable<StoryItem>) -> Unit {
    override fun invoke(item: Nullable<StoryItem>) {
        fragment.analyticsSent = false
        if (fragment.view != null) {
            fragment.scrollListsToTop()
        }
        fragment.activity?.applyScreenSecurity(item.value?.type == StoryType.LIVESTREAM)
    }
}
