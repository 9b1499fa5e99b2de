package generated

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer

/** The class a key such as `Feed::id` reads, or null when the key reads any item. */
internal fun keyOwner(key: Any): Class<*>? =
    ((key as? CallableReference)?.owner as? ClassBasedDeclarationContainer)?.jClass

/** Two items are the same item when [key] reads the same of both. */
open class SameItemCheck<T>(val key: (T) -> Any?) {
    open fun same(oldItem: T, newItem: T): Boolean = key(oldItem) == key(newItem)
}

/** Two items are unchanged when each of [keys] reads the same of both. */
open class SameContentCheck<T>(vararg val keys: (T) -> Any?) {
    open fun same(oldItem: T, newItem: T): Boolean = keys.all { it(oldItem) == it(newItem) }
}

/**
 * How to diff the items that [itemsSame]'s key reads (all items when its key is not a property
 * of a class): by [itemsSame] and [contentsSame].
 */
open class DiffRule<T>(val itemsSame: SameItemCheck<T>, val contentsSame: SameContentCheck<T>) {
    private val itemClass: Class<*>? = keyOwner(itemsSame.key)

    fun applies(oldItem: Any, newItem: Any): Boolean =
        itemClass == null || (itemClass.isInstance(oldItem) && itemClass.isInstance(newItem))

    @Suppress("UNCHECKED_CAST")
    fun itemsSame(oldItem: Any, newItem: Any): Boolean = itemsSame.same(oldItem as T, newItem as T)

    @Suppress("UNCHECKED_CAST")
    fun contentsSame(oldItem: Any, newItem: Any): Boolean = contentsSame.same(oldItem as T, newItem as T)
}
