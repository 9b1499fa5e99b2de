package app.clicks

import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem

/** Told which story collection was tapped and which of its items to open first. */
fun interface StoryClickHandler {
    fun onStoryClick(collection: StoryCollection, item: StoryItem?)
}
