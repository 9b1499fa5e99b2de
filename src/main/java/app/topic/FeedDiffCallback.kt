/*
 * Diff rules for Feed rows: identity by equality, content sameness by comparing selected keys, and
 * change payloads from a supplied detector.
 */
package app.topic

import adapters.DiffBase
import se.velrivik.pitch.model.entities.response.Feed
import kotlin.reflect.KClass

class FeedDiffCallback(
    val keySelector: (Any?) -> Any?,
    val changeDetector: (Any?, Any?) -> Any?
) : DiffBase<Feed>() {
    val feedClass: KClass<Feed> = Feed::class
    val instanceCheck: (Any?) -> Boolean = { feedClass.isInstance(it) }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    /**
     * Contents count as unchanged when both items map to equal keys, even if other fields differ.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        keySelector(oldItem) == keySelector(newItem)

    override fun getTypeCheck(): (Any?) -> Boolean = instanceCheck

    override fun getItemClass(): KClass<Feed> = feedClass

    override fun getChangePayload(oldItem: Any?, newItem: Any?): Any? = changeDetector(oldItem, newItem)
}
