package main

import android.app.Application
import android.net.Uri
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPreferences
import com.google.firebase.messaging.FirebaseMessaging
import deeplink.OnboardingDeepLink
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pending.PendingEventStore
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.logger

/**
 * The main activity's state: the deep links waiting to be opened (content links and onboarding
 * links apart), the app's stored settings, and the requests the activity navigates on.
 */
class MainViewModel(app: Application, private val pendingEvents: PendingEventStore) : BaseViewModel(app) {

    /** A link to open; apiVariant is the slug of the team whose content it opens. */
    data class DeepLink(val uri: Uri, val isPremium: Boolean, val apiVariant: String?)

    /** The link waiting to be opened; content is null once it was opened. */
    data class DeepLinkEvent(val content: DeepLink?)

    val deepLinks = MutableLiveData<DeepLinkEvent>()

    val onboardingDeepLinks = MutableLiveData<DeepLinkEvent>()

    val preferences: AppPreferences get() = AppPreferences.getInstance(getApplication())

    /** Leave onboarding as skipped. */
    val skipOnboardingEvent = MutableLiveData<Unit>()

    /** Ask the user to create a PIN code. */
    val createPinCodeEvent = MutableLiveData<Unit>()

    /** Offer biometric login. */
    val enableBiometricEvent = MutableLiveData<Unit>()

    /**
     * Holds the link until the activity opens it: links whose authority names an onboarding link
     * go to [onboardingDeepLinks], all others to [deepLinks].
     */
    fun handleDeepLink(uri: Uri, isPremium: Boolean, apiVariant: String?) {
        val event = DeepLinkEvent(DeepLink(uri, isPremium, apiVariant))
        if (OnboardingDeepLink.values().any { it.name == uri.authority }) {
            onboardingDeepLinks.postValue(event)
        } else {
            deepLinks.postValue(event)
        }
    }

    /** Drops the link once opened, so it is not opened again when the screen comes back. */
    fun onDeepLinkConsumed(uri: Uri) {
        listOf(deepLinks, onboardingDeepLinks).forEach { links ->
            if (links.value?.content?.uri == uri) links.value = DeepLinkEvent(null)
        }
    }

    /** The shares waiting for the share sheet's result. */
    fun pendingEventHandler(): PendingEventStore = pendingEvents

    private val playerState = PlayerState()

    /** What the app's players follow of the window, kept current by the activity. */
    fun player(): PlayerState = playerState

    /** Biometric login can be offered where the device has a strong biometric enrolled. */
    class BiometricSettings(val enabled: Boolean)

    fun biometricSettings(): BiometricSettings = BiometricSettings(
        BiometricManager.from(getApplication()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
    )

    /** Registers this install's Firebase push token with the backend for the user. */
    fun registerPushToken(user: User): Completable =
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                if (token != null) emitter.onSuccess(token)
                else emitter.tryOnError(task.exception ?: IllegalStateException("No push token for user ${user.id}"))
            }
        }.flatMapCompletable { token ->
            Completable.create { emitter ->
                val request = CurrentUser.api.registerPush(RegisterPushRequest(token))
                    .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
                emitter.setCancellable { request.dispose() }
            }
        }

    fun onPushRegistered() {
        logger(this).debug.log("Push token registered")
    }

    fun onPushRegistrationError(error: Throwable) {
        logger(this).warn.log("Push token registration failed: $error")
    }
}
