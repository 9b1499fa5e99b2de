/*
 * Builds an ItemBinding for WardrobeItem rows on the shop_item_product_in_wardrobe layout. Chained
 * setters fill builder fields and return the builder itself. build() snapshots the ids, layout,
 * owner and handler, together with cloned extras and listeners, into an anonymous ItemBinding.
 * Only bindingCallback is looked up from the builder at bind time rather than copied. canHandle
 * decides which items may reach the casts in onBindViewBinding and setupClickListeners.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

/**
 * BindingItemBuilder for wardrobe items: shop_item_product_in_wardrobe.
 */
internal class WardrobeItemBindingBuilder : ItemBinding.BindingItemBuilder<WardrobeItem> {

    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private val layoutResId: Int = R.layout.shop_item_product_in_wardrobe
    private val extras: SparseArray<Any> = SparseArray<Any>()
    /**
     * canHandle calls this only after the WardrobeItem type check has passed, so it never receives
     * null there.
     */
    private var handler: Function1<WardrobeItem?, Boolean> = ImageBaseBinding
    /**
     * One function per view id; a second setOnItemClickListener call for the same id replaces the
     * first.
     */
    private val clickListeners: SparseArray<Function2<View, WardrobeItem, Unit>> = SparseArray<Function2<View, WardrobeItem, Unit>>()
    private var bindingCallback: Function4<ViewDataBinding, WardrobeItem, Int, Int, Unit> = NoOpWardrobeBindingCallback

    override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<WardrobeItem> {
        itemVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<WardrobeItem> {
        positionVariableId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<WardrobeItem> {
        itemCountVariableId = variableId
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner): ItemBinding.BindingItemBuilder<WardrobeItem> {
        lifecycleOwner = owner
        return this
    }

    override fun putExtra(key: Int, value: Any): ItemBinding.BindingItemBuilder<WardrobeItem> {
        extras.put(key, value)
        return this
    }

    override fun setHandler(handler: Function1<WardrobeItem?, Boolean>): ItemBinding.BindingItemBuilder<WardrobeItem> {
        // not supported by this builder
        throw NullPointerException()
    }

    override fun setOnItemClickListener(viewId: Int, func: Function2<View, WardrobeItem, Unit>): ItemBinding.BindingItemBuilder<WardrobeItem> {
        clickListeners.put(viewId, func)
        return this
    }

    override fun build(): ItemBinding<WardrobeItem> = object : ItemBinding<WardrobeItem> {
        override val itemVariableId: Int = this@WardrobeItemBindingBuilder.itemVariableId
        override val positionVariableId: Int = this@WardrobeItemBindingBuilder.positionVariableId
        override val itemCountVariableId: Int = this@WardrobeItemBindingBuilder.itemCountVariableId
        override val layoutResId: Int = this@WardrobeItemBindingBuilder.layoutResId
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        override val lifecycleOwner: LifecycleOwner? = this@WardrobeItemBindingBuilder.lifecycleOwner
        // Cloned so that a putExtra call after build leaves this binding's extras unchanged.
        override val extras: SparseArray<Any> = this@WardrobeItemBindingBuilder.extras.clone()

        // Cloned for the same reason: listeners registered after build do not appear on views set
        // up by this binding.
        private val clickListeners = this@WardrobeItemBindingBuilder.clickListeners.clone()
        private val handler = this@WardrobeItemBindingBuilder.handler

        // Example: a ProductInfo fails the is-check and returns false; a WardrobeItem returns
        // whatever the handler answers.
        override fun canHandle(item: Any?): Boolean = item is WardrobeItem && handler.invoke(item)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
            // Read on every bind rather than at build time, so the built binding keeps a reference
            // to its builder.
            val bindingCallback = this@WardrobeItemBindingBuilder.bindingCallback
            // Throws ClassCastException unless the item is a WardrobeItem, which canHandle is
            // there to guarantee.
            bindingCallback.invoke(binding, item as WardrobeItem, position, count)
        }

        override fun setupClickListeners(view: View, item: Any?) {
            for (i in 0 until clickListeners.size()) {
                val id = clickListeners.keyAt(i)
                val fn = clickListeners.valueAt(i)
                // A key of -1 selects the row's root view itself; any other key is looked up among
                // its descendants with findViewById.
                val targetView = if (id == -1) view else view.findViewById<View>(id)
                targetView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The item passed on is the one captured when listeners were set up, not
                        // read back from the view at click time.
                        fn.invoke(v as View, item as WardrobeItem)
                    }
                })
            }
        }
    }
}
