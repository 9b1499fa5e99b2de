/*
 * A callback that accepts any value, null included, and does nothing with it.
 */
package app.feed2

import se.velrivik.pitch.model.entities.story.StoryCollection

object StoryCollectionIgnorer : Function1<Any?, Unit> {
    override fun invoke(storyCollection: Any?) {}
}
