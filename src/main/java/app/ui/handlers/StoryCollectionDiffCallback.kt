/*
 * Tells DiffUtil how to compare StoryCollection items. Items match when keySelector gives equal
 * keys, contents match when the objects are equal by equals(), and the change payload comes from
 * payloadProvider.
 */
package app.ui.handlers

import app.ui.binding.ItemDiffCallback
import se.velrivik.pitch.model.entities.story.StoryCollection
import kotlin.reflect.KClass

class StoryCollectionDiffCallback(
    private val keySelector: (StoryCollection) -> Any,
    private val payloadProvider: (StoryCollection, StoryCollection) -> Any?
) : ItemDiffCallback<StoryCollection>() {

    override val clazz: KClass<StoryCollection> = StoryCollection::class
    /**
     * isInstance is false for null and for any other type, so only StoryCollection values are
     * handled.
     */
    override val handler: (Any?) -> Boolean = { clazz.isInstance(it) }

    override fun areItemsTheSame(oldItem: StoryCollection, newItem: StoryCollection): Boolean {
        // Example: two collections with equal keys but different fields count as the same item
        // with changed contents. DiffUtil then asks getChangePayload for a payload.
        return keySelector(oldItem) == keySelector(newItem)
    }

    override fun areContentsTheSame(oldItem: StoryCollection, newItem: StoryCollection): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: StoryCollection, newItem: StoryCollection): Any? {
        return payloadProvider(oldItem, newItem)
    }
}
