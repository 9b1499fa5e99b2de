/*
 * Configures list items for ScorePredictorPrediction that use layout_score_predictor, and produces
 * ItemBinding instances from that configuration. The fluent setters write builder fields. build()
 * captures their current values and clones the extras and click-listener arrays, so each built
 * binding is fixed at that point except for bindingHandler. At bind time the built binding filters
 * items with canHandle and delegates binding to bindingHandler. Through setupClickListeners it
 * then hooks the stored callbacks onto the item's views.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction

class ScorePredictorBindingBuilder :
    ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {

    /**
     * Handed through to the built binding; may remain null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Remains 0 unless setItemVariableId is called.
     */
    internal var itemVariableId = 0
    internal var positionVariableId = 0
    private var itemCountVariableId = 0
    private val layoutResId = R.layout.layout_score_predictor
    /**
     * Binding extras per variable id; each build() clones them.
     */
    private val extras: SparseArray<Any> = SparseArray()
    /**
     * Type-specific filter applied after the type check in canHandle.
     */
    private var handler: (ScorePredictorPrediction) -> Boolean = DefaultScorePredictorFilter
    /**
     * One click callback per view id; View.NO_ID targets the item's root view.
     */
    private val clickListeners: SparseArray<(View, ScorePredictorPrediction) -> Unit> =
        SparseArray()
    /**
     * Not captured by build(), so the built binding reads this builder field at each bind.
     */
    private var bindingHandler: (ViewDataBinding, ScorePredictorPrediction, Int, Int) -> Unit =
        NoOpScorePredictorBindingHandler

    override fun build(): ItemBinding<ScorePredictorPrediction> {
        val itemVariableId = this.itemVariableId
        val positionVariableId = this.positionVariableId
        val itemCountVariableId = this.itemCountVariableId
        val layoutResId = this.layoutResId
        val lifecycleOwner = this.lifecycleOwner
        val extras = this.extras.clone()
        val handler = this.handler
        // Cloning here means adding listeners afterwards affects only bindings built later.
        val clickListeners = this.clickListeners.clone()

        return object : ItemBinding<ScorePredictorPrediction>() {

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

            private val handler: (ScorePredictorPrediction) -> Boolean = handler

            override fun canHandle(item: Any?): Boolean {
                // Returns false for null and for other types, so the filter is called with a
                // ScorePredictorPrediction only.
                return item is ScorePredictorPrediction && handler(item)
            }

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // This direct cast fails for other types, so binding relies on canHandle having
                // accepted the item first.
                bindingHandler(binding, item as ScorePredictorPrediction, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // Index-based iteration over a SparseArray visits the keys in ascending order.
                for (i in 0 until clickListeners.size()) {
                    val viewId = clickListeners.keyAt(i)
                    val callback = clickListeners.valueAt(i)
                    // For a child id the view has to exist in this layout; findViewById yields
                    // null otherwise.
                    val targetView = if (viewId == View.NO_ID) view else view.findViewById<View>(viewId)
                    // Each click passes the tapped view and the item that was given to
                    // setupClickListeners.
                    targetView.setOnClickListener { callback(it, item as ScorePredictorPrediction) }
                }
            }

            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null

        }
    }

    override fun putExtra(
        id: Int,
        value: Any?
    ): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        // Putting the same id again replaces its previous value.
        extras.put(id, value)
        return this
    }

    override fun setHandler(
        handler: (ScorePredictorPrediction) -> Boolean
    ): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        throw NullPointerException()
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(
        viewId: Int,
        listener: (View, ScorePredictorPrediction) -> Unit
    ): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        // Registering the same viewId again replaces the earlier callback.
        clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.BindingItemBuilder<ScorePredictorPrediction> {
        this.positionVariableId = positionVariableId
        return this
    }
}
