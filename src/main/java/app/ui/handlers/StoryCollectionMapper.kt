package app.ui.handlers

import app.databinding.StoryFragmentBinding
import com.google.android.exoplayer2.ui.b_2
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.model.entities.story.StoryType
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

/**
 * The control bar the story screen's player shows for an item: a livestream is controlled from
 * its page's control bar; other items (and a screen without a view) have none.
 */
class StoryCollectionMapper(private val fragment: StoryCollectionFragment) : (StoryItem?) -> b_2? {
    override fun invoke(item: StoryItem?): b_2? {
        if (item?.type != StoryType.LIVESTREAM || !fragment.hasBinding) return null
        return (fragment.binding as StoryFragmentBinding).header.playerControlView
    }
}
