package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding
import se.velrivik.pitch.utils.BindingAdapters

/**
 * The vertical list of a screen's elements (article parts, comments, transactions): a
 * RecyclerView whose rows are shown through the item binding it is given.
 */
open class ElementsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /** The binding of the rows; setting it gives the list a BindingAdapter that keeps its items. */
    var itemBinding: ItemBinding<*>? = null
        set(value) {
            field = value
            BindingAdapters.setItemBinding(this, value)
        }

    /** The adapter that shows the rows (a registry of item bindings); setting it hands it to the list. */
    var itemBindingRegistry: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            BindingAdapters.setAdapter(this, value)
        }

    /** True: rows not loaded yet (a paged list's null placeholders) are left out instead of shown empty. */
    private var skipPlaceholder: Boolean = false

    fun setSkipPlaceholder(skip: Boolean) {
        skipPlaceholder = skip
    }

    /** Takes the paged items the list shows. */
    val itemsSubject = ItemsSubject(this)

    /** Hands each paged list it is given to the list's adapter; null empties the list. */
    class ItemsSubject(private val view: RecyclerView) {
        fun c(items: PagedList<Any>?) {
            val skip = (view as? ElementsListView)?.skipPlaceholder == true
            BindingAdapters.setItems(view, if (skip) items?.filterNotNull() else items)
        }
    }

    /** A fixed list of items, served as one page source so a plain list can be shown as paged items. */
    class ItemsSource(private val items: List<*>) : PositionalDataSource<Any>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Any>) {
            val position = computeInitialLoadPosition(params, items.size)
            // A page size near Int.MAX_VALUE overflows the initial load size to a negative one: the
            // whole list is then loaded at once.
            val size = if (params.requestedLoadSize < 0) items.size - position
                else computeInitialLoadSize(params, position, items.size)
            @Suppress("UNCHECKED_CAST")
            callback.onResult(items.subList(position, position + size) as List<Any>, position, items.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Any>) {
            val end = minOf(params.startPosition + params.loadSize, items.size)
            @Suppress("UNCHECKED_CAST")
            callback.onResult(items.subList(params.startPosition, end) as List<Any>)
        }
    }
}
