package app.ui.binding

import kotlin.reflect.KClass

/**
 * The list diff callback of [app.binding.ItemDiffCallback] as this package's callbacks write it:
 * the item class as [clazz], the filter as [handler].
 */
abstract class ItemDiffCallback<T : Any> : app.binding.ItemDiffCallback<T>() {
    abstract val clazz: KClass<T>

    abstract val handler: (Any?) -> Boolean

    override val itemClass: KClass<T> get() = clazz

    override val itemFilter: (Any?) -> Boolean get() = handler
}
