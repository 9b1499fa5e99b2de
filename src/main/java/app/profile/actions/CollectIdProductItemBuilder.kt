/*
 * Collects settings for showing CollectIdProduct items with data binding, then freezes them into
 * an ItemBinding through build. Each setter stores one value and returns the builder, so calls can
 * be chained. build copies every field into an anonymous ItemBinding and clones the extras and
 * click listener arrays, so later builder calls leave already built bindings unchanged. No method
 * here replaces the layout, filter or bind callback (setHandler throws instead), so each built
 * binding keeps their defaults.
 */
package app.profile.actions

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemBinding
import app.ui.binding.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct

class CollectIdProductItemBuilder : BindingItemBuilder<CollectIdProduct> {

    private var itemVariableId: Int = 0

    private var canHandleFilter: (CollectIdProduct) -> Boolean = CollectIdMatchAll

    private var bindingCallback: (ViewDataBinding, CollectIdProduct, Int, Int) -> Unit = CollectIdNoOpBinder

    private var layoutResId: Int = R.layout.collect_id_product_item

    private var lifecycleOwner: LifecycleOwner? = null

    private var positionVariableId: Int = 0

    private var itemCountVariableId: Int = 0

    /**
     * Keyed by view id. Putting the same id again replaces the earlier listener, and View.NO_ID
     * targets the item's root view.
     */
    private val clickListeners = SparseArray<Function2<View, CollectIdProduct, Unit>>()

    /**
     * Keyed by binding variable id. A second putExtra with the same id overwrites the earlier
     * value, null included.
     */
    private val extras = SparseArray<Any?>()

    /**
     * Adds an extra value to make available through the variable [id] in the layout
     */
    override fun putExtra(id: Int, `object`: Any?): BindingItemBuilder<CollectIdProduct> {
        extras.put(id, `object`)
        return this
    }

    /**
     * Not supported by this builder: always throws a [NullPointerException]
     */
    override fun setHandler(function: (CollectIdProduct) -> Boolean): BindingItemBuilder<CollectIdProduct> {
        throw NullPointerException()
    }

    /**
     * Ignores [id]: the item count is always bound to variable 92
     */
    override fun setItemCountVariableId(id: Int): BindingItemBuilder<CollectIdProduct> {
        // Stores id as given, and build copies it into the binding's itemCountVariableId.
        itemCountVariableId = id
        return this
    }

    /**
     * Sets the ID of the Variable to which set the item of type [CollectIdProduct]
     */
    override fun setItemVariableId(id: Int): BindingItemBuilder<CollectIdProduct> {
        itemVariableId = id
        return this
    }

    /**
     * Sets the [LifecycleOwner] for the ViewDataBinding
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<CollectIdProduct> {
        lifecycleOwner = owner
        return this
    }

    /**
     * Adds a click listener callback to the view with ID [id]
     */
    override fun setOnItemClickListener(
        id: Int,
        listener: Function2<View, CollectIdProduct, Unit>,
    ): BindingItemBuilder<CollectIdProduct> {
        clickListeners.put(id, listener)
        return this
    }

    /**
     * Ignores [id]: the position is always bound to variable 197
     */
    override fun setPositionVariableId(id: Int): BindingItemBuilder<CollectIdProduct> {
        // Stores id as given, and build copies it into the binding's positionVariableId.
        positionVariableId = id
        return this
    }

    override fun build(): ItemBinding<CollectIdProduct> =
        object : ItemBinding<CollectIdProduct> {

            // Shallow clones: later builder calls don't add entries here, but the extra objects
            // and listeners themselves are shared.
            override val extras = this@CollectIdProductItemBuilder.extras.clone()
            private val clickListeners = this@CollectIdProductItemBuilder.clickListeners.clone()
            override val lifecycleOwner = this@CollectIdProductItemBuilder.lifecycleOwner
            override val itemVariableId = this@CollectIdProductItemBuilder.itemVariableId
            override val positionVariableId = this@CollectIdProductItemBuilder.positionVariableId
            override val itemCountVariableId = this@CollectIdProductItemBuilder.itemCountVariableId
            override val layoutResId = this@CollectIdProductItemBuilder.layoutResId
            override val diffCallback = null

            private val canHandleFilter = this@CollectIdProductItemBuilder.canHandleFilter

            // Returns false for null and for any other type before the filter runs, so the filter
            // only ever receives a product.
            override fun canHandle(data: Any?): Boolean = data is CollectIdProduct && canHandleFilter(data)

            // Casts without checking, so data must have passed canHandle first. Any other type
            // throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            override fun onBindViewBinding(
                binding: ViewDataBinding,
                data: Any?,
                position: Int,
                itemCount: Int,
            ) = bindingCallback(binding, data as CollectIdProduct, position, itemCount)

            @Suppress("UNCHECKED_CAST")
            override fun setupClickListeners(view: View, data: Any?) {
                (0 until clickListeners.size()).forEach { index ->
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)

                    // Entries are visited in ascending id order. View.NO_ID wires the whole item
                    // view, and any other id wires the child found under view.
                    val targetView = if (id == View.NO_ID) view else view.findViewById(id)
                    // The listener receives the clicked view and the data given at setup time, not
                    // whatever the view shows later.
                    targetView.setOnClickListener { listener(it, data as CollectIdProduct) }
                }
            }
        }
}
