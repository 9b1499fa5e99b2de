/*
 * Builds a Completable that, when subscribed, saves the token through a type-0 TaskRunnable and
 * then runs CurrentUser's user subscription.
 */
package app.feed

import io.reactivex.Completable
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.AuthToken

class AuthTokenHandler (private val repository: CredentialsRepository) : (AuthToken) -> Completable {
    /**
     * createUserSubscription() is called while invoke builds the chain, but its Completable is
     * only subscribed after the token save completes.
     */
    override fun invoke(token: AuthToken): Completable = Completable.fromAction(TaskRunnable(0, repository, token))
        .andThen(CurrentUser.createUserSubscription())
}
