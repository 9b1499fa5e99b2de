/*
 * Collects configuration for a data-binding RecyclerView row showing CashlessCard items, then
 * freezes it into an ItemBinding. The setters mutate builder fields and return the builder so
 * calls can be chained. build copies every value into locals captured by an anonymous ItemBinding,
 * so configuration must happen first: later setter calls change only the builder, never a binding
 * already built. At bind time the built object answers canHandle, hands out ids, layout and
 * extras, forwards binding to the callback and wires click listeners per row.
 */
package app.profile.actions

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemBinding
import adapters.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessCard

internal class CashlessBinder : BindingItemBuilder<CashlessCard> {
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Data-binding variable ids, left at 0 until the matching setter runs.
     */
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0

    private val layoutResId: Int = R.layout.listitem_cashless_standard_small

    private val extras: SparseArray<Any?> = SparseArray()

    /**
     * Accepts every card by default, so canHandle reduces to the type check.
     */
    private var canHandleFilter: (CashlessCard) -> Boolean = { true }

    /**
     * Keyed by view id; RecyclerView.NO_ID, which converts to -1, targets the row's root view.
     */
    private val clickListeners: SparseArray<(View, CashlessCard) -> Unit> = SparseArray()

    private var bindCallback: (ViewDataBinding, CashlessCard, Int, Int) -> Unit =
        { binding, t, position, itemCount ->
        }

    override fun build(): ItemBinding<CashlessCard> {
        // Clone the arrays so later putExtra or setOnItemClickListener calls on this builder
        // cannot alter this binding, and repeated builds stay independent.
        val clickListeners = this.clickListeners.clone()
        val itemVariableId = this.itemVariableId
        val positionVariableId = this.positionVariableId
        val itemCountVariableId = this.itemCountVariableId
        val layoutResId = this.layoutResId
        val lifecycleOwner = this.lifecycleOwner
        val extras = this.extras.clone()
        val canHandleFilter = this.canHandleFilter

        return object : ItemBinding<CashlessCard> {
            override fun getLifecycleOwner(): LifecycleOwner? {
                return lifecycleOwner
            }

            override fun getExtras(): SparseArray<Any?> {
                return extras
            }

            override fun getItemVariableId(): Int {
                return itemVariableId
            }

            override fun getPositionVariableId(): Int {
                return positionVariableId
            }

            override fun getItemCountVariableId(): Int {
                return itemCountVariableId
            }

            override fun getLayoutResId(): Int {
                return layoutResId
            }

            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? {
                return null
            }

            override fun canHandle(obj: Any?): Boolean {
                // For example a TicketDetailUiModel or null yields false, letting the adapter pick
                // a different binding.
                return obj is CashlessCard && canHandleFilter(obj)
            }

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Any?,
                pos: Int,
                itemCount: Int
            ) {
                // The cast throws for non-card items, so this must only run for items canHandle
                // accepted.
                bindCallback(binding, item as CashlessCard, pos, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                for (index in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    // A key of -1 binds to the whole row; any other key must match a view in the
                    // row layout.
                    val target: View = if (id == RecyclerView.NO_ID.toInt()) {
                        view
                    } else {
                        view.findViewById(id)
                    }
                    // setOnClickListener replaces the previous listener, so rebinding a recycled
                    // row points clicks at the new item.
                    target.setOnClickListener {
                        listener(it, item as CashlessCard)
                    }
                }
            }
        }
    }


    override fun setHandler(handler: (CashlessCard) -> Boolean): BindingItemBuilder<CashlessCard> {
        throw NullPointerException()
    }


    override fun putExtra(key: Int, value: Any?): BindingItemBuilder<CashlessCard> {
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(id: Int): BindingItemBuilder<CashlessCard> {
        itemCountVariableId = id
        return this
    }


    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<CashlessCard> {
        this.itemVariableId = itemVariableId
        return this
    }


    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<CashlessCard> {
        this.lifecycleOwner = owner
        return this
    }

    override fun setOnItemClickListener(
        viewId: Int,
        listener: (View, CashlessCard) -> Unit
    ): BindingItemBuilder<CashlessCard> {
        // Registering the same viewId again replaces the earlier listener.
        this.clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(id: Int): BindingItemBuilder<CashlessCard> {
        positionVariableId = id
        return this
    }

}
