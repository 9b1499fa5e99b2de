/*
 * Configures and freezes the RecyclerView data-binding description for profile ticket rows built
 * from TicketDetailUiModel. Setters store values on the builder and return it for chaining; build
 * snapshots them, cloning both SparseArrays, into an anonymous ItemBinding the adapter queries per
 * row. Values set after build reach only the builder, so configure fully first. The layout is
 * fixed to ticket_item_in_profile, and with the default filter canHandle accepts any
 * TicketDetailUiModel.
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
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/**
 * [BindingItemBuilder] for [TicketDetailUiModel] items shown in the profile.
 */
internal class TicketBinder(
) : BindingItemBuilder<TicketDetailUiModel> {

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Variable ids stay 0 unless set; the built binding reports whatever value was present when
     * build ran.
     */
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0

    private val layoutResId: Int = R.layout.ticket_item_in_profile

    private val extras: SparseArray<Any?> = SparseArray()

    private var canHandleFilter: (TicketDetailUiModel) -> Boolean = { true }

    /**
     * Unlike the other fields this map is public, so entries may be put directly; build copies
     * whatever it holds at that moment. A key of -1 (NO_ID) means the row root.
     */
    val clickListeners: SparseArray<(View, TicketDetailUiModel) -> Unit> = SparseArray()

    /**
     * Default callback leaves the binding untouched.
     */
    private var bindCallback: (ViewDataBinding, TicketDetailUiModel, Int, Int) -> Unit = { binding, t, position, itemCount ->
    }

    override fun build(): ItemBinding<TicketDetailUiModel> {
        // Snapshot so the returned binding is unaffected by later builder changes.
        val clickListeners = this.clickListeners.clone()
        val itemVariableId = this.itemVariableId
        val positionVariableId = this.positionVariableId
        val itemCountVariableId = this.itemCountVariableId
        val layoutResId = this.layoutResId
        val lifecycleOwner = this.lifecycleOwner
        val extras = this.extras.clone()
        val canHandleFilter = this.canHandleFilter

        return object : ItemBinding<TicketDetailUiModel> {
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

            /**
             * No item-level diff callback is supplied by this binding.
             */
            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? {
                return null
            }

            override fun canHandle(obj: Any?): Boolean {
                // The type check comes first, so the filter only ever sees ticket models; a
                // CashlessCard yields false.
                return obj is TicketDetailUiModel && canHandleFilter(obj)
            }

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Any?,
                pos: Int,
                itemCount: Int
            ) {
                // Unchecked cast: valid only when the adapter routes here items that canHandle
                // accepted, otherwise it throws ClassCastException.
                bindCallback(binding, item as TicketDetailUiModel, pos, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // Listeners are applied in ascending view-id order, as SparseArray keeps keys
                // sorted.
                for (index in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    val target: View = if (id == RecyclerView.NO_ID.toInt()) {
                        view
                    } else {
                        // Non-root ids are looked up inside this row, so each must exist in
                        // ticket_item_in_profile.
                        view.findViewById(id)
                    }
                    // Each call replaces any existing listener on the view, so a recycled row
                    // clicks through to its current item.
                    target.setOnClickListener {
                        listener(it, item as TicketDetailUiModel)
                    }
                }
            }
        }
    }


    override fun setHandler(handler: (TicketDetailUiModel) -> Boolean): BindingItemBuilder<TicketDetailUiModel> {
        throw NullPointerException()
    }


    override fun putExtra(key: Int, value: Any?): BindingItemBuilder<TicketDetailUiModel> {
        // The same key overwrites the earlier extra.
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(id: Int): BindingItemBuilder<TicketDetailUiModel> {
        itemCountVariableId = id
        return this
    }


    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<TicketDetailUiModel> {
        this.itemVariableId = itemVariableId
        return this
    }


    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<TicketDetailUiModel> {
        this.lifecycleOwner = owner
        return this
    }

    override fun setOnItemClickListener(
        viewId: Int,
        listener: (View, TicketDetailUiModel) -> Unit
    ): BindingItemBuilder<TicketDetailUiModel> {
        this.clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(id: Int): BindingItemBuilder<TicketDetailUiModel> {
        positionVariableId = id
        return this
    }

}
