/*
 * Collects settings through chained setters and turns them into an ItemBinding for ProductInfo
 * cards on the shop_item_product_card layout. Each setter stores its value in a builder field and
 * returns the same builder, so calls can come in any order before build(). build() copies the
 * variable ids, layout, lifecycle owner and handler, plus clones of the extras and click-listener
 * arrays, into a new anonymous ItemBinding. Later setter calls therefore do not reach a binding
 * that is already built. The exception is the bind callback, which the built binding reads from
 * the builder on every bind.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ProductInfo

/**
 * BindingItemBuilder for products: shop_item_product_card.
 *
 * The builder.build() produces an ItemBinding that:
 * - canHandle: accepts ProductInfo items that pass the handler
 * - onBindViewBinding: forwards to the builder's current bind callback
 * - setupClickListeners: attaches the cloned click listeners to the view
 */
internal class ProductCardBindingBuilder : ItemBinding.BindingItemBuilder<ProductInfo> {

    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private val layoutResId: Int = R.layout.shop_item_product_card
    /**
     * Keyed by int; putting a second value under the same key replaces the first.
     */
    private val extras: SparseArray<Any> = SparseArray<Any>()
    private var handler: Function1<ProductInfo?, Boolean> = AlwaysTruePredicate
    /**
     * Keyed by view id, where -1 means the card's root view; registering the same id twice keeps
     * only the later function.
     */
    private val clickListeners: SparseArray<Function2<View, ProductInfo, Unit>> = SparseArray<Function2<View, ProductInfo, Unit>>()
    private var bindingCallback: Function4<ViewDataBinding, ProductInfo, Int, Int, Unit> = NoOpBindingCallback

    override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ProductInfo> {
        itemVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ProductInfo> {
        positionVariableId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ProductInfo> {
        itemCountVariableId = variableId
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner): ItemBinding.BindingItemBuilder<ProductInfo> {
        lifecycleOwner = owner
        return this
    }

    override fun putExtra(key: Int, value: Any): ItemBinding.BindingItemBuilder<ProductInfo> {
        extras.put(key, value)
        return this
    }

    override fun setHandler(handler: Function1<ProductInfo?, Boolean>): ItemBinding.BindingItemBuilder<ProductInfo> {
        // not supported by this builder
        throw NullPointerException()
    }

    override fun setOnItemClickListener(viewId: Int, func: Function2<View, ProductInfo, Unit>): ItemBinding.BindingItemBuilder<ProductInfo> {
        clickListeners.put(viewId, func)
        return this
    }

    /**
     * Each call creates a new object, so two builds give two independent snapshots of the settings
     * at that moment.
     */
    override fun build(): ItemBinding<ProductInfo> = object : ItemBinding<ProductInfo>() {
        override val itemVariableId: Int = this@ProductCardBindingBuilder.itemVariableId
        override val positionVariableId: Int = this@ProductCardBindingBuilder.positionVariableId
        override val itemCountVariableId: Int = this@ProductCardBindingBuilder.itemCountVariableId
        override val layoutResId: Int = this@ProductCardBindingBuilder.layoutResId
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        override val lifecycleOwner: LifecycleOwner? = this@ProductCardBindingBuilder.lifecycleOwner
        // SparseArray.clone is a shallow copy: new entries added to the builder afterwards stay
        // out, but the stored value objects are shared.
        override val extras: SparseArray<Any> = this@ProductCardBindingBuilder.extras.clone()

        // click listeners cloned at build time
        private val clickListeners = this@ProductCardBindingBuilder.clickListeners.clone()
        // handler used by canHandle
        private val handler = this@ProductCardBindingBuilder.handler

        // The type check runs first and short-circuits, so null or a non-ProductInfo item yields
        // false without calling the handler; with the default predicate every ProductInfo yields
        // true.
        override fun canHandle(item: Any?): Boolean = item is ProductInfo && handler.invoke(item)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
            @Suppress("UNCHECKED_CAST")
            val bindingCallback = this@ProductCardBindingBuilder.bindingCallback
            // The cast throws ClassCastException for any other type, so this relies on the adapter
            // having picked this binding through canHandle.
            bindingCallback.invoke(binding, item as ProductInfo, position, count)
        }

        // A key of -1 targets the item's root view
        override fun setupClickListeners(view: View, item: Any?) {
            // SparseArray walks keys in ascending order; each listener captures the item given
            // here, so a reused view needs this called again to report its new item on click.
            for (i in 0 until clickListeners.size()) {
                val id = clickListeners.keyAt(i)
                val fn = clickListeners.valueAt(i)
                val targetView = if (id == -1) view else view.findViewById<View>(id)
                targetView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        @Suppress("UNCHECKED_CAST")
                        fn.invoke(v, item as ProductInfo)
                    }
                })
            }
        }
    }
}
