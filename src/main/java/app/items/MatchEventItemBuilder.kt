/*
 * Collects settings for showing Event items with the item_match_start_end layout and turns them
 * into an ItemBinding. Each setter returns the builder, so calls chain. build() then snapshots the
 * current values into an anonymous ItemBinding. The adapter side calls canHandle on that binding
 * to pick it for an item, onBindViewBinding to bind the item, and setupClickListeners to attach
 * the registered callbacks.
 */
package app.items

import adapter.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.forzafootball.client.Event
import se.velrivik.pitch.juarez.R

class MatchEventItemBuilder : ItemBinding.BindingItemBuilder<Event> {

    private var lifecycleOwner: LifecycleOwner? = null
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId = R.layout.item_match_start_end
    private val extras = SparseArray<Any>()
    /**
     * Filter applied after the type check in canHandle; setHandler replaces it.
     */
    private var handler: ((Event) -> Boolean) = DefaultCommentItemHandler
    /**
     * No setter exists for this in the class, so binding only casts the item and runs this no-op.
     */
    private var bindingHandler: (ViewDataBinding, Event, Int, Int) -> Unit = { _, _, _, _ -> }
    /**
     * Keyed by view id, where -1 stands for the row's root view; putting the same id again
     * replaces the earlier callback.
     */
    private val clickListeners = SparseArray<(View, Event) -> Unit>()

    override fun putExtra(id: Int, value: Any): ItemBinding.BindingItemBuilder<Event> = apply {
        this.extras.put(id, value)
    }

    override fun setHandler(handler: ((Event) -> Boolean)): ItemBinding.BindingItemBuilder<Event> = apply {
        this.handler = handler
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<Event> = apply {
        this.itemCountVariableId = id
    }

    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<Event> = apply {
        this.itemVariableId = id
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Event> = apply {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setOnItemClickListener(id: Int, clickListener: (View, Event) -> Unit): ItemBinding.BindingItemBuilder<Event> = apply {
        clickListeners.put(id, clickListener)
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<Event> = apply {
        this.positionVariableId = id
    }

    override fun build(): ItemBinding<Event> =
        object : ItemBinding<Event> {
            // Shallow copy, so listeners added to the builder after build() do not reach this
            // binding; extras are copied the same way below.
            private val clickListeners = this@MatchEventItemBuilder.clickListeners.clone()

            override val itemVariableId = this@MatchEventItemBuilder.itemVariableId
            override val positionVariableId = this@MatchEventItemBuilder.positionVariableId
            override val itemCountVariableId = this@MatchEventItemBuilder.itemCountVariableId
            override val layoutResId = this@MatchEventItemBuilder.layoutResId
            override val lifecycleOwner = this@MatchEventItemBuilder.lifecycleOwner
            override val extras = this@MatchEventItemBuilder.extras.clone()

            private val handler = this@MatchEventItemBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<Event>? = null

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // Throws ClassCastException when the item is not an Event, including when it is
                // null.
                bindingHandler(binding, item as Event, position, itemCount)
            }

            override fun canHandle(item: Any): Boolean {
                // The is-check runs first, so the handler is only ever called with an Event.
                return (item is Event) && handler(item)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                clickListeners.forEach { clickListenerId, clickListener ->
                    val target: View = if (clickListenerId == -1) view else view.findViewById(clickListenerId)
                    // The item is captured now but only cast to Event when the view is clicked.
                    target.setOnClickListener(MatchEventClickListener(clickListener, item))
                }
            }
        }
}
