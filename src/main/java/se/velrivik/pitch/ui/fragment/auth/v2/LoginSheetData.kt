package se.velrivik.pitch.ui.fragment.auth.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.auth.loginsheet.LoginBottomSheetFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetSlideListener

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

/** True once the sheet has been swiped away (hidden). */
val BottomSheetSlideListener.shouldDismissLiveData: LiveData<Boolean>
    get() = stateLiveData.map { it == BottomSheetBehavior.STATE_HIDDEN }
