/*
 * Supplies the Feed rules for a typed list differ: the item filter passes only Feed instances, so
 * null fails, while item identity and the change payload both come from the two injected lambdas.
 */
package app.ui.handlers

import app.diff.TypedDiffer
import kotlin.reflect.KClass
import se.velrivik.pitch.model.entities.response.Feed

class FeedDiffer(private val keySelector: (Any) -> Any?, private val changePayload: (Any, Any) -> Any?) :
        TypedDiffer<Feed>() {

    private val feedClass: KClass<Feed> = Feed::class

    private val feedFilter: (Any?) -> Boolean = { feedClass.isInstance(it) }

    override fun getFeedClass() = feedClass

    override fun getItemFilter(): (Any?) -> Boolean = feedFilter

    /**
     * Two items whose keys are both null also count as the same item.
     */
    override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean = keySelector(oldItem) == keySelector(newItem)

    override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: Feed, newItem: Feed): Any? = changePayload.invoke(oldItem, newItem)
}
