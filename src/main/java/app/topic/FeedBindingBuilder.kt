/*
 * Builds an ItemBinding that renders Feed items with the topic card layout. Setters record
 * configuration on the builder and return it for chaining. build() then creates an anonymous
 * binding whose canHandle, onBindViewBinding and setupClickListeners an adapter drives. The
 * filter, extras and listeners are frozen when build() runs, but the binding step is fetched from
 * the builder each time an item binds.
 */
package app.topic

import adapter.ItemBinding
import adapter.ItemBinding.BindingItemBuilder
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

internal class FeedBindingBuilder : BindingItemBuilder<Feed> {
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId: Int = 0
    var positionVariableId: Int = 0
    var itemCountVariableId: Int = 0
    val layoutResId = R.layout.item_topic_card
    val extras = SparseArray<Any>()

    /**
     * Filter consulted by canHandle. setHandler swaps it, and the swap affects only bindings built
     * afterwards.
     */
    var handler: (Feed) -> Boolean = AcceptAllFeeds
    val clickListeners = SparseArray<(View, Feed) -> Unit>()
    /**
     * Defaults to NoOpBindingAction. Unlike the filter, built bindings call whatever this holds at
     * bind time.
     */
    var bindingHandler: (ViewDataBinding, Feed, Int, Int) -> Unit = NoOpBindingAction

    /**
     * A repeated key overwrites the earlier value, as SparseArray.put does.
     */
    override fun putExtra(key: Int, value: Any): BindingItemBuilder<Feed> {
        extras.put(key, value)
        return this
    }

    override fun setHandler(handler: (Feed) -> Boolean): BindingItemBuilder<Feed> {
        this.handler = handler
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): BindingItemBuilder<Feed> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<Feed> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<Feed> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * Keeps one listener per view id; registering the same id again replaces the earlier listener.
     */
    override fun setOnItemClickListener(viewId: Int, listener: (view: View, Feed) -> Unit): BindingItemBuilder<Feed> {
        clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): BindingItemBuilder<Feed> {
        this.positionVariableId = positionVariableId
        return this
    }

    override fun build(): ItemBinding<Feed> {
        return object : ItemBinding<Feed> {
            private val clickListeners = this@FeedBindingBuilder.clickListeners.clone()
            override val itemVariableId = this@FeedBindingBuilder.itemVariableId
            override val positionVariableId = this@FeedBindingBuilder.positionVariableId
            override val itemCountVariableId = this@FeedBindingBuilder.itemCountVariableId
            override val layoutResId = this@FeedBindingBuilder.layoutResId
            override val lifecycleOwner = this@FeedBindingBuilder.lifecycleOwner
            /**
             * Cloned, so extras added to the builder later stay out of this binding.
             */
            override val extras = this@FeedBindingBuilder.extras.clone()
            private val handler = this@FeedBindingBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun canHandle(item: Any?): Boolean {
                // A Feed rejected by the filter returns false. Null or non-Feed items return false
                // without the filter being called.
                return item is Feed && handler(item)
            }

            override fun onBindViewBinding(
                    binding: ViewDataBinding,
                    item: Any?,
                    position: Int,
                    itemCount: Int
            ) {
                // item is cast to Feed without a check, so a non-Feed item here throws
                // ClassCastException.
                this@FeedBindingBuilder.bindingHandler(binding, item as Feed, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                for (index in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    (if (id == View.NO_ID) view else view.findViewById<View>(id)).setOnClickListener {
                        listener(it, item as Feed)
                    }
                }
            }
        }
    }
}
