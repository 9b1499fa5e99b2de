/*
 * Lists of mixed items are shown through data binding: a BindingAdapterBuilder gathers item
 * bindings, an optional diff callback and a lifecycle owner, and BindingAdapter copies them once
 * when it is built. Each row's view type is the index of the first item binding that handles its
 * item, and that index later picks both the layout to inflate and the binding to bind with. New
 * lists go through an AsyncListDiffer, whose ItemDiff picks a comparison for each pair of items.
 * ItemBindings reads the layout, variable ids, owner, extras and diff callback from whichever of
 * the three item binding forms a binding is.
 */
package app.binding

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.DiffBase
import adapters.ItemBinding as GetterItemBinding
import binding.ItemBinding as AbstractItemBinding

/**
 * Gathers the item bindings of a list (one for each kind of row, asked in the order they were
 * added), the diff callback and the lifecycle owner of the rows, for a [BindingAdapter]. The
 * callers' packages spell adding a binding several ways; they all add to the same list.
 */
open class BindingAdapterBuilder {
    val itemBindings = ArrayList<ItemBindingCallbacks>()

    /**
     * Compares the list's items: a DiffUtil.ItemCallback, an [ItemDiffCallback], an
     * [adapter.ItemDiffCallback] or a [DiffBase]; when null, the item bindings' own callbacks and then equality are used.
     */
    var diffCallback: Any? = null

    /**
     * The setter is renamed on the JVM so that it does not clash with setLifecycleOwner below,
     * which takes the same parameter but returns the builder for chaining.
     */
    @get:JvmName("getLifecycleOwner")
    @set:JvmName("assignLifecycleOwner")
    var lifecycleOwner: LifecycleOwner? = null

    fun add(itemBinding: ItemBindingCallbacks): BindingAdapterBuilder = apply { itemBindings.add(itemBinding) }

    fun addItem(itemBinding: ItemBindingCallbacks) = add(itemBinding)

    fun addItemBinding(itemBinding: ItemBindingCallbacks) = add(itemBinding)

    fun addBinding(itemBinding: ItemBindingCallbacks) = add(itemBinding)

    fun addAdapter(itemBinding: ItemBindingCallbacks) = add(itemBinding)

    fun addConfig(itemBinding: ItemBindingCallbacks) = add(itemBinding)

    /**
     * Lets a caller write +binding inside a block run on the builder, the same as calling add.
     */
    operator fun ItemBindingCallbacks.unaryPlus() {
        add(this)
    }

    fun setLifecycleOwner(owner: LifecycleOwner?): BindingAdapterBuilder = apply { lifecycleOwner = owner }
}

/**
 * A RecyclerView adapter that shows a list of mixed items: each item goes to the first item
 * binding that can handle it, whose row layout is inflated through DataBindingUtil; the row gets
 * the item, its position, the item count and the binding's extras as variables, the binding's
 * bind callback and click listeners. New lists are diffed in the background.
 */
