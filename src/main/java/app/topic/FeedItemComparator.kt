/*
 * Adapts a key selector and a change comparator to ItemComparatorBase for Feed. Any Feed instance
 * qualifies, items are the same when equal, and contents are the same when their keys match.
 * compareItems returns whatever the comparator gives, such as ChangedPropertiesCollector's map.
 */
package app.topic

import adapter.ItemComparatorBase
import kotlin.reflect.KClass
import se.velrivik.pitch.model.entities.response.Feed

class FeedItemComparator(
    private val keySelector: (Feed) -> Any?,
    private val comparator: (Feed, Feed) -> Any?
) : ItemComparatorBase<Feed>() {
    private val feedKClass: KClass<Feed> = Feed::class

    override val keyFunction: (Any) -> Boolean = { feedKClass.isInstance(it) }

    override fun getFeedClass(): KClass<Feed> = feedKClass

    override fun areItemsSame(oldItem: Feed, newItem: Feed): Boolean = oldItem == newItem

    override fun areContentsSame(oldItem: Feed, newItem: Feed): Boolean = keySelector(oldItem) == keySelector(newItem)

    override fun compareItems(oldItem: Feed, newItem: Feed): Any? = comparator(oldItem, newItem)
}
