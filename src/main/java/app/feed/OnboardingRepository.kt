package app.feed

import app.api.ApiClient
import app.api.ClockSource

class OnboardingRepository(
        val api: ApiClient,
        val forzaApiWithoutApiUrl: ClockSource,
        userRepository: AuthRepository
) {

    /**
     * Stays null until the setter returned by onboard() runs.
     */
    var onboardingIdentifier: String? = null

    /**
     * Nothing changes here. The identifier is set only when the wrapped setter runs.
     */
    fun onboard(onboardingIdentifier: String): kw.h_2 {
        return kw.h_2(OnboardingIdentifierSetter(this, onboardingIdentifier))
    }

    enum class OnboardingType(val textValue: String) {
        DEFAULT("default"),
        WEB_USER("web_user"),
        WITH_PREMIUM("with_premium")
    }
}
