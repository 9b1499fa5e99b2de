/*
 * Builds the ItemBinding for substitutions in the away lineup list. Its layout is fixed to the
 * away substitution item and cannot be changed through any setter. Setters record the variable
 * ids, the lifecycle owner, extras and per-view click actions. build() then snapshots them into an
 * independent binding object: the ids, owner and handler are copied and both maps are cloned.
 * During binding, the list first asks canHandle, then calls onBindViewBinding and
 * setupClickListeners for items that pass. Each click wraps the item in a
 * SubstitutionClickListener.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.h_2
import app.adapter.ItemBinding
import app.adapter.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.match.SubstitutionModel

internal class SubstitutionBindingBuilder : BindingItemBuilder<SubstitutionModel> {
    private var lifecycleOwner: LifecycleOwner? = null
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId: Int = R.layout.item_match_lineup_substitution_away
    /**
     * Binding variable id mapped to its value; a repeated putExtra for one id keeps only the last
     * value.
     */
    private val extras = SparseArray<Any>()
    private var handler: (SubstitutionModel) -> Boolean = AcceptAllSubstitutions
    /**
     * View id mapped to its click action; -1 stands for the root view, and each id holds at most
     * one action.
     */
    private val clickListeners = SparseArray<(View, SubstitutionModel) -> Unit>()
    /**
     * Holds NoOpSubstitutionBindingCallback, which accepts any item type and so fits this
     * SubstitutionModel-typed slot.
     */
    private var bindingCallback: (ViewDataBinding, SubstitutionModel, Int, Int) -> Unit = NoOpSubstitutionBindingCallback

    override fun build() = object : ItemBinding<SubstitutionModel> {
        // The cloned map shares its listener functions with the builder, but later registrations
        // on the builder are not seen here.
        private val clickListeners = this@SubstitutionBindingBuilder.clickListeners.clone()
        override val itemVariableId = this@SubstitutionBindingBuilder.itemVariableId
        override val positionVariableId = this@SubstitutionBindingBuilder.positionVariableId
        override val itemCountVariableId = this@SubstitutionBindingBuilder.itemCountVariableId
        override val layoutResId = this@SubstitutionBindingBuilder.layoutResId
        override val lifecycleOwner = this@SubstitutionBindingBuilder.lifecycleOwner
        override val extras = this@SubstitutionBindingBuilder.extras.clone()
        private val handler = this@SubstitutionBindingBuilder.handler
        override val diffCallback: h_2.e_2<*>? = null

        override fun canHandle(o: Any) = o is SubstitutionModel && handler(o)
        // This reads the builder's current bindingCallback at each call instead of a copy taken at
        // build time.
        override fun onBindViewBinding(binding: ViewDataBinding, o: Any?, position: Int, count: Int) {
            // The item must be a non-null SubstitutionModel; canHandle is where the list should
            // filter other items out.
            return bindingCallback(binding, o as SubstitutionModel, position, count)
        }

        override fun setupClickListeners(view: View, o: Any?) {
            // A key of -1 targets the item's root view.
            clickListeners.forEach { viewId, listener ->
                val targetView = if (viewId == -1) view else view.findViewById<View>(viewId)
                // This replaces any earlier listener on the view, so rebinding a recycled view
                // attaches the new item.
                targetView.setOnClickListener(SubstitutionClickListener(listener, o))
            }
        }
    }

    /**
     * Returns the builder itself, so calls can be chained before build().
     */
    override fun putExtra(variableId: Int, value: Any?) = this.apply {
        this@SubstitutionBindingBuilder.extras.put(variableId, value)
    }

    // Always fails; this builder keeps its default handler.
    override fun setHandler(handler: ((SubstitutionModel) -> Boolean)?): BindingItemBuilder<SubstitutionModel> = throw NullPointerException()

    override fun setItemCountVariableId(variableId: Int): BindingItemBuilder<SubstitutionModel> =
            this.apply { itemCountVariableId = variableId }

    override fun setItemVariableId(variableId: Int) = this.apply { itemVariableId = variableId }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = this.apply { this.lifecycleOwner = lifecycleOwner }
    override fun setOnItemClickListener(viewId: Int, action: ((View, SubstitutionModel) -> Unit)?) =
            this.apply { clickListeners.put(viewId, action) }

    override fun setPositionVariableId(variableId: Int): BindingItemBuilder<SubstitutionModel> =
            this.apply { positionVariableId = variableId }
}
