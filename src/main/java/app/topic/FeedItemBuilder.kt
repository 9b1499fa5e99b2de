/*
 * Collects binding settings for topic card rows through chained setters, then turns them into an
 * ItemBinding through build(). The binding accepts only Feed items the handler approves, passes
 * binding work to bindingAction, and wires click listeners by view id. Settings must be applied
 * before build(), because the built object copies them; later setter calls affect only future
 * builds. The exception is bindingAction, which the binding reads from the builder at each bind.
 */
package app.topic

import adapters.ItemBinding
import adapters.ItemBinding.BindingItemBuilder
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Helper class for building [ItemBinding] instances for [Feed] items
 */
class FeedItemBuilder : BindingItemBuilder<Feed> {
    var itemVariableId: Int = 0
    var positionVariableId: Int = 0
    var itemCountVariableId: Int = 0
    /**
     * Fixed layout; no setter changes it.
     */
    val layoutResId: Int = R.layout.item_topic_card_new
    var lifecycleOwner: LifecycleOwner? = null
    var handler: (Feed) -> Boolean = FeedHandlerDefault
    var bindingAction: (ViewDataBinding, Feed, Int, Int) -> Unit = FeedNoOpBinding
    val extras = SparseArray<Any>()
    /**
     * Keys are view ids inside the row, and key -1 targets the row's root view; a second listener
     * for the same id replaces the first.
     */
    val clickListeners = SparseArray<(View, Feed) -> Unit>()

    override fun setItemVariableId(itemVariableId: Int): BindingItemBuilder<Feed> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): BindingItemBuilder<Feed> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): BindingItemBuilder<Feed> {
        this.positionVariableId = positionVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<Feed> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun putExtra(id: Int, value: Any): BindingItemBuilder<Feed> {
        extras.put(id, value)
        return this
    }

    override fun setHandler(handler: (Feed) -> Boolean): BindingItemBuilder<Feed> {
        this.handler = handler
        return this
    }

    override fun setOnItemClickListener(
        variableId: Int,
        func: (View, Feed) -> Unit
    ): BindingItemBuilder<Feed> {
        this.clickListeners.put(variableId, func)
        return this
    }

    override fun build(): ItemBinding<Feed> {
        return object : ItemBinding<Feed> {
            private val itemVariableId = this@FeedItemBuilder.itemVariableId
            private val positionVariableId = this@FeedItemBuilder.positionVariableId
            private val itemCountVariableId = this@FeedItemBuilder.itemCountVariableId
            private val layoutResId = this@FeedItemBuilder.layoutResId
            private val lifecycleOwner = this@FeedItemBuilder.lifecycleOwner
            /**
             * Shallow clone: puts made after build() don't reach this binding, but the stored
             * values themselves are shared.
             */
            private val extras = this@FeedItemBuilder.extras.clone()
            private val handler = this@FeedItemBuilder.handler
            private val clickListeners = this@FeedItemBuilder.clickListeners.clone()
            private val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun canHandle(item: Any?): Boolean {
                // The is-check smart-casts item, so the handler only ever sees Feed values; null
                // or other types return false without calling it.
                return item is Feed && handler(item)
            }

            override fun onBindViewBinding(

                p1: ViewDataBinding,
                p2: Any?,
                p3: Int,
                p4: Int
            ) {
                // Reads the builder's current bindingAction rather than a snapshot; with the
                // default FeedNoOpBinding nothing is bound here.
                bindingAction(p1, p2 as Feed, p3, p4)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // SparseArray keys come in ascending order, so a -1 entry is attached to the root
                // before any positive child id.
                for (i in 0 until clickListeners.size()) {
                    val id = clickListeners.keyAt(i)
                    val func = clickListeners.valueAt(i)
                    if (id == -1) {
                        // The click captures the item passed here, so the row must be set up again
                        // when it is rebound to another Feed.
                        view.setOnClickListener { func(it, item as Feed) }
                    } else {
                        view.findViewById<View>(id).setOnClickListener { func(it, item as Feed) }
                    }
                }
            }

            override fun getItemVariableId(): Int {
                return itemVariableId
            }

            override fun getLayoutResId(): Int {
                return layoutResId
            }

            override fun getLifecycleOwner(): LifecycleOwner? {
                return lifecycleOwner
            }

            override fun getExtras(): SparseArray<Any> {
                return extras
            }

            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? {
                return diffCallback
            }

            override fun getPositionVariableId(): Int {
                return positionVariableId
            }

            override fun getItemCountVariableId(): Int {
                return itemCountVariableId
            }
        }
    }
}
