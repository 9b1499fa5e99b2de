/*
 * Drives email and password login. The two fields feed a validator that gates login. On success,
 * login saves the returned tokens under the shared session lock, fetches the feed list, loads the
 * current user and posts the mapped status. A failure of the first request posts a localized
 * mismatch message, while a failure of the follow-up chain is only logged. Both requests are
 * tracked under their own keys.
 */
package app.login

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.feed.UserStatusMapper
import app.lifecycle.ItemModel
import io.reactivex.rxkotlin.subscribeBy
import kotlin.concurrent.withLock
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.EmailSessionRequest
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.CombinedLiveData
import se.velrivik.pitch.utils.appLogger
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.sessionLock

class EmailLoginViewModel(app: Application) : BaseViewModel(app) {

    /**
     * True only when the email is non-empty and matches the address pattern and the password is
     * non-empty; a null password fails through the == true check.
     */
    private object LoginFormValidator : (String?, String?) -> Boolean {
        override fun invoke(email: String?, password: String?) =
            !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()
                    && password?.isNotEmpty() == true
    }

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val canLogin = CombinedLiveData<String, String, Boolean>(email, password, LoginFormValidator)
    val errorMessage = MutableLiveData<String>()
    val userStatus = ItemModel<UserStatus>()
    val isLoading = MutableLiveData<Boolean>(false)

    /** The password field's show/hide toggle: the same LiveData the email login screen observes as [isLoading]. */
    val passwordVisible: MutableLiveData<Boolean> get() = isLoading

    fun login() {
        logger.verboseLogger.info("Login to account: ${email.value}")
        // Nothing is sent unless the combined validator last reported true; clearing the error
        // first removes a message left by an earlier failed attempt.
        if (canLogin.value == true) {
            errorMessage.postValue(null)
            val repository = authRepository()
            val request = EmailSessionRequest(email.value!!, password.value!!)

            track("email_login", repository.api.emailAuthorization(request).subscribeBy(onError = {
                appLogger.error("Email Login Error ${(it.message ?: "Empty Body")}", it)
                errorMessage.postValue(getApplication<Application>().getString(R.string.onboarding_email_password_dont_match))
            }, onSuccess = {
                sessionLock.withLock {
                    // Saving the tokens and starting the reload both run while sessionLock is
                    // held.
                    authRepository().saveTokens(it.token, it.refreshToken)
                    // andThen starts the user load only after the feed fetch completes;
                    // UserStatusObserver then posts the mapped status to userStatus.
                    val loadFeedChain = authRepository().fetchFeedList()
                        .andThen(CurrentUser.loadUser().map(UserStatusMapper))
                    track("refresh_user", loadFeedChain.subscribeBy(onError = {
                        appLogger.error("Refresh User Error ${(it.message ?: "Empty Body")}", it)
                    }, onSuccess = UserStatusObserver(this)))
                }

            }))
        }
    }
}
