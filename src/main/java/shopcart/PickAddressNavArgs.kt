/*
 * Carries the picker's arguments through a Bundle: toBundle writes them under fixed keys and
 * fromBundle reads the same keys back, so both must change together.
 */
package shopcart

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address

/** The arguments of the address picker: which address is picked, and the one chosen so far. */
data class PickAddressNavArgs(val addressType: AddressType, val address: Address?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("addressType", addressType)
        putParcelable("address", address)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickAddressNavArgs {
            // Set before reading so the Parcelable Address is unparcelled with this app's class
            // loader.
            bundle.classLoader = PickAddressNavArgs::class.java.classLoader
            // A missing or null type throws IllegalArgumentException; address is optional and
            // comes back null when absent.
            val type = bundle.getSerializable("addressType") as AddressType?
                ?: throw IllegalArgumentException("Required argument \"addressType\" is missing or null")
            return PickAddressNavArgs(type, bundle.getParcelable("address"))
        }
    }
}
