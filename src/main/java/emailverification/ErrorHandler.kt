/*
 * Maps a failed email-verification request to a ResultState and posts it to the view model's
 * resultState, so the screen can react by kind of error rather than by raw exception. confirmEmail
 * uses it as the onError handler of its request.
 */
package emailverification

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import results.ResultState
import se.velrivik.pitch.model.ForzaException

internal class ErrorHandler(
    private val viewModel: EmailVerificationViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val result: ResultState = when (error) {
            is ForzaException -> {
                // Order matters here: a 404 becomes NotFound even when its errorType is
                // sign_in_required.
                when {
                    error.code == 404 -> {
                        ResultState.NotFound(error)
                    }
                    error.errorType == "sign_in_required" -> {
                        ResultState.SignInRequired(error)
                    }
                    else -> {
                        ResultState.Error(error.localizedMessage, error)
                    }
                }
            }
            is SocketTimeoutException,
            is UnknownHostException,
            -> {
                // Timeouts and hosts that cannot be resolved both count as no connection.
                ResultState.NoConnection(error)
            }
            else -> {
                ResultState.Error(error.localizedMessage, error)
            }
        }
        viewModel.resultState.postValue(result)
    }
}
