/*
 * Builds the list-item binding for goal comment entries. Setters fill in the builder, then build()
 * snapshots the item, position and count variable ids, layout, handler and lifecycle owner into an
 * ItemBinding that inflates the goal preview layout. Extras and click listeners are cloned at that
 * moment, so setter calls made after build() do not reach a binding that already exists. The
 * binding callback, unlike the rest, is read from the builder on each bind.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.comments.CommentItem as Event
import recyclerbinding.ItemBinding
import recyclerbinding.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R

internal class GoalCardBindingBuilder : BindingItemBuilder<Event.Goal> {

    internal var lifecycleOwner: LifecycleOwner? = null
    internal var itemVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private var positionVariableId: Int = 0
    private val layoutResId: Int = R.layout.item_match_preview_goal
    private val handler: (Event.Goal) -> Boolean = DefaultGoalHandler
    /**
     * Keyed by view id, with -1 meaning the item's root view.
     */
    private val clickListeners = SparseArray<(View, Event.Goal) -> Unit>()
    private val extras = SparseArray<Any>()
    private var bindingCallback: (ViewDataBinding, Event.Goal, Int, Int) -> Unit = NoOpBindingCallbackAlt

    override fun build() = object : ItemBinding<Event.Goal> {
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        override val itemVariableId: Int = this@GoalCardBindingBuilder.itemVariableId
        override val positionVariableId: Int = this@GoalCardBindingBuilder.positionVariableId
        override val itemCountVariableId: Int = this@GoalCardBindingBuilder.itemCountVariableId
        override val layoutResId: Int = this@GoalCardBindingBuilder.layoutResId
        private val handler: (Event.Goal) -> Boolean = this@GoalCardBindingBuilder.handler
        // This is a shallow copy: the SparseArray is new, but the stored values are shared with
        // the builder.
        override val extras: SparseArray<Any> = this@GoalCardBindingBuilder.extras.clone()
        override val lifecycleOwner: LifecycleOwner? = this@GoalCardBindingBuilder.lifecycleOwner
        private val clickListeners: SparseArray<(View, Event.Goal) -> Unit> = this@GoalCardBindingBuilder.clickListeners.clone()

        // The type check runs first, so the handler only ever receives a Goal, and null or other
        // types are rejected.
        override fun canHandle(item: Any?) = item is Event.Goal && handler(item)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
            val action = bindingCallback
            // The cast throws ClassCastException when it is called with an item that canHandle
            // would reject.
            action(binding, item as Event.Goal, position, itemCount)
        }

        override fun setupClickListeners(rootView: View, item: Any?) {
            // Each view id holds one listener, because SparseArray.put replaces an earlier entry
            // under the same id.
            clickListeners.forEach { id, action ->
                val targetView = if (id == -1) rootView else rootView.findViewById<View>(id)
                targetView.setOnClickListener {
                    // The item is captured at setup time, so listeners must be set up again
                    // whenever the view is bound to a different item.
                    action(it, item as Event.Goal)
                }
            }
        }
    }

    /**
     * Each setter returns the builder itself so calls can be chained before build().
     */
    override fun setItemVariableId(item: Int) = this.apply {
        this.itemVariableId = item
    }

    override fun setItemCountVariableId(item: Int) = this.apply {
        this.itemCountVariableId = item
    }

    override fun setPositionVariableId(item: Int) = this.apply {
        this.positionVariableId = item
    }

    override fun setHandler(item: (Event.Goal) -> Boolean) = throw NullPointerException()

    override fun putExtra(id: Int, item: Any?) = this.apply {
        this.extras.put(id, item)
    }

    override fun setLifecycleOwner(item: LifecycleOwner?) = this.apply {
        this.lifecycleOwner = item
    }

    override fun setOnItemClickListener(id: Int, item: (View, Event.Goal) -> Unit) = this.apply {
        this.clickListeners.put(id, item)
    }
}
