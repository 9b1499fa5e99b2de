/*
 * Ignores its Long input and requests a token for userId, using the currently provided access
 * token.
 */
package app.feed

internal class UserTokenFetcher(private val owner: CredentialsRepository, private val userId: String) :
    (Long) -> Any? {
    override fun invoke(it: Long) = owner.api.fetchToken(owner.tokenProvider.accessToken(), userId).m()
}
