package app.binding

import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.utils.Logging
import kotlin.reflect.KClass

/**
 * Compares the list items of one type, [itemClass], in a list that shows several types: a
 * [BindingAdapter] diffs with it the items that [itemFilter] accepts.
 */
abstract class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract val itemClass: KClass<T>

    /** Accepts the items this callback compares. */
    abstract val itemFilter: (Any?) -> Boolean

    companion object {
        private val logging = Logging("ItemDiffCallback")

        @JvmStatic
        fun logger(): Logging = logging
    }
}
