/*
 * Fluent builder that gathers the settings for rendering one Starting11Player row and turns them
 * into an ItemBinding. Most setters store a value and return the builder, so calls chain until
 * build(). build() copies each setting into an anonymous ItemBinding, so the result holds the
 * values as they were at that call. setupClickListeners then wires each stored listener onto the
 * row view, or onto a child view, with the row's item.
 */
package se.velrivik.pitch.ui.fragment.starting11

import adapters.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.core.util.set
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.Starting11Player

class Starting11ItemBuilder : ItemBinding.Builder<Starting11Player> {

    private var itemVariableId = 0
    /**
     * No setter changes this, so every built binding inflates this layout.
     */
    private var layoutResId = R.layout.item_s11_player
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * By default every player is accepted.
     */
    private var handler: (Starting11Player) -> Boolean = { true }
    private val extras = SparseArray<Any?>()
    /**
     * Keyed by the id of the view to click, or -1 for the row root.
     */
    private val clickListeners = SparseArray<(View, Starting11Player) -> Unit>()
    /**
     * Receives the binding, item, position and item count on every bind.
     */
    private var bindingListener: (ViewDataBinding, Starting11Player, Int, Int) -> Unit = { _, _, _, _ -> }
    private var positionVariableId = 0
    private var itemCountVariableId = 0

    override fun setItemVariableId(id: Int) = apply {
        this.itemVariableId = id
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) = apply {
        this.lifecycleOwner = owner
    }

    override fun setPositionVariableId(id: Int): ItemBinding.Builder<Starting11Player> {
        this.positionVariableId = id
        return this
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.Builder<Starting11Player> {
        this.itemCountVariableId = id
        return this
    }

    override fun setHandler(handler: (Starting11Player) -> Boolean) = throw NullPointerException()

    override fun setOnItemClickListener(id: Int, listener: (View, Starting11Player) -> Unit) =
        apply {
            // Setting the same id again replaces the earlier listener.
            this.clickListeners[id] = listener
        }

    override fun putExtra(key: Int, item: Any?) = apply {
        // A repeated key keeps only the last value.
        extras[key] = item
    }

    /**
     * Scalars are copied and both SparseArrays are cloned (shallowly, so the same listener objects
     * are shared). Later builder calls therefore do not change a binding that was already built.
     */
    override fun build(): ItemBinding<Starting11Player> {
        return object : ItemBinding<Starting11Player> {
            private val layoutResId = this@Starting11ItemBuilder.layoutResId
            private val lifecycleOwner = this@Starting11ItemBuilder.lifecycleOwner
            private val handler = this@Starting11ItemBuilder.handler
            private val itemVariableId = this@Starting11ItemBuilder.itemVariableId
            private val diffCallback: DiffUtil.ItemCallback<*>? = null
            private val extras = this@Starting11ItemBuilder.extras.clone()
            private val clickListeners = this@Starting11ItemBuilder.clickListeners.clone()
            private val itemCountVariableId = this@Starting11ItemBuilder.itemCountVariableId
            private val positionVariableId = this@Starting11ItemBuilder.positionVariableId

            /**
             * Null and non-player items are rejected before the handler is consulted.
             */
            override fun canHandle(item: Any?): Boolean =
                item is Starting11Player && handler(item)

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Any?,
                position: Int,
                itemCount: Int
            ) {
                this@Starting11ItemBuilder.bindingListener.invoke(binding, item as Starting11Player, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                var i = 0
                val len = clickListeners.size()
                // Walks the SparseArray by index with keyAt and valueAt, which avoids allocating
                // an iterator.
                while (i < len) {
                    val key = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    // A key of -1 targets the item's root view.
                    val target = if (key == -1) view else view.findViewById<View>(key)
                    // The item is cast when the click happens, not when the listener is set.
                    target.setOnClickListener { listener(it, item as Starting11Player) }
                    i++
                }
            }

            override fun getLayoutResId(): Int = layoutResId
            override fun getItemVariableId(): Int = itemVariableId
            override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner
            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = diffCallback
            /**
             * Returns the snapshot cloned at build time.
             */
            override fun getExtras(): SparseArray<Any?> = extras

            override fun getPositionVariableId(): Int = positionVariableId
            override fun getItemCountVariableId(): Int = itemCountVariableId
        }
    }


}
