/*
 * OAuth event named OAuthLoginSuccess carrying the given provider.
 */
package onboarding.analytics

class OAuthLoginSuccessEvent(provider: String) : OAuthEvent("OAuthLoginSuccess", provider)
