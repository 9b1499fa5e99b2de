package app.config

/**
 * What the onboarding's premium step does when the user goes on: start the in-app subscription,
 * open the club's premium page, or first verify the user's email address.
 */
sealed class PremiumAction {
    object Subscribe : PremiumAction()

    /** Opens [url] in a custom tab. */
    data class OpenUrl(val url: String) : PremiumAction()

    object VerifyEmail : PremiumAction()
}
