package app.databinding

import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.listeners.MenuItemListener
import se.velrivik.pitch.model.entities.team.TableEntry
import se.velrivik.pitch.ui.fragment.TablesFragment
import java.util.WeakHashMap

// What FragmentTablesBinding calls on the tables screen, its flat table and its menu listener.

private val filterCounts = WeakHashMap<TablesFragment, MutableLiveData<Int>>()

/** How many filters the tables screen has on (the app bar's badge); none until one is set. */
val TablesFragment.filterCount: LiveData<Int>
    get() = synchronized(filterCounts) { filterCounts.getOrPut(this) { MutableLiveData(0) } }

/** The tables screen's sort sheet rows, built on first read. */
val TablesFragment.sortSheetLazy: Lazy<SheetItemBinding<TableEntry>>
    get() = lazy { SheetItemBinding(sortSheet) }

/** The flat table's rows binding, by the name FragmentTablesBinding sets it under. */
@Suppress("UNCHECKED_CAST")
fun TableBinding2.setItem(item: tablesort.ItemBinding<*>?) {
    setEntries(item as itembinding.ItemBinding<TableEntry>?)
}

/** Hands a menu click to the listener's target; every click counts as handled. */
fun MenuItemListener.onMenuItemClick(item: MenuItem): Boolean {
    callback.onMenuItem(item)
    return true
}

/** A rows binding built by an adapters builder, as the table bindings take it. */
class SheetItemBinding<T>(private val binding: adapters.ItemBinding<T>) :
    tablesort.ItemBinding<T>, itembinding.ItemBinding<T> {
    override val layoutResId: Int get() = binding.layoutResId
    override val itemVariableId: Int get() = binding.itemVariableId
    override val positionVariableId: Int get() = binding.positionVariableId
    override val itemCountVariableId: Int get() = binding.itemCountVariableId
    override val lifecycleOwner: LifecycleOwner? get() = binding.lifecycleOwner
    override val extras: SparseArray<*> get() = binding.extras
    override val diffCallback: DiffUtil.ItemCallback<*>? get() = binding.diffCallback

    override fun canHandle(item: Any?): Boolean = binding.canHandle(item)

    override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) =
        this.binding.onBindViewBinding(binding, item, position, itemCount)

    override fun setupClickListeners(itemView: View, item: Any?) = binding.setupClickListeners(itemView, item)
}
