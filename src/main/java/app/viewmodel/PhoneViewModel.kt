package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.login.CountryPickerViewModel
import app.login.ErrorMessageViewModel
import se.velrivik.pitch.utils.CountryWithLabel
import se.velrivik.pitch.utils.parsePhoneNumber

/** The phone error dialog's model: the country read from the rejected number, or the error to show. */
class PhoneViewModel(app: Application) : CountryPickerViewModel(app), ErrorMessageViewModel {

    override val errorMessage = MutableLiveData<String>()

    val phoneService = PhoneService(app)

    /** Reads phone numbers with the app's country list. */
    class PhoneService(private val context: Context) {
        fun parsePhoneNumber(fullNumber: String): io.reactivex.Single<CountryWithLabel> = parsePhoneNumber(context, fullNumber)
    }
}
