/*
 * Wraps one nullable address selection that starts as null and hands the caller's selector to its
 * NotifyingMutableLiveData. @JvmField exposes it to Java as a plain field.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.NotifyingMutableLiveData

class SingleAddressRepository(selector: (Address?, Address?) -> Unit) : CartListItem {
    @JvmField
    val addressSelector = NotifyingMutableLiveData<Address?>(selector, null)
}
