// Shortened members of libphonenumber's PhoneNumberUtil that app.login calls, handing on to the library's own members.
package app.login

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** PhoneNumberUtil.parse, region first. */
fun PhoneNumberUtil.p(defaultRegion: String?, number: CharSequence?): Phonenumber.PhoneNumber = parse(number, defaultRegion)

/** PhoneNumberUtil.isValidNumber. */
fun PhoneNumberUtil.k(number: Phonenumber.PhoneNumber): Boolean = isValidNumber(number)
