package shopcart

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address

/**
 * Opens the add-address form from the address picker: the [address] it starts from (none for a
 * new one) and whether the user has no saved address yet.
 */
data class PickAddressAction(val address: Address?, val firstAddress: Boolean) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopAddAddress

    override fun toBundle(): Bundle = Bundle().apply {
        putParcelable("address", address)
        putBoolean("firstAddress", firstAddress)
    }
}
