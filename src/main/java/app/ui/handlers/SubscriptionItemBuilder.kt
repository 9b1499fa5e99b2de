/*
 * Builds ItemBinding objects that show Subscription rows with the item_subscription layout. The
 * setters store binding variable ids, a lifecycle owner, extras and click listeners keyed by view
 * id on the builder, and each returns the builder so calls can be chained. build() copies that
 * state into an anonymous ItemBinding. That binding accepts Subscription items, sends binding work
 * to the builder's bindListener, and attaches a SubscriptionClickListener to the row or to child
 * views whenever setupClickListeners runs.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import adapters.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.billing.Subscription

class SubscriptionItemBuilder : BindingItemBuilder<Subscription> {
    internal var lifecycleOwner: LifecycleOwner? = null
    /**
     * Maps a binding variable id to an extra value; build() gives each built binding its own
     * clone.
     */
    private val extras = SparseArray<Any?>()

    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0

    /** The variable id the Subscription is bound to, as the premium screen sets it. */
    internal var itemType: Int
        get() = itemVariableId
        set(value) {
            // Writes the same field that setItemVariableId sets, so whichever of the two is called
            // last wins.
            itemVariableId = value
        }

    private val layoutResId = R.layout.item_subscription
    /**
     * build() does not copy this field, so a built binding reads it from the builder each time it
     * binds.
     */
    private var bindListener: Function4<ViewDataBinding, Subscription, Int, Int, Unit> = EmptyBindingCallback

    private var canHandleFilter: (i: Subscription) -> Boolean =
        EmptyBindingFilter

    private val clickListeners = SparseArray<Function2<View, Subscription, Unit>>()

    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<Subscription> {
        lifecycleOwner = owner

        return this
    }

    /**
     * Throws instead of storing the handler, so canHandleFilter keeps its EmptyBindingFilter
     * value.
     */
    override fun setHandler(handler: (i: Subscription) -> Boolean): BindingItemBuilder<Subscription> {
        throw NullPointerException()
    }

    override fun setItemVariableId(variableId: Int): BindingItemBuilder<Subscription> {
        itemVariableId = variableId

        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): BindingItemBuilder<Subscription> {
        this.positionVariableId = positionVariableId
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): BindingItemBuilder<Subscription> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun putExtra(variableId: Int, value: Any): BindingItemBuilder<Subscription> {
        extras.put(variableId, value)
        return this
    }

    override fun setOnItemClickListener(
        id: Int,
        listener: Function2<View, Subscription, Unit>
    ): BindingItemBuilder<Subscription> {
        // Keyed by view id, where -1 means the row itself; putting the same id again replaces the
        // earlier listener.
        clickListeners.put(id, listener)
        return this
    }

    override fun build() = object : ItemBinding<Subscription> {

        // Because the values are copied here, setter calls made on the builder after build() do
        // not change this binding.
        private val clickListeners = this@SubscriptionItemBuilder.clickListeners.clone()
        private val itemVariableId = this@SubscriptionItemBuilder.itemVariableId
        private val positionVariableId = this@SubscriptionItemBuilder.positionVariableId
        private val itemCountVariableId = this@SubscriptionItemBuilder.itemCountVariableId

        private val layoutResId = this@SubscriptionItemBuilder.layoutResId
        private val lifecycleOwner = this@SubscriptionItemBuilder.lifecycleOwner
        private val extras = this@SubscriptionItemBuilder.extras.clone()
        private val canHandleFilter = this@SubscriptionItemBuilder.canHandleFilter

        override fun canHandle(item: Any?): Boolean {
            // A null or non-Subscription item is rejected before the filter runs.
            return item is Subscription && canHandleFilter.invoke(item)
        }

        override fun getLayoutResId(): Int {
            return layoutResId
        }

        override fun getLifecycleOwner() = lifecycleOwner

        override fun getExtras() = extras

        override fun getItemVariableId() = itemVariableId

        override fun getPositionVariableId() = positionVariableId

        override fun getItemCountVariableId() = itemCountVariableId

        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null

        override fun onBindViewBinding(
            binding: ViewDataBinding,
            item: Any?,
            pos: Int,
            count: Int
        ) {
            // The cast throws ClassCastException for anything that is not a Subscription, so
            // callers should pass only items that canHandle accepted.
            bindListener.invoke(binding, item as Subscription, pos, count)
        }

        override fun setupClickListeners(itemView: View, item: Any?) {
            for (i in 0 until clickListeners.size()) {
                val key = clickListeners.keyAt(i)
                val listener = clickListeners.valueAt(i)

                // For example, the listeners {-1: a, R.id.x: b} make a row click call a and a
                // click on child x call b; each call creates new click listener objects.
                if (key == -1) {
                    itemView.setOnClickListener(
                        SubscriptionClickListener(listener, item)
                    )
                } else {
                    // If an id is not in item_subscription, findViewById returns null and this
                    // call fails.
                    itemView.findViewById<View>(key).setOnClickListener(
                        SubscriptionClickListener(listener, item)
                    )
                }
            }
        }
    }

}
