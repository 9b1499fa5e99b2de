package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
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
}
