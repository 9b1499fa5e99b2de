package emailverification

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import livedata.ItemModel
import app.login.authRepository
import io.reactivex.rxkotlin.subscribeBy
import results.ResultState
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.InputValidator
import se.velrivik.pitch.utils.toMediaWrapper

class EmailVerificationViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Holds the current user's email as it was at creation; null when there is no user.
     */
    @JvmField val email = MutableLiveData(CurrentUser.getCurrentUser()?.email)
    @JvmField val emailInput = MutableLiveData<String>()
    @JvmField val emailValid = emailInput.map { input ->
        val currentEmail: String = CurrentUser.getCurrentUser()?.email ?: ""
        // Valid only when well-formed and not the current email; with no user, any
        // well-formed input passes.
        InputValidator.isValidEmail(input) && currentEmail != input
    }
    val dismissEvents = ItemModel<Any?>()
    val resultState = ItemModel<ResultState>()
    /**
     * Starts at INIT and replays the latest step to new subscribers.
     */
    val stepSubject = BehaviorSubject.createDefault(Step2.INIT)
    @JvmField val step = stepSubject.toMediaWrapper()
    /**
     * True for every step except CHANGE_MAIL.
     */
    val isInitStep = step.map { step -> step != Step2.CHANGE_MAIL }
    val resendSuccess = MutableLiveData(false)

    /** The send button shows while a new address is entered (the CHANGE_MAIL step). */
    @JvmField
    val sendButtonVisible: androidx.lifecycle.LiveData<Boolean> = step.map { it == Step2.CHANGE_MAIL }

    /** True while the new address is being saved. */
    @JvmField
    val loading = MutableLiveData(false)

    /** The user's repository (the sign-in repository), as the screen's binding names it. */
    val userRepository: app.feed.AuthRepository get() = authRepository

    /** Whether a new code was sent (resendSuccess), as the screen's binding observes it. */
    @JvmField
    val isSent: MutableLiveData<Boolean> = resendSuccess

    /** The code was accepted: the email is confirmed (or the new password set). */
    val confirmedEvent = ItemModel<Unit>()

    /** A new code has been mailed; the input is cleared for it. */
    val resentEvent = ItemModel<Unit>()

    /** What a code confirms on this screen (an EmailVerificationFragment.VerificationAction). */
    var feature: Any? = null
        private set

    /** The sign-in repository of the app's graph. */
    val authRepository: app.feed.AuthRepository get() = authRepository()

    /** Sets up the screen for [email]; [resend] mails a new code first. */
    fun initialize(email: String, feature: Any?, resend: Boolean) {
        this.email.postValue(email)
        this.feature = feature
        if (resend) {
            launchRequest("resend_code", authRepository.api.resendEmailCode(email)
                .doOnSubscribe(ResendSuccessHandler(viewModel = this))
                .doOnError { resendSuccess.postValue(false) }
                .subscribeBy(onError = ResendErrorHandler(this), onComplete = { resentEvent.postValue(Unit) }))
        }
    }

    /** Mails a new code to [email] when [resend] ([initialize] with the current feature); the user's id is not sent. */
    fun sendVerification(email: String, @Suppress("UNUSED_PARAMETER") userId: String?, resend: Boolean) =
        initialize(email, feature, resend)

    /** Confirms [email] with [code]; a wrong code shows its error. */
    fun confirmEmail(email: String, code: String) {
        launchRequest("confirm_email", authRepository.api.confirmEmail(email, code)
            .subscribeBy(onError = ErrorHandler(this), onComplete = { confirmedEvent.postValue(Unit) }))
    }

    enum class Step2(
        @StringRes val titleRes: Int,
    ) {
        INIT(R.string.title_verify_your_email),
        CHANGE_MAIL(R.string.title_change_email)
    }
}
