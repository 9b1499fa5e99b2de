package app.diff

import adapters.DiffBase
import kotlin.reflect.KClass

/**
 * A [DiffBase] for the items of one [type] in a list of [T]: [keySelector] accepts them,
 * [isKeySame] tells whether two are the same entity, [isContentTheSame] whether it changed, and
 * [itemChangedPayload] what changed.
 */
abstract class BaseUniqueDiff<T : Any, I : Any> : DiffBase<I>() {
    abstract val keySelector: (Any?) -> Boolean
    abstract val type: KClass<I>

    abstract fun isContentTheSame(oldItem: T, newItem: T): Boolean
    abstract fun isKeySame(oldItem: T, newItem: T): Boolean
    abstract fun itemChangedPayload(oldItem: T, newItem: T): Any?

    override fun getTypeCheck(): (Any?) -> Boolean = keySelector

    override fun getItemClass(): KClass<I> = type

    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        oldItem != null && newItem != null && isKeySame(oldItem as T, newItem as T)

    @Suppress("UNCHECKED_CAST")
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        oldItem != null && newItem != null && isContentTheSame(oldItem as T, newItem as T)

    @Suppress("UNCHECKED_CAST")
    override fun getChangePayload(oldItem: Any?, newItem: Any?): Any? =
        if (oldItem != null && newItem != null) itemChangedPayload(oldItem as T, newItem as T) else null
}
