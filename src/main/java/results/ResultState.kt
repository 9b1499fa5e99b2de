package results

/**
 * How a request to the server ended when it failed: the resource is gone, the user must sign in
 * first, the device is offline, or any other error (with its message).
 */
sealed class ResultState {

    abstract val error: Throwable

    class NotFound(override val error: Throwable) : ResultState()

    class SignInRequired(override val error: Throwable) : ResultState()

    class NoConnection(override val error: Throwable) : ResultState()

    class Error(val message: String?, override val error: Throwable) : ResultState()
}
