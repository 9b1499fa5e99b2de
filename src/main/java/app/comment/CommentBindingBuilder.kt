/*
 * Builds ItemBinding<Comment> objects for list items showing comments. Each setter stores one
 * setting and returns the builder so calls can be chained. build() copies the variable ids,
 * lifecycle owner, extras, filter and click listeners into an anonymous ItemBinding. That binding
 * accepts an item through canHandle, forwards binding to bindingHandler, and attaches the stored
 * click listeners to each bound view.
 */
package app.comment

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import se.velrivik.pitch.model.entities.response.Comment

class CommentBindingBuilder(private val layoutResId: Int) : ItemBinding.BindingItemBuilder<Comment> {

    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private val extras = SparseArray<Any>()
    /**
     * The default filter accepts every Comment, so without setHandler this binding claims all
     * comments.
     */
    private var handler: (Comment) -> Boolean = { _ -> true }
    /**
     * Keyed by view id, where the key -1 stands for the item's root view rather than a child.
     */
    private val clickListeners = SparseArray<(View, Comment) -> Unit>()
    /**
     * The built binding reads this property from the builder each time it binds, not a copy taken
     * in build().
     */
    private var bindingHandler: (ViewDataBinding, Comment, Int, Int) -> Unit = NoOpBindingHandler

    override fun build(): ItemBinding<Comment> {
        // Snapshot the builder state so later changes don't affect the built binding.
        val clickListeners = this.clickListeners.clone()
        val itemVariableId = this.itemVariableId
        val positionVariableId = this.positionVariableId
        val itemCountVariableId = this.itemCountVariableId
        val lifecycleOwner = this.lifecycleOwner
        val extras = this.extras.clone()
        val handler = this.handler
        val layoutResId = this.layoutResId
        return object : ItemBinding<Comment> {
            override fun getItemVariableId(): Int = itemVariableId
            /**
             * A null callback means this binding supplies no item diffing of its own.
             */
            override fun getDiffCallback(): DiffUtil.ItemCallback<Comment>? = null
            override fun getItemCountVariableId(): Int = itemCountVariableId
            override fun getLayoutResId(): Int = this@CommentBindingBuilder.layoutResId
            override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner
            override fun getPositionVariableId(): Int = positionVariableId
            override fun getExtras(): SparseArray<Any> = extras

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, size: Int) {
                // The cast throws ClassCastException for anything but a Comment, so callers are
                // expected to check canHandle first.
                bindingHandler(binding, item as Comment, position, size)
            }

            override fun canHandle(item: Any?): Boolean {
                // A null or non-Comment item yields false before the filter runs, so the filter
                // only ever sees Comments.
                return item is Comment && handler(item)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val size = clickListeners.size()
                for (i in 0 until size) {
                    // For example, listeners under -1 and a child id attach to the root view and
                    // to that child. Each one is wrapped together with the current item.
                    clickListeners.keyAt(i).let {
                        if (it == -1) {
                            view
                        } else {
                            view.findViewById<View>(it)
                        }
                    }.setOnClickListener(BoundClickListener(clickListeners.valueAt(i), item))
                }
            }
        }
    }

    override fun putExtra(key: Int, value: Any?): ItemBinding.BindingItemBuilder<Comment> {
        // Putting the same key twice replaces the earlier value.
        extras.put(key, value)
        return this
    }

    override fun setHandler(handler: (Comment) -> Boolean): ItemBinding.BindingItemBuilder<Comment> {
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

    override fun setOnItemClickListener(itemClickId: Int, clickListener: (View, Comment) -> Unit): ItemBinding.BindingItemBuilder<Comment> {
        // Registering the same id again replaces the earlier listener for that view.
        clickListeners.put(itemClickId, clickListener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.BindingItemBuilder<Comment> {
        this.positionVariableId = positionVariableId
        return this
    }

    /**
     * Default binding step that changes nothing on the binding.
     */
    object NoOpBindingHandler : (ViewDataBinding, Comment, Int, Int) -> Unit {
        override fun invoke(binding: ViewDataBinding, item: Comment, position: Int, count: Int) {
        }

    }
}
