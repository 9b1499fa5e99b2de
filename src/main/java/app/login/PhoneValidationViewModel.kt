package app.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import livedata.ItemModel
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The phone step of the onboarding chat: the country and number typed, whether the number has
 * been accepted (so the code field shows), and the code typed in that second field.
 */
class PhoneValidationViewModel(app: Application) : BaseViewModel(app) {

    /** A checked number: [success] tells whether it is a real number of [country]. */
    data class PhoneValidationResult(
        val success: Boolean,
        val country: Country,
        val phoneInput: String,
        val fullPhone: String
    )

    val selectedCountry = MutableLiveData<Country?>(null)
    val phoneInput = MutableLiveData<String>()

    /** The text of the second field (the code), once the number is accepted. */
    val countryCode = MutableLiveData<String>()

    /** True while the second field is shown: the number was accepted and a code is awaited. */
    val isValid = MutableLiveData<Boolean>(false)

    val error = MutableLiveData<Throwable?>()

    /** True while the number or the code is being sent. */
    val isLoading = MutableLiveData<Boolean>(false)
    val resultEvent = ItemModel<PhoneValidationResult>()
    val finishEvent = ItemModel<Unit>()

    fun selectCountry(country: Country) {
        selectedCountry.postValue(country)
    }

    /** Selects the country of a number together with its national part, which goes into the phone field. */
    fun selectCountry(countryWithLabel: se.velrivik.pitch.utils.CountryWithLabel) {
        selectCountry(countryWithLabel.first)
        phoneInput.postValue(countryWithLabel.second)
    }

    /**
     * Splits a full number such as "+46701234567" into its country and national number; a number
     * that does not parse leaves both as they are.
     */
    fun onCodeSelected(fullPhone: String?) {
        if (fullPhone.isNullOrBlank()) return
        runCatching {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val number = phoneUtil.parse(fullPhone, null)
            val region = phoneUtil.getRegionCodeForNumber(number) ?: return
            val country = Country(Locale("", region).displayCountry, region, "+" + number.countryCode)
            selectedCountry.postValue(country)
            phoneInput.postValue(phoneUtil.getNationalSignificantNumber(number))
        }
    }

    /** Leaves the code step to change the number: the code field hides and its text is cleared. */
    fun onContinue() {
        isValid.postValue(false)
        countryCode.postValue("")
    }

    /** The code step: the number is already accepted, so the code field shows at once. */
    fun setResendTransition() {
        isValid.postValue(true)
    }
}
