/*
 * Builds an ItemBinding for MatchPenalties that inflates item_match_penalty_shootout. The chained
 * setters store ids, a lifecycle owner, extras and click callbacks. build() copies that state into
 * an anonymous ItemBinding, and it clones both SparseArrays so a built binding keeps its own maps.
 * canHandle checks the type and runs the filter. setupClickListeners then wires each stored
 * callback to the root view or to a child view for the bound item.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties

class MatchPenaltiesBindingBuilder :
    ItemBinding.BindingItemBuilder<MatchPenalties> {

    /**
     * Passed to the built binding as is; null unless set.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private val layoutResId = R.layout.item_match_penalty_shootout
    /**
     * Keyed by binding variable id and filled through putExtra.
     */
    private val extras: SparseArray<Any> = SparseArray()
    /**
     * Initial filter; canHandle only calls it once the item is known to be MatchPenalties.
     */
    private var handler: (MatchPenalties) -> Boolean = DefaultMatchPenaltiesFilter
    /**
     * Maps a view id to its callback; View.NO_ID means the item root itself.
     */
    private val clickListeners: SparseArray<(View, MatchPenalties) -> Unit> =
        SparseArray()
    /**
     * Read live by onBindViewBinding, not snapshotted in build().
     */
    private var bindingHandler: (ViewDataBinding, MatchPenalties, Int, Int) -> Unit =
        NoOpPenaltiesBindingHandler

    override fun build(): ItemBinding<MatchPenalties> {
        val itemVariableId = this.itemVariableId
        val positionVariableId = this.positionVariableId
        val itemCountVariableId = this.itemCountVariableId
        val layoutResId = this.layoutResId
        val lifecycleOwner = this.lifecycleOwner
        // The clone decouples this binding's extras from any later changes to the builder.
        val extras = this.extras.clone()
        val handler = this.handler
        val clickListeners = this.clickListeners.clone()

        return object : ItemBinding<MatchPenalties>() {

            private val clickListeners = clickListeners

            override val itemVariableId: Int
                get() = itemVariableId
            override val positionVariableId: Int
                get() = positionVariableId
            override val itemCountVariableId: Int
                get() = itemCountVariableId
            override val layoutResId: Int
                get() = layoutResId
            override val lifecycleOwner: LifecycleOwner?
                get() = lifecycleOwner

            override val extras: SparseArray<Any>
                get() = extras

            private val handler: (MatchPenalties) -> Boolean = handler

            override fun canHandle(item: Any?): Boolean {
                // For example, a null item or a Comment returns false without calling the filter.
                return item is MatchPenalties && handler(item)
            }

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // The item is cast without a check, so callers must only pass items that canHandle
                // accepted.
                bindingHandler(binding, item as MatchPenalties, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // Walks the entries by index; keys come out sorted ascending.
                for (i in 0 until clickListeners.size()) {
                    val viewId = clickListeners.keyAt(i)
                    val callback = clickListeners.valueAt(i)
                    // A listed id has to be present in this item's layout for findViewById to find
                    // it.
                    val targetView = if (viewId == View.NO_ID) view else view.findViewById<View>(viewId)
                    // The callback receives the clicked view and the item captured when the
                    // listeners were set up.
                    targetView.setOnClickListener { callback(it, item as MatchPenalties) }
                }
            }

            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null

        }
    }

    override fun putExtra(
        id: Int,
        value: Any?
    ): ItemBinding.BindingItemBuilder<MatchPenalties> {
        // A repeated id overwrites the stored value.
        extras.put(id, value)
        return this
    }

    override fun setHandler(
        handler: (MatchPenalties) -> Boolean
    ): ItemBinding.BindingItemBuilder<MatchPenalties> {
        throw NullPointerException()
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.BindingItemBuilder<MatchPenalties> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): ItemBinding.BindingItemBuilder<MatchPenalties> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<MatchPenalties> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(
        viewId: Int,
        listener: (View, MatchPenalties) -> Unit
    ): ItemBinding.BindingItemBuilder<MatchPenalties> {
        // The same viewId registered twice keeps only the newest listener.
        clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.BindingItemBuilder<MatchPenalties> {
        this.positionVariableId = positionVariableId
        return this
    }
}
