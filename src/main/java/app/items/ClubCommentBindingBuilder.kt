/*
 * Collects configuration for a data-binding list item that shows a Comment with the
 * view_club_message layout, and turns it into an ItemBinding through build(). The setters change
 * mutable builder state and return the builder, so calls can be chained in any order before
 * build(). build() takes a snapshot of that state, so setter calls made afterwards do not reach
 * bindings that were already built. Each built binding accepts an item only when it is a Comment
 * and the handler filter returns true. It then attaches the stored click callbacks to the inflated
 * view.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Comment

class ClubCommentBindingBuilder :
    ItemBinding.BindingItemBuilder<Comment> {

    /**
     * Stays null unless setLifecycleOwner is called, and build() passes it on unchanged.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The variable ids stay 0 until their setters are called.
     */
    internal var itemVariableId = 0
    internal var positionVariableId = 0
    private var itemCountVariableId = 0
    private val layoutResId = R.layout.view_club_message
    /**
     * Extra binding values keyed by variable id; putExtra fills it and build() gives each binding
     * its own copy.
     */
    private val extras: SparseArray<Any> = SparseArray()
    /**
     * Filter that canHandle applies after the Comment type check; setHandler replaces it.
     */
    private var handler: (Comment) -> Boolean = DefaultCommentFilter
    /**
     * Keyed by view id, where View.NO_ID stands for the item's root view; one callback per id.
     */
    private val clickListeners: SparseArray<(View, Comment) -> Unit> = SparseArray()
    /**
     * build() does not copy this field, so a built binding reads the builder's current value each
     * time it binds.
     */
    private var bindingHandler: (ViewDataBinding, Comment, Int, Int) -> Unit =
        NoOpBindingHandler

    override fun build(): ItemBinding<Comment> {
        val itemVariableId = this.itemVariableId
        val positionVariableId = this.positionVariableId
        val itemCountVariableId = this.itemCountVariableId
        val layoutResId = this.layoutResId
        val lifecycleOwner = this.lifecycleOwner
        // Cloning the arrays means later putExtra or setOnItemClickListener calls leave this
        // binding's maps as they are.
        val extras = this.extras.clone()
        val handler = this.handler
        val clickListeners = this.clickListeners.clone()

        return object : ItemBinding<Comment>() {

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

            private val handler: (Comment) -> Boolean = handler

            override fun canHandle(`object`: Any?): Boolean {
                // Null or any other type gives false before the filter runs, so the filter only
                // ever sees a Comment.
                return `object` is Comment && handler(`object`)
            }

            override fun onBindViewBinding(binding: ViewDataBinding, `object`: Any?, position: Int, itemCount: Int) {
                // The unchecked cast throws on anything that is not a Comment, so only items that
                // passed canHandle may reach here.
                bindingHandler(binding, `object` as Comment, position, itemCount)
            }

            override fun setupClickListeners(view: View, `object`: Any?) {
                // SparseArray keeps its keys sorted, so listeners are attached in ascending
                // view-id order.
                for (i in 0 until clickListeners.size()) {
                    val viewId = clickListeners.keyAt(i)
                    val callback = clickListeners.valueAt(i)
                    // A real id must exist in the item view; findViewById returns null when it
                    // does not.
                    val targetView = if (viewId == View.NO_ID) view else view.findViewById<View>(viewId)
                    targetView.setOnClickListener { callback(it, `object` as Comment) }
                }
            }

            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null

        }
    }

    override fun putExtra(
        id: Int,
        value: Any?
    ): ItemBinding.BindingItemBuilder<Comment> {
        // Putting an id a second time replaces the earlier value.
        extras.put(id, value)
        return this
    }

    override fun setHandler(
        handler: (Comment) -> Boolean
    ): ItemBinding.BindingItemBuilder<Comment> {
        this.handler = handler
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.BindingItemBuilder<Comment> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): ItemBinding.BindingItemBuilder<Comment> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Comment> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(
        viewId: Int,
        listener: (View, Comment) -> Unit
    ): ItemBinding.BindingItemBuilder<Comment> {
        // A second listener for the same viewId replaces the first; View.NO_ID binds the whole
        // item view.
        clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.BindingItemBuilder<Comment> {
        this.positionVariableId = positionVariableId
        return this
    }
}
