package app.login

import app.feed2.SignInSettings
import android.app.Application

import androidx.activity.u_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import analytics.PhoneNumberTracking
import analytics.ResendCodeTracking
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.ItemModel
import otp.OtpAction
import repository.LoadingStateAction
import repository.OtpFailureReporter
import repository.OtpSender

import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.fire
import se.velrivik.pitch.utils.toMediaWrapper
import tracking.StepTracker

/**
 * Phone login: holds the country and number input, checks them, requests a one-time code and runs
 * a 60-second resend countdown.
 */
class PhoneLoginViewModel(val app: Application) : BaseViewModel(app) {

    val sendingSubject = rx.a_2<Boolean>()
    val selectedCountry = MutableLiveData<Country?>(null)
    val phoneInput = MutableLiveData<String>()
    val canSendOtp = MutableLiveData<Boolean>(false)
    val errorEvents = ItemModel<Throwable>()
    val sendingState = sendingSubject.distinctUntilChanged().toMediaWrapper()
    val otpSentEvents = ItemModel<Unit>()
    val otpVerifiedEvents = ItemModel<Unit>()
    val otpFailedEvents = ItemModel<Unit>()
    val otpTimeoutEvents = ItemModel<Unit>()
    val resendEnabled = MutableLiveData<Boolean>(false)
    /**
     * This is only the initial text. OtpTimerStartHandler resets it to "0:60" and each tick
     * rewrites it.
     */
    val countdownText = MutableLiveData<String>("0:30")
    /**
     * The service is created on first access, not with the view model.
     */
    val lazyService = lazy { serviceProvider().createService() }

    /**
     * Each phoneInput change swaps in a new mapping of selectedCountry, so the result follows both
     * values.
     */
    val prefixedPhone = phoneInput.switchMap { selectedCountry.map(DialCodePrefixMapper(it)) }


    /**
     * Returns null unless a country with a dial code and some input both exist, e.g. "+46" and
     * "701234567" give "+46701234567".
     */
    fun getFullPhoneNumber(): String? {
        val dialCode = selectedCountry.value?.dialCode ?: return null
        return phoneInput.value?.let {
            dialCode + it
        }
    }

    fun selectCountry(country: Country) {
        val step = PhoneNumberTracking.step
        val code = country.code
        val context = u_2.f
        // Only the country code changes in the copied tracking state. The cast throws if the
        // stored state is not StepTracker.State.
        context.update(step, (step.read(context) as StepTracker.State).copy(countryCode = code))
        // postValue lands later on the main thread, so selectedCountry.value may still hold the
        // old country right after this call.
        selectedCountry.postValue(country)
    }

    fun sendOtp(resend: Boolean) {
        if (resend) {
            ResendCodeTracking.resendClicked.track(u_2.f)
        }
        // Any exception in the check, including the explicit one below, takes the onFailure path.
        runCatching {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val phoneNumber = getFullPhoneNumber()
            if (!phoneNumberUtil.k(phoneNumberUtil.p(selectedCountry.value?.code, phoneNumber))) {
                // A failed check becomes an exception so that it shares the failure path.
                throw IllegalArgumentException()
            }
        }.onSuccess {
            // If this is null nothing is sent and no callback runs.
            val phoneNumber = getFullPhoneNumber()
            if (phoneNumber != null) {
                if (!resend) {
                    // Only a first send resets the sending state. A resend leaves it as it is.
                    sendingSubject.d(false)
                }
                canSendOtp.postValue(true)
                val repository = userRepository()
                // The steps run in order: the action, then the verification request, then the send
                // for this number. Errors are reported before the subscriber sees them.
                val request = CompletableFromAction(OtpAction(repository, 1))
                        .andThen(repository.requestVerification())
                        .flatMapCompletable(OtpSender(repository, phoneNumber))
                        .doOnError(OtpFailureReporter)
                        .subscribeOn(Schedulers.io())
                // Errors go to OtpSendErrorHandler. Completion starts the resend timer.
                putDisposable("sendOtp", CompletableDoFinally(request, LoadingStateAction(this, 1))
                        .subscribeBy(OtpSendErrorHandler(this, resend), OtpTimerStarter(this, resend)))
            }
        }.onFailure {
            // Failed input fires the timeout event. On a first send it also marks the phone step
            // failed.
            otpTimeoutEvents.fire()
            if (!resend) {
                PhoneNumberTracking.step.setCompleted(u_2.f, false)
            }
        }
    }

    // ---- the sign-in sheet's names (LoginBottomSheetFragment and its handlers) ----

    /** The sign-in repository the code confirmation goes through. */
    val repository: app.feed.AuthRepository get() = userRepository()

    /** The country to start from: the device's region, else the flavor's country. */
    val countries: io.reactivex.rxjava3.core.Single<Country> = io.reactivex.rxjava3.core.Single.fromCallable {
        val locale = java.util.Locale.getDefault()
        se.velrivik.pitch.utils.FindCountryByCode(
            locale,
            locale.country.lowercase(locale),
            se.velrivik.pitch.utils.JuarezFlavor.countrySettings().code.lowercase(locale)
        )(Country.getAll(app).blockingGet())
    }

    /** True once the code has been sent (the code input shows), false at the number input. */
    val isOtpSent get() = sendingState

    /** Publishing false goes back from the code input to the number input. */
    val backEvent get() = sendingSubject

    val isCodeResent get() = otpSentEvents

    val isLoginSuccess get() = otpVerifiedEvents

    /** The sheet closes (nothing closes it from the view model yet). */
    val close = ItemModel<Unit>()

    val error get() = errorEvents

    /** The number does not pass the phone number check. */
    val wrongPhoneEvent get() = otpTimeoutEvents

    /** Whether the sheet goes to the PIN code entry at once: this device holds the user's PIN. */
    val showPinCodeEntry = kotlinx.coroutines.flow.MutableStateFlow(SignInSettings.getInstance(app).isPro.value)

    /** The ISO code of the country to start from; setting it selects that country. */
    val countryIso: androidx.lifecycle.LiveData<String?> = object : MutableLiveData<String?>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            val code = value ?: return
            putDisposable("countryIso", Country.getAll(app).subscribeOn(Schedulers.io()).subscribeBy(onSuccess = { countries ->
                countries.firstOrNull { it.code.equals(code, ignoreCase = true) }?.let { selectCountry(it) }
            }))
        }
    }

    /** The dial code of the country to start from. */
    val countryPhoneCode: androidx.lifecycle.LiveData<String?> = MutableLiveData<String?>()
}
