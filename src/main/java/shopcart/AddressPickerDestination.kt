/*
 * Navigation action to the address picker, with arguments in the bundle form
 * PickAddressNavArgs.fromBundle reads back.
 */
package shopcart

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address

/** Opens the address picker for [type], with [current] chosen. */
data class AddressPickerDestination(val type: AddressType, val current: Address?) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopPickAddress

    /**
     * Stores addressType as a Serializable and current under "address", which may be null.
     */
    override fun toBundle(): Bundle = PickAddressNavArgs(type, current).toBundle()
}
