package onboarding.analytics

/** The log-in with a social provider started. */
class OAuthLogInStartEvent(provider: String) : OAuthEvent("OAuthLoginStart", provider)

/** The provider's sign-in page opened in the browser. */
class OAuthLoginUrlOpenedEvent(provider: String) : OAuthEvent("OAuthLoginUrlOpened", provider)

/** The log-in with a social provider succeeded ([OAuthLoginSuccessEvent] under the keyboard's name). */
typealias OAuthLogInSuccessEvent = OAuthLoginSuccessEvent
