/*
 * Collects settings for binding Answer items to the item_social_auth layout and freezes them into
 * an ItemBinding. Setters store values and return the builder for chaining. build() copies the
 * ids, click listeners and extras into an anonymous ItemBinding, so setter calls made afterwards
 * don't change a binding already built. That binding accepts only Answer items that pass the
 * filter, wires the stored listeners onto the item view, and hands binding work to bindAction.
 */
package app.onboarding2

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.databinding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class BindingItemBuilder : ItemBinding.Builder<Answer> {

    /**
     * Fixed; no method of the builder changes the layout.
     */
    private val layoutResId = R.layout.item_social_auth
    /**
     * Keyed by view id; putting a second listener for the same id replaces the first.
     */
    private val clickListeners = SparseArray<(View, Answer) -> Unit>()
    /**
     * Keyed by binding variable id; a repeated id keeps only the last value.
     */
    private val extras = SparseArray<Any>()
    var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * No method of this builder reassigns this field or bindAction, so every built binding uses
     * these defaults.
     */
    private var canHandleFilter: (Answer) -> Boolean = DefaultCanHandle
    private var bindAction: (ViewDataBinding, Answer, Int, Int) -> Unit = DefaultItemBinder

    override fun setItemVariableId(variableId: Int): ItemBinding.Builder<Answer> {
        itemVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.Builder<Answer> {
        // Always the same binding variable id; the argument is not used.
        positionVariableId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.Builder<Answer> {
        // Always the same binding variable id; the argument is not used.
        itemCountVariableId = variableId
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.Builder<Answer> {
        lifecycleOwner = owner
        return this
    }

    override fun putExtra(variableId: Int, value: Any?): ItemBinding.Builder<Answer> {
        extras.put(variableId, value)
        return this
    }

    /**
     * Every call throws NullPointerException and the handler is not stored.
     */
    override fun setHandler(handler: (Answer) -> Boolean): ItemBinding.Builder<Answer> {
        throw NullPointerException()
    }

    override fun setOnItemClickListener(viewId: Int, listener: (View, Answer) -> Unit): ItemBinding.Builder<Answer> {
        clickListeners.put(viewId, listener)
        return this
    }

    override fun build(): ItemBinding<Answer> = object : ItemBinding<Answer> {

        // The clone gives each built binding its own SparseArray, so listeners added to the
        // builder later don't reach it. The listener lambdas themselves are shared.
        private val clickListeners = this@BindingItemBuilder.clickListeners.clone()
        private val itemVariableId = this@BindingItemBuilder.itemVariableId
        private val positionVariableId = this@BindingItemBuilder.positionVariableId
        private val itemCountVariableId = this@BindingItemBuilder.itemCountVariableId
        private val layoutResId = this@BindingItemBuilder.layoutResId
        private val lifecycleOwner = this@BindingItemBuilder.lifecycleOwner
        private val extras = this@BindingItemBuilder.extras.clone()

        // getDiffCallback therefore returns null for every built binding.
        private val diffCallback = null
        private val canHandleFilter = this@BindingItemBuilder.canHandleFilter

        override fun getItemVariableId() = itemVariableId
        override fun getPositionVariableId() = positionVariableId
        override fun getItemCountVariableId() = itemCountVariableId
        override fun getLayoutResId() = layoutResId
        override fun getLifecycleOwner() = lifecycleOwner

        override fun setupClickListeners(view: View, item: Any?) {
            clickListeners.forEach { action, listener ->
                // -1 means the whole item view
                val target: View = if (action == -1) view else view.findViewById(action)
                target.setOnClickListener { listener?.invoke(it, item as Answer) } }
        }

        override fun getExtras() = extras
        // Null or non-Answer items return false before the filter runs.
        override fun canHandle(item: Any?) = (item is Answer) && canHandleFilter.invoke(item)

        override fun getDiffCallback() = diffCallback

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, p2: Int, p3: Int) {
            // p2 and p3 pass through unchanged; a non-Answer item throws ClassCastException at the
            // cast.
            bindAction.invoke(binding, item as Answer, p2, p3)
        }
    }
}
