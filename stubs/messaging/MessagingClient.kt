// Stand-in for the support chat's messaging SDK client (not served): it keeps the signed-in user's token and opens no conversation.
package messaging

/** The support chat's client; [login] signs the app's user in with the token the backend gave. */
class MessagingClient private constructor() {

    /** The token of the signed-in user, or null before a login. */
    var userToken: String? = null
        private set

    fun login(userToken: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        if (userToken.isBlank()) {
            onFailure(IllegalArgumentException("userToken is blank"))
            return
        }
        this.userToken = userToken
        onSuccess()
    }

    companion object {
        @JvmStatic
        val instance = MessagingClient()
    }
}
