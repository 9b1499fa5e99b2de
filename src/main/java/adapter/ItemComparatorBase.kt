package adapter

import kotlin.reflect.KClass

/**
 * Compares the list items of one type for a list that shows several types: [keyFunction] accepts
 * the items of that type, and only they are compared here, typed as [T].
 */
abstract class ItemComparatorBase<T : Any> {
    /** Accepts the items this comparator compares. */
    abstract val keyFunction: (Any) -> Boolean

    abstract fun getFeedClass(): KClass<T>

    abstract fun areItemsSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsSame(oldItem: T, newItem: T): Boolean

    /** What changed between the two items, handed to the row that rebinds; null for no payload. */
    abstract fun compareItems(oldItem: T, newItem: T): Any?

    companion object
}