open class BindingAdapter(builder: BindingAdapterBuilder) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A copy, so bindings added to the builder after the adapter is built never reach it, and view
     * types stay valid indexes into this list.
     */
    val itemBindings: List<ItemBindingCallbacks> = ArrayList(builder.itemBindings)

    /**
     * Used by rows whose binding has no owner of its own; a change here reaches only rows created
     * afterwards.
     */
    var lifecycleOwner: LifecycleOwner? = builder.lifecycleOwner

    private val diffCallback = builder.diffCallback

    private val differ = AsyncListDiffer(this, ItemDiff())

    val items: List<Any?>
        get() = differ.currentList

    /** A paged list shown: its pages as they load are shown too, and showing its items loads the next. */
    private var paged: androidx.paging.PagedList<*>? = null
    /**
     * The paged list holds this callback only weakly, so it is kept in a field for as long as the
     * adapter lives. Each change resubmits the whole loaded list without its null placeholders,
     * and the differ works out what moved.
     */
    private val pageLoaded = object : androidx.paging.PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = differ.submitList(paged?.filterNotNull())
        override fun onInserted(position: Int, count: Int) = onChanged(position, count)
        override fun onRemoved(position: Int, count: Int) = onChanged(position, count)
    }

    /**
     * Unregisters from the previous paged list first, so its later page loads cannot overwrite the
     * new list. A plain list is copied, so later changes to the caller's list do not reach the
     * shown one; null clears the list.
     */
    open fun submitList(items: List<Any?>?) {
        paged?.removeWeakCallback(pageLoaded)
        paged = (items as? androidx.paging.PagedList<*>)?.also { it.addWeakCallback(null, pageLoaded) }
        differ.submitList(paged?.filterNotNull() ?: items?.toList())
    }

    /**
     * Reading an item asks the paged list to load around it, which is how scrolling fetches the
     * next page; the size check skips this when the position is past the paged list.
     */
    fun getItem(position: Int): Any? = differ.currentList[position].also { paged?.takeIf { position < it.size }?.loadAround(position) }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Earlier bindings win: with bindings [header, row] and an item both accept, the view type is
     * 0. An item that no binding accepts throws an IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val index = itemBindings.indexOfFirst { it.canHandle(item) }
        check(index >= 0) { "No item binding handles $item" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemBinding = itemBindings[viewType]
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), ItemBindings.layoutResId(itemBinding), parent, false)
        binding.lifecycleOwner = ItemBindings.lifecycleOwner(itemBinding) ?: lifecycleOwner
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val itemBinding = itemBindings[holder.itemViewType]
        val binding = holder.binding
        val count = itemCount
        // Extras go first, so an extra with the same id as the item, position or count variable is
        // overwritten by them. An id of 0 marks a variable the binding does not set.
        ItemBindings.extras(itemBinding).forEach { variableId, value -> binding.setVariable(variableId, value) }
        ItemBindings.itemVariableId(itemBinding).takeIf { it != 0 }?.let { binding.setVariable(it, item) }
        ItemBindings.positionVariableId(itemBinding).takeIf { it != 0 }?.let { binding.setVariable(it, position) }
        ItemBindings.itemCountVariableId(itemBinding).takeIf { it != 0 }?.let { binding.setVariable(it, count) }
        // The bind callback runs after the variables are set, so it sees the item already on the
        // binding. Click listeners are set on every bind, so a recycled row clicks through to its
        // new item.
        itemBinding.onBindViewBinding(binding, item, position, count)
        itemBinding.setupClickListeners(binding.root, item)
        // Runs the pending bindings now, so the row has its content before the RecyclerView
        // measures it.
        binding.executePendingBindings()
    }

    /** Compares items with the builder's callback where it takes them, else the bindings' own, else equality. */
    private inner class ItemDiff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            callbackFor(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            callbackFor(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)

        /**
         * With no callback the payload is null, and the row is bound again in full.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
            callbackFor(oldItem, newItem)?.getChangePayload(oldItem, newItem)

        @Suppress("UNCHECKED_CAST")
        private fun callbackFor(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? {
            // The DiffUtil.ItemCallback branch comes last because an ItemDiffCallback is also one
            // and would otherwise skip its filter. A builder callback that rejects either item
            // falls through to the item bindings.
            when (val callback = diffCallback) {
                is ItemDiffCallback<*> ->
                    if (callback.itemFilter(oldItem) && callback.itemFilter(newItem)) return callback as DiffUtil.ItemCallback<Any>
                is DiffBase<*> ->
                    if (callback.getTypeCheck()(oldItem) && callback.getTypeCheck()(newItem)) return DiffBaseCallback(callback)
                is adapter.ItemDiffCallback ->
                    if (callback.getKeyGetter()(oldItem) && callback.getKeyGetter()(newItem)) return KeyedCallback(callback)
                is DiffUtil.ItemCallback<*> -> return callback as DiffUtil.ItemCallback<Any>
            }
            // Both items must be handled by the first binding that takes the old one; otherwise,
            // or when that binding has no callback, null makes the caller compare with ==, as for
            // an old header and a new row.
            val binding = itemBindings.firstOrNull { it.canHandle(oldItem) } ?: return null
            if (!binding.canHandle(newItem)) return null
            return ItemBindings.diffCallback(binding) as DiffUtil.ItemCallback<Any>?
        }
    }

    /**
     * Adapts a keyed callback to DiffUtil's item callback, with its getPayload giving the change
     * payload.
     */
    private class KeyedCallback(private val callback: adapter.ItemDiffCallback) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = callback.areItemsTheSame(oldItem, newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = callback.areContentsTheSame(oldItem, newItem)

        override fun getChangePayload(oldItem: Any, newItem: Any) = callback.getPayload(oldItem, newItem)
    }

    private class DiffBaseCallback(private val base: DiffBase<*>) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = base.areItemsTheSame(oldItem, newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = base.areContentsTheSame(oldItem, newItem)

        override fun getChangePayload(oldItem: Any, newItem: Any) = base.getChangePayload(oldItem, newItem)
    }
}

