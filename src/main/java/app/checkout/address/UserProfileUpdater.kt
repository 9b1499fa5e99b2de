/*
 * Fills the address form from the user profile, prefilling name and phone only while editing with
 * no current address.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.User

internal class UserProfileUpdater(private val state: AddressFormViewModel) : (User) -> Unit {
    override fun invoke(user: User) {
        // A null editing flag counts as not editing.
        val editing = state.isEditing.value == true
        if (editing && state.currentAddress == null) {
            state.getFullName().postValue(user.fullName ?: "")
            state.getMobilePhone().postValue(user.phoneNumber ?: "")
        }
        state.getAddressTitle().postValue(user.email ?: "")
    }
}
