/*
 * OAuth event named OAuthSignUpStart carrying the given provider.
 */
package onboarding.analytics

class OAuthSignUpStartEvent(provider: String) : OAuthEvent("OAuthSignUpStart", provider)
