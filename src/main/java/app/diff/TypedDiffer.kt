package app.diff

import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.KClass

/**
 * Compares the list items of one type, [getFeedClass], in a list that shows several types: a
 * composite diff hands it the items that [getItemFilter] accepts.
 */
abstract class TypedDiffer<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract fun getFeedClass(): KClass<T>

    /** Accepts the items this callback compares. */
    abstract fun getItemFilter(): (Any?) -> Boolean
}