/**
 * Reads an item binding in either of its forms: the property form ([ItemBinding]) or the getter
 * forms of the adapters and binding packages.
 */
object ItemBindings {
    /**
     * Only the layout is required: an unknown form fails here, when its row is created, while the
     * other readers give 0, null or an empty array.
     */
    fun layoutResId(itemBinding: ItemBindingCallbacks): Int = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.layoutResId
        is GetterItemBinding<*> -> itemBinding.layoutResId
        is AbstractItemBinding<*> -> itemBinding.getLayoutResId()
        else -> error("Unknown item binding $itemBinding")
    }

    fun itemVariableId(itemBinding: ItemBindingCallbacks): Int = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.itemVariableId
        is GetterItemBinding<*> -> itemBinding.itemVariableId
        is AbstractItemBinding<*> -> itemBinding.getItemVariableId()
        else -> 0
    }

    fun positionVariableId(itemBinding: ItemBindingCallbacks): Int = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.positionVariableId
        is GetterItemBinding<*> -> itemBinding.positionVariableId
        is AbstractItemBinding<*> -> itemBinding.getPositionVariableId()
        else -> 0
    }

    fun itemCountVariableId(itemBinding: ItemBindingCallbacks): Int = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.itemCountVariableId
        is GetterItemBinding<*> -> itemBinding.itemCountVariableId
        is AbstractItemBinding<*> -> itemBinding.getItemCountVariableId()
        else -> 0
    }

    fun lifecycleOwner(itemBinding: ItemBindingCallbacks): LifecycleOwner? = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.lifecycleOwner
        is GetterItemBinding<*> -> itemBinding.lifecycleOwner
        is AbstractItemBinding<*> -> itemBinding.getLifecycleOwner()
        else -> null
    }

    /**
     * The trailing elvis covers getter forms that return null extras.
     */
    @Suppress("UNCHECKED_CAST")
    fun extras(itemBinding: ItemBindingCallbacks): SparseArray<Any?> = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.extras as SparseArray<Any?>
        is GetterItemBinding<*> -> itemBinding.extras as SparseArray<Any?>
        is AbstractItemBinding<*> -> itemBinding.getExtras() as SparseArray<Any?>
        else -> SparseArray()
    } ?: SparseArray()

    fun diffCallback(itemBinding: ItemBindingCallbacks): DiffUtil.ItemCallback<*>? = when (itemBinding) {
        is ItemBinding<*> -> itemBinding.diffCallback
        is GetterItemBinding<*> -> itemBinding.diffCallback
        is AbstractItemBinding<*> -> itemBinding.diffCallback
        else -> null
    }
}

/**
 * Visits the entries by index, which for a SparseArray is ascending key order.
 */
private inline fun <T> SparseArray<T>.forEach(action: (Int, T) -> Unit) {
    for (i in 0 until size()) action(keyAt(i), valueAt(i))
}
