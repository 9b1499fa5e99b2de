package ui

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import items.ItemBinding
import se.velrivik.pitch.juarez.R

/**
 * How a list's rows of one kind are told apart: [mapper] gives a row's identity, [generator]
 * what it shows.
 */
class ContentMapping(val mapper: (String) -> Any?, val generator: (String) -> Any?) : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = mapper(oldItem) == mapper(newItem)

    override fun areContentsTheSame(oldItem: String, newItem: String) = generator(oldItem) == generator(newItem)
}

/** Builds the rows of the teams screen's team names: each name goes to binding variable [variableId]. */
class ContentBuilder {
    var variableId: Int = 0
    var contentMapping: ContentMapping? = null

    fun build(): Content = Content(variableId, contentMapping)

    /** The built rows; [getValue] is the item binding the list is given. */
    class Content(override val itemVariableId: Int, override val diffCallback: ContentMapping?) : ItemBinding<String> {
        override val layoutResId: Int = R.layout.item_team_variant
        override val positionVariableId: Int = 0
        override val itemCountVariableId: Int = 0
        override val lifecycleOwner: LifecycleOwner? = null
        override val extras: SparseArray<*> = SparseArray<Any>()

        fun getValue(): ItemBinding<String> = this

        override fun canHandle(item: Any?): Boolean = item is String

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {}

        override fun setupClickListeners(itemView: View, item: Any?) {}
    }
}
