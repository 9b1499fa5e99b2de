/*
 * Configures and produces an adapter item binding for plain string headers drawn with one fixed
 * header layout. Each setter writes a private field and returns the builder, so calls can be
 * chained. build copies these fields into a new binding, so changing the builder afterwards does
 * not alter bindings already built. The binding accepts an item only if it is a string that passes
 * the filter, binds it through the bind callback, and attaches the registered click listeners to
 * the item view or its children.
 */
package app.chat

import adapters.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import se.velrivik.pitch.juarez.R

class HeaderItemBuilder : ItemBinding.BindingItemBuilder<String> {

    /**
     * Fixed header layout; no setter changes it.
     */
    private var layoutResId = R.layout.onboarding_v2_item_header

    override fun setLifecycleOwner(owner: LifecycleOwner?): HeaderItemBuilder {
        this.lifecycleOwner = owner
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): HeaderItemBuilder {
        this.positionVariableId = positionVariableId
        return this
    }

    private var itemVariableId = 0

    private var positionVariableId : Int = 0
    override fun setItemCountVariableId(itemCountVariableId: Int): HeaderItemBuilder {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    /**
     * A repeated key overwrites the earlier value in the sparse array.
     */
    override fun putExtra(key: Int, value: Any?) = apply {
        extras.put(key, value)
    }

    private var itemCountVariableId : Int = 0

    private var extras = SparseArray<Any?>()
    private var lifecycleOwner: LifecycleOwner? = null
    private var handleFilter : (String) -> Boolean = DefaultFilter

    override fun setHandler(itemFilter: (String) -> Boolean) = throw NullPointerException()

    /**
     * Listeners are keyed by view id, so registering twice under one id keeps only the later
     * listener.
     */
    private val clickListeners = SparseArray<(View, String) -> Unit>()


    override fun setOnItemClickListener(
        itemId: Int,
        onClickListener: (View, String) -> Unit
    ): HeaderItemBuilder {
        clickListeners.put(itemId, onClickListener)
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): HeaderItemBuilder {
        this.itemVariableId = itemVariableId
        return this
    }

    private var bindingCallback: (ViewDataBinding, String, Int, Int) -> Unit =
        EmptyBindingCallback

    // The built binding keeps a snapshot of the builder's settings; only the bind callback stays live.
    override fun build() = object : ItemBinding<String> {
        // Non-strings are rejected before the filter runs, so the filter only ever sees strings.
        override fun canHandle(item: Any): Boolean {
            return if (item is String) {
                filter(item)
            } else {
                false
            }
        }

        override fun getItemVariableId() = itemVariableId
        override fun getPositionVariableId() = positionVariableId

        override fun getItemCountVariableId() = itemCountVariableId

        // Null means no item diff callback is supplied for header items.
        override fun getDiffCallback() = null

        override fun getLayoutResId() = layoutResId

        override fun getLifecycleOwner() = lifecycleOwner

        override fun getExtras() = extras

        override fun onBindViewBinding(
            binding: ViewDataBinding,
            item: Any?,
            position: Int,
            itemCount: Int
        ) {
            // The item is cast straight to String, which matches the only items canHandle accepts.
            bindingCallback(binding, item as String, position, itemCount)
        }

        override fun setupClickListeners(view: View, item: Any?) {
            val clickListeners = clickListeners
            var i = 0
            while (true) {
                if (i < clickListeners.size()) {
                    val viewId = clickListeners.keyAt(i)
                    val onClickListener = clickListeners.valueAt(i)
                    // A key of View.NO_ID targets the item's root view, and any other key is
                    // looked up as a child id; with keys NO_ID and one child id, the root and that
                    // child each get their own listener.
                    val clickedView = if (viewId == View.NO_ID) view else view.findViewById<View>(viewId)
                    clickedView.setOnClickListener(
                        ItemClickListener(
                            onClickListener,
                            item
                        )
                    )
                    i++
                } else {
                    return
                }
            }
        }

        // These copies are taken when build runs, so listeners and extras added later go only into
        // the builder's arrays; the arrays are copied, but the values they hold are shared.
        private val clickListeners = this@HeaderItemBuilder.clickListeners.clone()

        private val itemVariableId = this@HeaderItemBuilder.itemVariableId
        private val positionVariableId = this@HeaderItemBuilder.positionVariableId

        private val itemCountVariableId = this@HeaderItemBuilder.itemCountVariableId
        private val layoutResId = this@HeaderItemBuilder.layoutResId

        private val lifecycleOwner = this@HeaderItemBuilder.lifecycleOwner

        private val extras = this@HeaderItemBuilder.extras.clone()

        private val filter = this@HeaderItemBuilder.handleFilter
    }

}
