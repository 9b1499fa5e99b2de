/*
 * Holds the billing and shipping address selections. Each change to either one recomputes
 * sameAddressFlag against the other, and hasNoAddress stays true while shipping is null.
 */
package app.checkout.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.NotifyingMutableLiveData

class AddressRepositoryImpl : CartListItem {

    /**
     * The comparison uses Address equality, so two nulls also count as the same address.
     */
    val billingSelector = NotifyingMutableLiveData<Address?>({ _, newValue -> sameAddressFlag.postValue(newValue == shippingSelector.value) }, null)

    val shippingSelector: NotifyingMutableLiveData<Address?> = NotifyingMutableLiveData<Address?>({ _, newValue -> sameAddressFlag.postValue(newValue == billingSelector.value) }, null)

    val sameAddressFlag = MutableLiveData<Boolean?>()

    val hasNoAddress = shippingSelector.map { it == null }
}
