/*
 * Turns a full phone number into a CountryWithLabel: the country from Country.getAll whose code
 * matches, and the number with numInfo.a's text removed. A NumberParseException is returned as an
 * error Single instead of being thrown.
 */
package se.velrivik.pitch.utils

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import reactive.Single
import se.velrivik.pitch.model.entities.Country

fun parsePhoneNumber(context: Context, fullNumber: String): Single<CountryWithLabel> {
    val phoneUtil = PhoneNumberUtil.getInstance()
    val numInfo = try {
        phoneUtil.p(null, fullNumber)
    } catch (e: NumberParseException) {
        return Single.error(e)
    }
    val regionCode = phoneUtil.i(numInfo.a)
    val contact = fullNumber.replace("+", "")
        .replaceFirst(numInfo.a.toString(), "")
    // first throws inside map when no country's code equals regionCode.
    return Country.getAll(context)
        .map { it.first    { it.code == regionCode } }
        .map { CountryWithLabel(it, contact) }
}
