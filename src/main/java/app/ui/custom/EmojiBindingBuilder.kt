/*
 * Builds an ItemBinding for emoji items, each a pair of text and optional drawable, always
 * inflated from R.layout.view_emoji. The setters record values and return the builder so calls can
 * be chained. build() copies the recorded values into a new binding, and it clones the extras and
 * click listeners, so later builder calls do not change a binding that already exists. The bind
 * handler, however, is read from the builder each time an item is bound.
 */
package app.ui.custom

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.adapters.ItemBinding
import se.velrivik.pitch.juarez.R

class EmojiBindingBuilder : ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>>{

    private var lifecycleOwner: LifecycleOwner? = null
    private val extras: SparseArray<Any?> = SparseArray()
    /**
     * Copied into the built binding as its filter in canHandle.
     */
    private var itemClickHandler: (Pair<CharSequence, Drawable?>) -> Boolean = NoOpItemFilter
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val clickListeners: SparseArray<(View, Pair<CharSequence, Drawable?>) -> Unit> = SparseArray()
    /**
     * Starts as NoOpBindingAction, which leaves the item view unchanged.
     */
    private var bindHandler: (ViewDataBinding, Pair<CharSequence, Drawable?>, Int, Int) -> Unit = NoOpBindingAction
    private val layoutResId: Int = R.layout.view_emoji

    override fun putExtra(key: Int, extra: Any?): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        extras.put(key, extra)
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        itemCountVariableId = variableId
        return this
    }

    override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        itemVariableId = variableId
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        this.lifecycleOwner = owner
        return this
    }

    override fun setOnItemClickListener(viewId: Int, block: (View, Pair<CharSequence, Drawable?>) -> Unit): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        // A viewId of View.NO_ID attaches the listener to the item's root view; the same viewId
        // added twice keeps only the last block.
        clickListeners.put(viewId, block)
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        positionVariableId = variableId
        return this
    }

    override fun setHandler(filter: (Pair<CharSequence, Drawable?>) -> Boolean): ItemBinding.BindingItemBuilder<Pair<CharSequence, Drawable?>> {
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(): ItemBinding<Pair<CharSequence, Drawable?>>{

        return object : ItemBinding<Pair<CharSequence, Drawable?>>() {
            override val itemVariableId: Int = this@EmojiBindingBuilder.itemVariableId

            override val positionVariableId: Int = this@EmojiBindingBuilder.positionVariableId

            override val itemCountVariableId: Int = this@EmojiBindingBuilder.itemCountVariableId

            override val layoutResId: Int = this@EmojiBindingBuilder.layoutResId

            override val lifecycleOwner: LifecycleOwner? = this@EmojiBindingBuilder.lifecycleOwner

            /**
             * A clone, so extras added to the builder after build() do not reach this binding.
             */
            override val extras: SparseArray<Any?> = this@EmojiBindingBuilder.extras.clone()

            /**
             * With no diff callback, item comparison is left to the consumer of ItemBinding.
             */
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            private val clickListenersCopy = this@EmojiBindingBuilder.clickListeners.clone()
            private val filter = this@EmojiBindingBuilder.itemClickHandler

            override fun canHandle(item: Any): Boolean {
                // Non-Pair items are rejected before the filter runs, so the cast only applies to
                // pairs.
                return item is Pair<*, *> && filter.invoke(item as Pair<CharSequence, Drawable?>)
            }

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
                // Reads bindHandler from the builder at bind time, not as a copy taken at build
                // time.
                this@EmojiBindingBuilder.bindHandler.invoke(binding, item as Pair<CharSequence, Drawable?>, position, count)
            }

            override fun setupClickListeners(rootView: View, item: Any?) {
                clickListenersCopy.forEach { viewId, listener ->
                    val clickView: View = if (viewId == View.NO_ID) rootView else rootView.findViewById(viewId)
                    clickView.setOnClickListener {
                        listener.invoke(it, item as Pair<CharSequence, Drawable?>)
                    }
                }
            }
        }
    }

}
