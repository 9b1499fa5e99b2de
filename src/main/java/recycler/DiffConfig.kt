package recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemDiffCallback
import generated.keyOwner

/** The list adapter of a screen's mixed rows and its builder ([app.binding.BindingAdapter]) under the basketball screen's names. */
typealias CompositeAdapter = app.binding.BindingAdapter

typealias CompositeAdapterBuilder = app.binding.BindingAdapterBuilder

/**
 * How a list diffs its rows: each [register] call adds a rule for the rows its keys read (the
 * first key is the row's identity, the others what it shows); [items] holds whole callbacks.
 */
class DiffConfig {
    internal val rules = ArrayList<Rule>()

    val items = ArrayList<DiffUtil.ItemCallback<*>>()

    fun register(vararg keys: (Nothing) -> Any?) {
        if (keys.isNotEmpty()) rules.add(Rule(keys.toList()))
    }

    internal class Rule(private val keys: List<(Nothing) -> Any?>) {
        /** The class of the rows the keys read: the property's class, or the key function's parameter type. */
        private val itemClass: Class<*>? = keyOwner(keys[0]) ?: keys[0].javaClass.methods
            .firstOrNull { it.name == "invoke" && it.parameterTypes.size == 1 && it.parameterTypes[0] != Any::class.java }
            ?.parameterTypes?.get(0)

        fun applies(oldItem: Any, newItem: Any) =
            itemClass != null && itemClass.isInstance(oldItem) && itemClass.isInstance(newItem)

        @Suppress("UNCHECKED_CAST")
        private fun read(key: (Nothing) -> Any?, item: Any): Any? = (key as (Any) -> Any?)(item)

        fun itemsSame(oldItem: Any, newItem: Any) = read(keys[0], oldItem) == read(keys[0], newItem)

        fun contentsSame(oldItem: Any, newItem: Any) = keys.all { read(it, oldItem) == read(it, newItem) }
    }
}

/** Diffs a list's rows by the first rule of [config] that takes both, then its whole callbacks; equality otherwise. */
class DiffCallback(private val config: DiffConfig) : DiffUtil.ItemCallback<Any>() {

    @Suppress("UNCHECKED_CAST")
    private fun callbackFor(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? =
        config.items.firstOrNull {
            it !is ItemDiffCallback<*> || (it.itemFilter(oldItem) && it.itemFilter(newItem))
        } as DiffUtil.ItemCallback<Any>?

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        config.rules.firstOrNull { it.applies(oldItem, newItem) }?.let { return it.itemsSame(oldItem, newItem) }
        return callbackFor(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        config.rules.firstOrNull { it.applies(oldItem, newItem) }?.let { return it.contentsSame(oldItem, newItem) }
        return callbackFor(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)
    }
}
