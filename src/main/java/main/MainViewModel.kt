package main

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPreferences
import deeplink.OnboardingDeepLink
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The main activity's state: the deep links waiting to be opened (content links and onboarding
 * links apart), the app's stored settings, and the requests the activity navigates on.
 */
class MainViewModel(app: Application) : BaseViewModel(app) {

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
}
