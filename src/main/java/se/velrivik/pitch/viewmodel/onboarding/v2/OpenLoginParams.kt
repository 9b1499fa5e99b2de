package se.velrivik.pitch.viewmodel.onboarding.v2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.Country

/**
 * What the login screen is opened with: whether logging in is required (the sheet cannot be
 * dismissed), whether it starts at the phone number input, and the country (with the number typed
 * so far) to start from.
 */
@Parcelize
data class OpenLoginParams(
    val isRequired: Boolean = false,
    val startsFromNumInput: Boolean = false,
    val defaultCountry: Pair<Country, String>? = null
) : Parcelable {

    private companion object : Parceler<OpenLoginParams> {

        override fun OpenLoginParams.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isRequired) 1 else 0)
            parcel.writeInt(if (startsFromNumInput) 1 else 0)
            val country = defaultCountry
            parcel.writeInt(if (country != null) 1 else 0)
            if (country != null) {
                parcel.writeString(country.first.name)
                parcel.writeString(country.first.code)
                parcel.writeString(country.first.dialCode)
                parcel.writeString(country.second)
            }
        }

        override fun create(parcel: Parcel): OpenLoginParams {
            val isRequired = parcel.readInt() == 1
            val startsFromNumInput = parcel.readInt() == 1
            val defaultCountry = if (parcel.readInt() == 1) {
                Country(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!) to parcel.readString()!!
            } else {
                null
            }
            return OpenLoginParams(isRequired, startsFromNumInput, defaultCountry)
        }
    }
}
