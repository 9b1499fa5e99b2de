/*
 * Produces ItemBinding instances for WardrobeItem values using the shop_item_product_in_profile
 * layout. Chained setters record settings, and build() freezes a copy of them into a new anonymous
 * ItemBinding. Its filter accepts everything, so canHandle reduces to a type check. Its bind
 * callback does nothing, so onBindViewBinding adds only a cast. Click handling attaches one
 * WardrobeItemClickListener per registered view id, with -1 meaning the root view.
 */
package app.profile.actions

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import binding.ItemBinding
import binding.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

internal class WardrobeItemBindingBuilder : BindingItemBuilder<WardrobeItem> {

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Stays 0 unless set; each binding keeps the value current at its build() call.
     */
    private var itemVariableId = 0

    private var positionVariableId: Int = 0

    private var itemCountVariableId: Int = 0

    private val layoutResId = R.layout.shop_item_product_in_profile

    /**
     * Int-keyed; a repeated putExtra key replaces the earlier value, and a null value is stored as
     * given.
     */
    private val extras: SparseArray<Any> = SparseArray()

    /**
     * A (ViewDataBinding, Any?, Int, Int) function fits this slot because function parameter types
     * are contravariant.
     */
    private val bindCallback: (ViewDataBinding, WardrobeItem, Int, Int) -> Unit = WardrobeItemNoOpBinder

    /**
     * VoucherItemMatchAll returns true for every input, so every WardrobeItem passes. An (Any?) ->
     * Boolean fits a (WardrobeItem) -> Boolean slot for the same contravariance reason.
     */
    private var filter: (WardrobeItem) -> Boolean = VoucherItemMatchAll

    /**
     * Public and mutable, so entries can also be added directly; build() copies only the entries
     * present at that moment. One listener per id, and the last one registered wins.
     */
    val clickListeners: SparseArray<(View, WardrobeItem) -> Unit> = SparseArray()

    override fun putExtra(key: Int, value: Any?): BindingItemBuilder<WardrobeItem> {
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(id: Int): BindingItemBuilder<WardrobeItem> {
        itemCountVariableId = id
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<WardrobeItem> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) : BindingItemBuilder<WardrobeItem> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(id: Int, listener: (View, WardrobeItem) -> Unit): BindingItemBuilder<WardrobeItem> {
        clickListeners.put(id, listener)
        return this
    }

    override fun setPositionVariableId(id: Int): BindingItemBuilder<WardrobeItem> {
        positionVariableId = id
        return this
    }

    override fun build(): ItemBinding<WardrobeItem> {
        return object : ItemBinding<WardrobeItem>() {

            /**
             * A shallow copy of the builder's array. Entries added later do not appear here, but
             * the lambdas and extra values are shared.
             */
            private val clickListeners: SparseArray<(View, WardrobeItem) -> Unit> = this@WardrobeItemBindingBuilder.clickListeners.clone()

            private val extras: SparseArray<Any> = this@WardrobeItemBindingBuilder.extras.clone()

            private val itemVariableId: Int = this@WardrobeItemBindingBuilder.itemVariableId

            private val itemCountVariableId: Int = this@WardrobeItemBindingBuilder.itemCountVariableId

            private val layoutResId: Int = this@WardrobeItemBindingBuilder.layoutResId

            private val lifecycleOwner: LifecycleOwner? = this@WardrobeItemBindingBuilder.lifecycleOwner

            private val positionVariableId: Int = this@WardrobeItemBindingBuilder.positionVariableId

            private val filter: (WardrobeItem) -> Boolean = this@WardrobeItemBindingBuilder.filter

            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun canHandle(itemVariable: Any?): Boolean {
                // With the always-true filter, this returns true exactly when itemVariable is a
                // non-null WardrobeItem.
                return itemVariable is WardrobeItem && filter(itemVariable)
            }

            override fun getExtras(): SparseArray<Any> {
                return extras
            }

            override fun getItemVariableId(): Int {
                return itemVariableId
            }

            override fun getItemCountVariableId(): Int {
                return itemCountVariableId
            }

            override fun getLayoutResId(): Int {
                return layoutResId
            }

            override fun getLifecycleOwner(): LifecycleOwner? {
                return lifecycleOwner
            }

            override fun getPositionVariableId(): Int {
                return positionVariableId
            }

            override fun onBindViewBinding(binding: ViewDataBinding, itemVariable: Any?, adapterPosition: Int, itemCount: Int) {
                // The cast throws for null or any non-WardrobeItem, so only items accepted by
                // canHandle belong here. After the cast, the no-op callback does nothing.
                bindCallback(binding, itemVariable as WardrobeItem, adapterPosition, itemCount)
            }

            override fun setupClickListeners(view: View, itemVariable: Any?) {
                // Ascending key order: ids -1 and 3 wire the root view first, then view 3.
                for (index in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    // A key of -1 puts the listener on the root view
                    val targetView: View = if (id == -1) view else view.findViewById(id)
                    // This replaces any click listener already on the target and captures this
                    // row's item for onClick. If the id is absent from the inflated view,
                    // findViewById returns null, and assigning it to the non-null targetView
                    // throws.
                    targetView.setOnClickListener(WardrobeItemClickListener(listener, itemVariable))
                }
            }
        }
    }

    override fun setHandler(filter: (WardrobeItem) -> Boolean): BindingItemBuilder<WardrobeItem> {
        throw NullPointerException()
    }
}
