/*
 * Collects sticker card settings through chained setters, and build() returns an ItemBinding that
 * renders StickerInfo items with the shop_item_customization_sticker layout. build() freezes the
 * variable ids, lifecycle owner, extras, handler and click listeners into the returned object, so
 * setters called later change only bindings built afterwards. The bind callback is the exception:
 * it is read from the builder on every bind. Clicks reach the registered callbacks through
 * StickerClickListener.
 */
package se.velrivik.pitch.ui.fragment.shop

import adapters.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.StickerInfo

class StickerCardModelBuilder: ItemBinding.BindingItemBuilder<StickerInfo> {
    /**
     * Null until setLifecycleOwner is called; the binding reports the owner held at build time.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Each binding variable id stays 0 until its setter is called.
     */
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private val layoutResId = R.layout.shop_item_customization_sticker
    /**
     * Extra binding values keyed by variable id; putting the same id twice keeps the later value.
     */
    private val extras = SparseArray<Any?>()
    /**
     * Keyed by view id, where -1 stands for the item's root view; registering the same id again
     * overwrites the earlier listener.
     */
    private val clickListeners = SparseArray<Function2<View, StickerInfo, Unit>>()
    /**
     * Read on each bind rather than copied by build(); the default callback does nothing.
     */
    private var bindingCallback: Function4<ViewDataBinding, StickerInfo, Int, Int, Unit> = StickerCardDefaultBinder
    /**
     * With this default every StickerInfo is accepted: canHandle of a StickerInfo returns true, of
     * a ProductInfo or null false.
     */
    private var handler: (StickerInfo) -> Boolean = AlwaysTrueProductPredicate

    override fun build(): ItemBinding<StickerInfo> {
        // The binding keeps a snapshot of the builder's state at build time
        return object : ItemBinding<StickerInfo> {
            /**
             * Shallow copies: later puts on the builder don't appear here, but the stored
             * listeners and values are the same objects.
             */
            private val clickListeners = this@StickerCardModelBuilder.clickListeners.clone()
            private val itemVariableId = this@StickerCardModelBuilder.itemVariableId
            private val positionVariableId = this@StickerCardModelBuilder.positionVariableId
            private val itemCountVariableId = this@StickerCardModelBuilder.itemCountVariableId
            private val lifecycleOwner = this@StickerCardModelBuilder.lifecycleOwner
            private val extras = this@StickerCardModelBuilder.extras.clone()
            override fun getItemVariableId() = itemVariableId
            override fun getPositionVariableId() = positionVariableId
            override fun getItemCountVariableId() = itemCountVariableId
            override fun getLayoutResId(): Int = this@StickerCardModelBuilder.layoutResId
            override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner
            override fun getExtras(): SparseArray<Any?> = extras
            /**
             * Sticker cards supply no item diff callback.
             */
            override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null

            private val handler: (StickerInfo) -> Boolean = this@StickerCardModelBuilder.handler

            /**
             * The is-check guards the handler, which only ever sees StickerInfo values; every
             * other item is rejected before it runs.
             */
            override fun canHandle(item: Any?): Boolean {
                return item is StickerInfo && handler(item)
            }

            /**
             * Only items that passed canHandle may arrive here; anything else fails the cast with
             * ClassCastException.
             */
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                bindingCallback(binding, item as StickerInfo, position, itemCount)
            }

            override fun setupClickListeners(view: View?, item: Any?) {
                // Keys are visited in ascending order, so a -1 root-view entry gets attached
                // before any child-view entry.
                for (i in 0 until clickListeners.size()) {
                    val clickListener = clickListeners.valueAt(i)
                    val id = clickListeners.keyAt(i)
                    // Id -1 attaches the listener to the item's root view
                    val anchor = if (id == -1) view else view!!.findViewById<View>(id)
                    // The item travels inside the listener and is cast only on click. A null view,
                    // or an id missing from the layout, throws at a !! assertion.
                    anchor!!.setOnClickListener(StickerClickListener(clickListener, item))
                }
            }
        }
    }

    /**
     * Each setter returns this builder so calls chain before build().
     */
    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<StickerInfo> {
        itemVariableId = id
        return this
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<StickerInfo> {
        positionVariableId = id
        return this
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<StickerInfo> {
        itemCountVariableId = id
        return this
    }

    override fun putExtra(bindingVariableId: Int, value: Any?): ItemBinding.BindingItemBuilder<StickerInfo> {
        extras.put(bindingVariableId, value)
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<StickerInfo> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setHandler(predicate: (StickerInfo) -> Boolean): ItemBinding.BindingItemBuilder<StickerInfo> {
        throw NullPointerException()
    }

    /**
     * listenerType picks the target view: a view id inside the card, or -1 for the root view.
     */
    override fun setOnItemClickListener(listenerType: Int, listener: Function2<View, StickerInfo, Unit>): ItemBinding.BindingItemBuilder<StickerInfo> {
        clickListeners.put(listenerType, listener)
        return this
    }
}
