package app.checkout.address

import se.velrivik.pitch.utils.NotifyingMutableLiveData

/**
 * A form field's state for this package's edit handlers, which take the old and the new text as
 * they declare them: each set value is handed to [callback] as it is.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> NotifyingMutableLiveData(callback: (Nothing, Nothing) -> Unit, value: T): NotifyingMutableLiveData<T> {
    val handler = callback as (T?, T?) -> Unit
    return NotifyingMutableLiveData<T>({ oldValue, newValue -> handler(oldValue, newValue) }, value)
}

/** The address form's fields, under the getter names this package's Kotlin callers use. */
fun AddressFormViewModel.getFullName(): NotifyingMutableLiveData<String?> = fullName

fun AddressFormViewModel.getMobilePhone(): NotifyingMutableLiveData<String?> = mobilePhone

fun AddressFormViewModel.getAddressTitle(): androidx.lifecycle.MutableLiveData<String?> = addressTitle
