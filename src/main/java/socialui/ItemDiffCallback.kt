package socialui

import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.KProperty1

/** Two rows show the same item when [key] reads the same from both. */
class SameItemCheck(private val key: KProperty1<*, *>) : (Any, Any) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldItem: Any, newItem: Any): Boolean =
        (key as KProperty1<Any, Any?>).get(oldItem) == (key as KProperty1<Any, Any?>).get(newItem)
}

/**
 * Two rows show unchanged content when [key] and each of [properties] read the same from both; a
 * property that does not apply to the items' kind is not compared.
 */
class SameContentCheck(private val properties: Array<out KProperty1<*, *>>, key: KProperty1<*, *>) : (Any, Any) -> Boolean {
    private val sameItem = SameItemCheck(key)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldItem: Any, newItem: Any): Boolean =
        sameItem(oldItem, newItem) && properties.all { property ->
            val read = property as KProperty1<Any, Any?>
            runCatching { read.get(oldItem) == read.get(newItem) }.getOrDefault(true)
        }
}

/** The list's diff, made of the two checks. */
class ItemDiffCallback(
    private val sameItem: (Any, Any) -> Boolean,
    private val sameContent: (Any, Any) -> Boolean,
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = sameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = sameContent(oldItem, newItem)
}
