package se.velrivik.pitch.model.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.config.CountrySettings
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Single
import java.util.Locale

/**
 * A country the user can pick for a phone number: its display name, ISO region code (upper case,
 * e.g. "SE") and dial code with its plus sign (e.g. "+46").
 */
data class Country(val name: String, val code: String, val dialCode: String) : Parcelable {

    /** The flag emoji made of the two regional indicator letters of [code]. */
    val emojiFlag: String
        get() = code.uppercase(Locale.ROOT).filter { it in 'A'..'Z' }
            .map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
            .joinToString("")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(dialCode)
    }

    companion object {

        /** Reads a country as [writeToParcel] wrote it (the phone error dialog's argument). */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(source: Parcel): Country =
                Country(source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }

        /** Every region the phone number library knows a dial code for, sorted by display name. */
        fun getAll(context: Context): Single<List<Country>> = Single.fromCallable {
            val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
            val phoneUtil = PhoneNumberUtil.getInstance()
            phoneUtil.supportedRegions
                .map { region ->
                    Country(
                        Locale("", region).getDisplayCountry(locale),
                        region,
                        "+" + phoneUtil.getCountryCodeForRegion(region)
                    )
                }
                .sortedBy { it.name }
        }

        fun fromCountrySettings(settings: CountrySettings): Country =
            Country(settings.name, settings.code.uppercase(Locale.ROOT), settings.dialCode)
    }
}
