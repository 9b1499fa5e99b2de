package adapters

import kotlin.reflect.KClass

/**
 * Compares the list items of one type, [getItemClass], for a list that shows several types: the
 * list diffs with it the items that [getTypeCheck] accepts, and asks it for a change payload.
 */
abstract class DiffBase<T : Any> {
    /** Accepts the items this callback compares. */
    abstract fun getTypeCheck(): (Any?) -> Boolean

    abstract fun getItemClass(): KClass<T>

    abstract fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean

    abstract fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean

    /** What changed between the two items, handed to the row that rebinds; null for no payload. */
    abstract fun getChangePayload(oldItem: Any?, newItem: Any?): Any?

    companion object
}
