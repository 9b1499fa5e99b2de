/*
 * Diff rules for reaction items in a list, with item identity and the change payload both supplied
 * by the caller. It handles only Reaction instances, as its item type and key predicate report.
 */
package app.chat

import adapter.ItemDiffCallback
import kotlin.reflect.KClass
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

class ReactionDiffCallback(
    private val keySelector: (Any?) -> Any?,
    private val payloadSelector: (Any?, Any?) -> Any?
) : ItemDiffCallback() {

    /**
     * Item identity uses the key selector. Content is compared by plain equality.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        keySelector(oldItem) == keySelector(newItem)

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    /**
     * The predicate is true for any Reaction instance, subclasses included, and false for null.
     */
    override fun getKeyGetter(): (Any?) -> Boolean = keyGetter

    override fun getItemType(): KClass<Reaction> = itemType

    /**
     * Whatever the selector returns is passed on unchanged, null included.
     */
    override fun getPayload(oldItem: Any?, newItem: Any?): Any? = payloadSelector(oldItem, newItem)

    private val itemType = Reaction::class
    private val keyGetter: (Any?) -> Boolean = { itemType.isInstance(it) }
}
