/*
 * Gathers settings for one RecyclerView item type, a StoryCollection bound to the
 * item_story_collection layout, and turns them into an ItemBinding. Each setter stores a value and
 * returns the builder so calls chain. build() then copies the current values into a new anonymous
 * ItemBinding. Click listeners and extras are cloned into it, so later builder changes do not
 * reach a binding already built. The bind callback, by contrast, is looked up on the builder each
 * time an item is bound.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.story.StoryCollection

class StoryCollectionBuilder : ItemBinding.BindingItemBuilder<StoryCollection> {

    /**
     * Called on every bind with the binding, the item, its position and the item count. It starts
     * as DefaultStoryCollectionBinding.
     */
    private var bindCallback: (ViewDataBinding, StoryCollection, Int, Int) -> Unit =
        DefaultStoryCollectionBinding
    /**
     * Extra test applied in canHandle after the type check. It starts as EmptyHandlerC.
     */
    private var canHandleFilter: (StoryCollection) -> Boolean = EmptyHandlerC
    /**
     * Keyed by view id, where -1 stands for the item's root view. A second listener for the same
     * id replaces the first.
     */
    private val clickListeners = SparseArray<(View, StoryCollection) -> Unit>()
    var diffCallback: DiffUtil.ItemCallback<*>? = null
    /**
     * Values keyed by int, given to each built ItemBinding as a cloned copy; a repeated key
     * overwrites the earlier value.
     */
    private val extras = SparseArray<Any?>()
    /**
     * The variable ids default to 0. Set them before build(), because the built binding keeps the
     * values they had at that moment.
     */
    private var itemCountVariableId = 0
    var itemVariableId = 0
    var lifecycleOwner: LifecycleOwner? = null
    private val layoutResId = R.layout.item_story_collection
    private var positionVariableId = 0

    override fun build(): ItemBinding<StoryCollection> {
        return object : ItemBinding<StoryCollection> {

            /**
             * SparseArray.clone() copies the key-value pairs, so listeners added to the builder
             * after build() are not seen here. The listener functions themselves are shared, and
             * the filter on the next line is likewise fixed at build time.
             */
            private val clickListeners = this@StoryCollectionBuilder.clickListeners.clone()
            private val canHandleFilter = this@StoryCollectionBuilder.canHandleFilter

            override val itemVariableId = this@StoryCollectionBuilder.itemVariableId
            override val positionVariableId = this@StoryCollectionBuilder.positionVariableId
            override val itemCountVariableId = this@StoryCollectionBuilder.itemCountVariableId

            override val lifecycleOwner = this@StoryCollectionBuilder.lifecycleOwner
            override val extras = this@StoryCollectionBuilder.extras.clone()

            override val diffCallback = this@StoryCollectionBuilder.diffCallback
            override val layoutResId = this@StoryCollectionBuilder.layoutResId

            override fun canHandle(obj: Any?): Boolean {
                // Null or any other type gives false before the filter runs, so the filter only
                // ever sees a StoryCollection.
                return obj is StoryCollection && canHandleFilter(obj)
            }

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                obj: Any?,
                position: Int,
                itemCount: Int
            ) {
                // Reads bindCallback from the builder at bind time, not from a copy made in
                // build(). obj must be a StoryCollection or the cast throws.
                this@StoryCollectionBuilder.bindCallback(
                    binding,
                    obj as StoryCollection,
                    position,
                    itemCount
                )
            }

            override fun setupClickListeners(view: View, obj: Any?) {
                val clickListeners = clickListeners
                // For each stored entry, the target is the root view when the key is -1, otherwise
                // the child with that id under the root. Each target gets a
                // StoryCollectionClickListener that wraps the listener and this item, replacing
                // any click listener the view had before.
                repeat(clickListeners.size()) { i ->
                    val viewId = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    val targetView = if (viewId == -1) view else view.findViewById<View>(viewId)
                    targetView.setOnClickListener(StoryCollectionClickListener(listener, obj))
                }
            }
        }
    }

    override fun putExtra(key: Int, value: Any?): ItemBinding.BindingItemBuilder<StoryCollection> {
        extras.put(key, value)
        return this
    }

    override fun setHandler(handler: (StoryCollection) -> Boolean): ItemBinding.BindingItemBuilder<StoryCollection> {
        throw NullPointerException()
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.BindingItemBuilder<StoryCollection> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): ItemBinding.BindingItemBuilder<StoryCollection> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.BindingItemBuilder<StoryCollection> {
        lifecycleOwner = owner
        return this
    }

    override fun setOnItemClickListener(
        viewId: Int,
        listener: (View, StoryCollection) -> Unit
    ): ItemBinding.BindingItemBuilder<StoryCollection> {
        clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.BindingItemBuilder<StoryCollection> {
        this.positionVariableId = positionVariableId
        return this
    }
}
