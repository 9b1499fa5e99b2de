package se.velrivik.pitch.ui.fragment.shop

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.utils.BindingAdapters.BadgeState

/**
 * Builds the item binding of the shop's category tabs (item_locking_category_tab): each tab shows
 * one category badge, bound to [variableId]. The handler set by [setHandler] is told of each badge
 * a tab binds. build() takes a snapshot of the settings.
 */
class ButtonConfirmLayout {

    var lifecycleOwner: LifecycleOwner? = null

    var variableId = 0

    private var handler: (BadgeState<ShopCategory>) -> Unit = {}

    fun setHandler(handler: (BadgeState<ShopCategory>) -> Unit) {
        this.handler = handler
    }

    fun build(): ItemBinding<BadgeState<ShopCategory>> = object : ItemBinding<BadgeState<ShopCategory>> {
        override val layoutResId: Int = R.layout.item_locking_category_tab
        override val itemVariableId: Int = this@ButtonConfirmLayout.variableId
        override val positionVariableId: Int = 0
        override val itemCountVariableId: Int = 0
        override val lifecycleOwner: LifecycleOwner? = this@ButtonConfirmLayout.lifecycleOwner
        override val extras: SparseArray<*> = SparseArray<Any>()
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        private val handler = this@ButtonConfirmLayout.handler

        override fun canHandle(item: Any?): Boolean = item is BadgeState<*>

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
            binding.setVariable(itemVariableId, item)
            handler(item as BadgeState<ShopCategory>)
        }

        override fun setupClickListeners(itemView: View, item: Any?) {}
    }
}
