/*
 * Property reference that reads a StoryCollection's id, usable as a function.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.story.StoryCollection

private val storyCollectionIdAccessor = StoryCollection::id
