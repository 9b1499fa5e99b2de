/*
 * Holds settings for binding Feed items to the article item layout, set through chained setters
 * that each return the builder. build() snapshots them into an ItemBinding that an adapter queries
 * with canHandle, fills with onBindViewBinding and wires with setupClickListeners. Extras, click
 * listeners and the filter are copied at build time. bindingHandler is instead looked up on the
 * builder on every bind.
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

internal class ArticleBindingBuilder : BindingItemBuilder<Feed> {
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId: Int = 0
    var positionVariableId: Int = 0
    var itemCountVariableId: Int = 0
    /**
     * No setter changes this, so every binding built here inflates the article layout.
     */
    val layoutResId = R.layout.item_article
    val extras = SparseArray<Any>()

    /**
     * Replaced by setHandler; canHandle applies it only after checking that the item is a Feed.
     */
    var handler: (Feed) -> Boolean = AlwaysTruePredicate
    val clickListeners = SparseArray<(View, Feed) -> Unit>()
    /**
     * Built bindings read this on every bind, so assigning it after build() still changes how they
     * bind.
     */
    var bindingHandler: (ViewDataBinding, Feed, Int, Int) -> Unit = NoOpBindingCallback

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
            /**
             * A cloned copy, so listeners registered on the builder after build() do not reach
             * this binding.
             */
            private val clickListeners = this@ArticleBindingBuilder.clickListeners.clone()
            override val itemVariableId = this@ArticleBindingBuilder.itemVariableId
            override val positionVariableId = this@ArticleBindingBuilder.positionVariableId
            override val itemCountVariableId = this@ArticleBindingBuilder.itemCountVariableId
            override val layoutResId = this@ArticleBindingBuilder.layoutResId
            override val lifecycleOwner = this@ArticleBindingBuilder.lifecycleOwner
            override val extras = this@ArticleBindingBuilder.extras.clone()
            private val handler = this@ArticleBindingBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun canHandle(item: Any?): Boolean {
                return item is Feed && handler(item)
            }

            override fun onBindViewBinding(
                    binding: ViewDataBinding,
                    item: Any?,
                    position: Int,
                    itemCount: Int
            ) {
                // The cast throws for anything but a Feed, so this must only run for items that
                // canHandle accepted.
                this@ArticleBindingBuilder.bindingHandler(binding, item as Feed, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // SparseArray keeps its keys sorted, so listeners are attached in ascending
                // view-id order.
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
