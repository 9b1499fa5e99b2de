package se.velrivik.pitch.utils

import androidx.databinding.ObservableList
import androidx.databinding.i_2

/**
 * A list that tells its list callbacks of every change, for layouts and [ObservableBindingLiveData].
 * k1 and b add and remove an [i_2.a_2] callback; items and value replace the whole content.
 */
class BindingHandler<T> : ArrayList<T>(), ItemList<T>, i_2 {

    private val callbacks = ArrayList<ObservableList.OnListChangedCallback<*>>()

    var items: List<T>
        get() = this
        set(value) {
            val copy = value.toList()
            clear()
            addAll(copy)
        }

    var value: List<T>
        get() = this
        set(value) {
            items = value
        }

    /** How many items the list holds. */
    fun itemCount(): Int = size

    /** Replaces the whole content, as [items] does, then tells the list callbacks the list changed. */
    fun setItems(items: Collection<T>) {
        this.items = items.toList()
        for (callback in callbacks.toList()) listCallback(callback).onChanged(this)
    }

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        callbacks.add(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        callbacks.remove(callback)
    }

    fun addCallback(callback: ObservableList.OnListChangedCallback<*>) {
        callbacks.add(callback)
    }

    fun k1(callback: i_2.a_2) {
        callbacks.add(callback)
    }

    fun b(callback: i_2.a_2) {
        callbacks.remove(callback)
    }

    override fun add(element: T): Boolean {
        super.add(element)
        notifyInserted(size - 1, 1)
        return true
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        notifyInserted(index, 1)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val start = size
        val added = super.addAll(elements)
        if (added) notifyInserted(start, size - start)
        return added
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val added = super.addAll(index, elements)
        if (added) notifyInserted(index, elements.size)
        return added
    }

    override fun clear() {
        val count = size
        super.clear()
        if (count != 0) notifyRemoved(0, count)
    }

    override fun removeAt(index: Int): T {
        val removed = super.removeAt(index)
        notifyRemoved(index, 1)
        return removed
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        removeAt(index)
        return true
    }

    override fun set(index: Int, element: T): T {
        val old = super.set(index, element)
        for (callback in callbacks.toList()) listCallback(callback).onItemRangeChanged(this, index, 1)
        return old
    }

    /** Tells the list callbacks of items changed in place. */
    val changeRegistry: ChangeRegistry? = ChangeRegistry()

    inner class ChangeRegistry {
        /** Told of each item [notifyChanged] names, after the list callbacks (a chat step's answer shows by it). */
        var onItemChanged: ((T) -> Unit)? = null

        fun notifyChanged(sender: ObservableList<*>, start: Int, count: Int) {
            for (callback in callbacks.toList()) listCallback(callback).onItemRangeChanged(sender, start, count)
            for (index in start until start + count) onItemChanged?.invoke(get(index))
        }
    }

    private fun notifyInserted(start: Int, count: Int) {
        for (callback in callbacks.toList()) listCallback(callback).onItemRangeInserted(this, start, count)
    }

    private fun notifyRemoved(start: Int, count: Int) {
        for (callback in callbacks.toList()) listCallback(callback).onItemRangeRemoved(this, start, count)
    }

    @Suppress("UNCHECKED_CAST")
    private fun listCallback(callback: ObservableList.OnListChangedCallback<*>) =
        callback as ObservableList.OnListChangedCallback<ObservableList<*>>
}
