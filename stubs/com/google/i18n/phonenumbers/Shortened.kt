// Joins for shortened names in libphonenumber (com.googlecode.libphonenumber): a_2 is PhoneNumberUtil.
package com.google.i18n.phonenumbers

object a_2 {
    @JvmStatic
    fun c(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
}
