package adapter

import kotlin.reflect.KClass

/**
 * Compares the list items of one type, [getItemType], for a list that shows several types, as
 * this package's callbacks write it: the list diffs with it the items that [getKeyGetter]
 * accepts, and asks it for a change payload.
 */
abstract class ItemDiffCallback {
    /** Accepts the items this callback compares. */
    abstract fun getKeyGetter(): (Any?) -> Boolean

    abstract fun getItemType(): KClass<*>

    abstract fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean

    abstract fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean

    /** What changed between the two items, handed to the row that rebinds; null for no payload. */
    abstract fun getPayload(oldItem: Any?, newItem: Any?): Any?

    companion object
}
