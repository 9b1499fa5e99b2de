package listener

import app.clicks.StoryClickHandler
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem

/** The story row's click handler built from a function of the collection and the item to open. */
class StoryClickListener(private val onClick: (StoryCollection, StoryItem?) -> Unit) : StoryClickHandler {
    override fun onStoryClick(collection: StoryCollection, item: StoryItem?) = onClick(collection, item)
}
