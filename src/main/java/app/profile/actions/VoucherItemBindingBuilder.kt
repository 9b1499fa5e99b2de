/*
 * Builds ItemBinding instances that render VoucherItem values with the voucher_item_in_profile
 * layout. The chained setters only record settings on the builder. build() takes a snapshot of
 * those settings, so one builder can produce several independent bindings. The resulting binding
 * claims VoucherItem items that pass filter, binds them through bindCallback, and attaches one
 * VoucherItemClickListener per registered view id, where -1 means the root view.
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
import se.velrivik.pitch.model.entities.response.VoucherItem

internal class VoucherItemBindingBuilder : BindingItemBuilder<VoucherItem> {

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Defaults to 0 until set; a binding keeps the value current at its build() call.
     */
    private var itemVariableId = 0

    private var positionVariableId: Int = 0

    private var itemCountVariableId: Int = 0

    private val layoutResId = R.layout.voucher_item_in_profile

    /**
     * Keyed by int: a repeated putExtra key overwrites the earlier value, and a null value is
     * stored as given.
     */
    private val extras: SparseArray<Any> = SparseArray()

    private val bindCallback: (ViewDataBinding, VoucherItem, Int, Int) -> Unit = ItemBindCallbackB

    private var filter: (VoucherItem) -> Boolean = VoucherItemFilter

    /**
     * Public and mutable, so outside code can add entries directly without setOnItemClickListener;
     * only entries present when build() runs are copied. A repeated id keeps only the last
     * listener.
     */
    val clickListeners: SparseArray<(View, VoucherItem) -> Unit> = SparseArray()

    override fun putExtra(key: Int, value: Any?): BindingItemBuilder<VoucherItem> {
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(id: Int): BindingItemBuilder<VoucherItem> {
        itemCountVariableId = id
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<VoucherItem> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<VoucherItem> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(id: Int, listener: (View, VoucherItem) -> Unit): BindingItemBuilder<VoucherItem> {
        clickListeners.put(id, listener)
        return this
    }

    override fun setPositionVariableId(id: Int): BindingItemBuilder<VoucherItem> {
        positionVariableId = id
        return this
    }

    override fun build(): ItemBinding<VoucherItem> {
        return object : ItemBinding<VoucherItem>() {

            /**
             * A shallow SparseArray copy: later builder changes stay out of this binding, while
             * the lambdas and extra values remain the same objects.
             */
            private val clickListeners: SparseArray<(View, VoucherItem) -> Unit> = this@VoucherItemBindingBuilder.clickListeners.clone()

            private val extras: SparseArray<Any> = this@VoucherItemBindingBuilder.extras.clone()

            private val itemVariableId: Int = this@VoucherItemBindingBuilder.itemVariableId

            private val itemCountVariableId: Int = this@VoucherItemBindingBuilder.itemCountVariableId

            private val layoutResId: Int = this@VoucherItemBindingBuilder.layoutResId

            private val lifecycleOwner: LifecycleOwner? = this@VoucherItemBindingBuilder.lifecycleOwner

            private val positionVariableId: Int = this@VoucherItemBindingBuilder.positionVariableId

            private val filter: (VoucherItem) -> Boolean = this@VoucherItemBindingBuilder.filter

            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun canHandle(itemVariable: Any?): Boolean {
                // Null and non-VoucherItem values fail the is check before filter runs, so filter
                // never sees them.
                return itemVariable is VoucherItem && filter(itemVariable)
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
                // The cast throws unless itemVariable is a VoucherItem, so only items that
                // canHandle accepted may be bound.
                bindCallback(binding, itemVariable as VoucherItem, adapterPosition, itemCount)
            }

            override fun setupClickListeners(view: View, itemVariable: Any?) {
                // Keys come out in ascending order. For example, ids -1 and 7 attach to the root
                // view first and then to view 7.
                for (index in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    // A key of -1 puts the listener on the root view
                    val targetView: View = if (id == -1) view else view.findViewById(id)
                    // This overwrites any existing click listener on the target and wraps this
                    // row's item for onClick. A view id missing from the inflated layout yields
                    // null from findViewById, and the non-null targetView declaration then throws.
                    targetView.setOnClickListener(VoucherItemClickListener(listener, itemVariable))
                }
            }
        }
    }

    override fun setHandler(filter: (VoucherItem) -> Boolean): BindingItemBuilder<VoucherItem> {
        throw NullPointerException()
    }
}
