package app.pin.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import app.di.appGraph
import app.feed2.SignInSettings
import events.ItemModel
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.repository.biometric.BiometricRepository
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.RelayLiveData

/**
 * The create/change PIN screen: which [Step] the entry is at, and the first entry of a new PIN
 * until it is repeated. A user who has a PIN (the sign-in settings' has-PIN flag) starts by
 * entering the old one.
 */
class CreatePinViewModel(app: Application) : BaseViewModel(app) {

    /** A step of the flow with its title and its subtitle (none: the subtitle is hidden). */
    enum class Step(@StringRes val textResId: Int?, @StringRes val titleResId: Int) {
        CREATE(R.string.pin_create_text, R.string.pin_create_title),
        CHANGE_ENTER_OLD(null, R.string.pin_change_old_title),
        CHANGE_ENTER_NEW(R.string.pin_create_text, R.string.pin_change_new_title),
        REPEAT(null, R.string.pin_repeat_title),
    }

    /** The step the flow starts at, and goes back to when the repeated PIN does not match. */
    val initialState: Step =
        if (SignInSettings.getInstance(app).isPro.value) Step.CHANGE_ENTER_OLD else Step.CREATE

    @JvmField
    val state = RelayLiveData<Step>().apply { value = initialState }

    /** The first entry of the new PIN, compared with the repeated one. */
    var pin: String = ""

    /** The PIN's keys and their registration. */
    val pinCodeRepository: PinCodeRepository get() = appGraph().pinCodeRepository()

    /** A PIN was refused: the repeat did not match, the old PIN was wrong, or the new one was not saved. */
    val pinMismatchEvent = ItemModel<Unit>()

    /** The new PIN is saved. */
    val pinCreated = ItemModel<Unit>()

    /** Biometric sign-in, which a new PIN can be followed by. */
    val biometrics: BiometricRepository get() = appGraph().biometricRepository()
}
