package cartviews

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.checkout.address.AddressRepositoryImpl
import app.checkout.address.PaymentFormState
import app.checkout.address.PaymentMethodDetails
import app.checkout.address.ShippingMethodsModel
import app.checkout.address.SingleAddressRepository
import app.lists.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod
import kotlin.reflect.KClass

/**
 * Builds the cart screen's rows of one kind: the items of [itemClass], inflated from [layoutResId];
 * the item goes to binding variable [variableId], the extras to theirs, and the click listeners
 * (by view id, -1: the whole row) run with the row's item. A built row keeps the builder's state
 * at [build].
 */
open class CartRowBuilder<T : Any>(private val itemClass: KClass<T>, private val layoutResId: Int) {
    var lifecycleOwner: LifecycleOwner? = null
    var variableId: Int = 0

    /** Binding variable id to value, set on every row. */
    val extras = SparseArray<Any?>()

    private val clickListeners = SparseArray<(View, T) -> Unit>()

    fun putExtra(variableId: Int, value: Any?) = apply { extras.put(variableId, value) }

    fun setOnItemClickListener(viewId: Int, listener: (View, T) -> Unit) = apply { clickListeners.put(viewId, listener) }

    fun build(): ItemBinding<T> = Row(itemClass, layoutResId, variableId, lifecycleOwner, extras.clone(), clickListeners.clone())

    private class Row<T : Any>(
        private val itemClass: KClass<T>,
        override val layoutResId: Int,
        override val itemVariableId: Int,
        override val lifecycleOwner: LifecycleOwner?,
        override val extras: SparseArray<Any?>,
        private val clickListeners: SparseArray<(View, T) -> Unit>,
    ) : ItemBinding<T> {
        override val positionVariableId: Int = 0
        override val itemCountVariableId: Int = 0
        override val diffCallback: DiffUtil.ItemCallback<*>? = null

        override fun canHandle(item: Any?): Boolean = itemClass.isInstance(item)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {}

        override fun setupClickListeners(itemView: View, item: Any?) {
            val typed = itemClass.java.cast(item) ?: return
            for (i in 0 until clickListeners.size()) {
                val viewId = clickListeners.keyAt(i)
                val listener = clickListeners.valueAt(i)
                val target = if (viewId == -1) itemView else itemView.findViewById(viewId)
                target?.setOnClickListener { listener(it, typed) }
            }
        }
    }
}

/** The cart's products, one product line a row (quantity and remove buttons in the extras). */
class CartItemsBuilder : CartRowBuilder<CartProduct>(CartProduct::class, R.layout.shop_item_product_in_cart)

/** The delivery-address row: the chosen delivery address and the add/change actions. */
class ProductBuilder : CartRowBuilder<SingleAddressRepository>(SingleAddressRepository::class, R.layout.shop_item_delivery_address)

/** The billing-address row. */
class FooterBuilder : CartRowBuilder<AddressRepositoryImpl>(AddressRepositoryImpl::class, R.layout.shop_item_billing_address)

/** The shipping-methods row; its list of methods is drawn with the [DeliveryBuilder] rows. */
class SummaryBuilder : CartRowBuilder<ShippingMethodsModel>(ShippingMethodsModel::class, R.layout.shop_item_delivery_method)

/** One shipping method inside the shipping-methods row. */
class DeliveryBuilder : CartRowBuilder<ShippingMethod>(ShippingMethod::class, R.layout.item_delivery_method)

/** The payment-method row (the card form; its expiry opens the month/year sheet). */
class VoucherBuilder : CartRowBuilder<PaymentMethodDetails>(PaymentMethodDetails::class, R.layout.shop_item_payment_method)

/** The totals row at the end of the cart: coupon, discounts, shipping and total. */
class CheckoutBuilder : CartRowBuilder<PaymentFormState>(PaymentFormState::class, R.layout.shop_item_total)
