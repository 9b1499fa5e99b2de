/*
 * OAuth event named OAuthSignUpSuccess carrying the given provider.
 */
package onboarding.analytics

class OAuthSignUpSuccessEvent(provider: String) : OAuthEvent("OAuthSignUpSuccess", provider)
