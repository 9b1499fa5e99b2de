/*
 * Builds the list-item binding for feed entries shown as video cards. The builder collects
 * variable ids, an item filter, a lifecycle owner, extras and per-view click listeners, and
 * build() copies them into an ItemBinding that inflates the video card layout. Because values are
 * copied or cloned at build time, every setter call must come before build(); only the binding
 * callback is read again from the builder on each bind.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import recyclerbinding.ItemBinding
import recyclerbinding.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

internal class VideoCardBindingBuilder : BindingItemBuilder<Feed> {

    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    var positionVariableId: Int = 0
    private val layoutResId: Int = R.layout.item_video_card
    private var handler: (Feed) -> Boolean = DefaultFeedHandler
    /**
     * Keyed by view id, with -1 meaning the item's root view.
     */
    private val clickListeners = SparseArray<(View, Feed) -> Unit>()
    private val extras = SparseArray<Any>()
    private var bindingCallback: (ViewDataBinding, Feed, Int, Int) -> Unit = NoOpBindingCallback

    override fun build() = object : ItemBinding<Feed> {
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        override val itemVariableId: Int = this@VideoCardBindingBuilder.itemVariableId
        override val positionVariableId: Int = this@VideoCardBindingBuilder.positionVariableId
        override val itemCountVariableId: Int = this@VideoCardBindingBuilder.itemCountVariableId
        override val layoutResId: Int = this@VideoCardBindingBuilder.layoutResId
        // Captured here, so a later setHandler call does not change this binding's filtering.
        private val handler: (Feed) -> Boolean = this@VideoCardBindingBuilder.handler
        // The copy is shallow: the array is new, but the values inside are shared.
        override val extras: SparseArray<Any> = this@VideoCardBindingBuilder.extras.clone()
        override val lifecycleOwner: LifecycleOwner? = this@VideoCardBindingBuilder.lifecycleOwner
        private val clickListeners: SparseArray<(View, Feed) -> Unit> = this@VideoCardBindingBuilder.clickListeners.clone()

        // Only Feed items that also pass the handler are claimed, so null is never claimed.
        override fun canHandle(item: Any?) = item is Feed && handler(item)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
            val action = bindingCallback
            // An item of another type makes this cast throw, which is why canHandle must have
            // accepted it first.
            action(binding, item as Feed, position, itemCount)
        }

        override fun setupClickListeners(rootView: View, item: Any?) {
            clickListeners.forEach { id, action ->
                val targetView = if (id == -1) rootView else rootView.findViewById<View>(id)
                targetView.setOnClickListener {
                    // The click reports the item passed at setup, so a rebound view needs its
                    // listeners set up again.
                    action(it, item as Feed)
                }
            }
        }
    }

    override fun setItemVariableId(item: Int) = this.apply {
        itemVariableId = item
    }

    override fun setItemCountVariableId(item: Int) = this.apply {
        itemCountVariableId = item
    }

    override fun setPositionVariableId(item: Int) = this.apply {
        positionVariableId = item
    }

    /**
     * This replaces the filter that canHandle applies after the type check.
     */
    override fun setHandler(item: (Feed) -> Boolean) = this.apply {
        handler = item
    }

    override fun putExtra(id: Int, item: Any?) = this.apply {
        extras.put(id, item)
    }

    override fun setLifecycleOwner(item: LifecycleOwner?) = this.apply {
        lifecycleOwner = item
    }

    override fun setOnItemClickListener(id: Int, item: (View, Feed) -> Unit) = this.apply {
        // Registering an id that is already present replaces its listener.
        clickListeners.put(id, item)
    }
}
