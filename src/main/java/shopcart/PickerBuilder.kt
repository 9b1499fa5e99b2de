package shopcart

import androidx.lifecycle.LifecycleOwner
import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address

/** The address picker's rows, one saved address a row. */
class PickerBuilder : TypedItemBindingBuilder<Address>(Address::class, R.layout.item_shop_address_selector) {
    /** The lifecycle the rows observe in. */
    var owner: LifecycleOwner?
        get() = lifecycleOwner
        set(value) { lifecycleOwner = value }

    /** The binding variable that gets the address. */
    var style: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }
}
