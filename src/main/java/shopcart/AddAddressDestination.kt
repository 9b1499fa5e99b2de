package shopcart

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

/** Opens the add-address form from the cart, for a new address. */
class AddAddressDestination : NavigationAction {
    override val actionId: Int
        get() = R.id.shopAddAddress
    override fun toBundle(): Bundle = Bundle()
}
