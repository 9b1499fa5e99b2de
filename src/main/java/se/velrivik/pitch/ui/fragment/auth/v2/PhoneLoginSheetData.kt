package se.velrivik.pitch.ui.fragment.auth.v2

import app.auth.loginsheet.LoginBottomSheetFragmentArgs

/**
 * What the sign-in sheet starts with: the country (ISO code, the number typed so far, dial code)
 * to start from, whether signing in is required, and whether the screen before should step back
 * when the sheet is dismissed (it does when the sheet was opened at the number input).
 */
class PhoneLoginSheetData(
    val phoneData: Triple<String, String, String>?,
    val isRequired: Boolean,
    val stepBackIfDismiss: Boolean
)

/** The sheet's start, from the login parameters it was opened with. */
val LoginBottomSheetFragmentArgs.phoneLoginSheetData: PhoneLoginSheetData
    get() = PhoneLoginSheetData(
        params.defaultCountry?.let { (country, number) -> Triple(country.code, number, country.dialCode) },
        params.isRequired,
        params.startsFromNumInput
    )

/** Sends a value to the sign-in's state (the code input shows while it is true). */
fun rx.a_2<Boolean>.publish(value: Boolean) = d(value)
