/*
 * Wraps saving the confirmed sign-in's tokens in a Completable, so nothing is stored until the
 * caller subscribes.
 */
package repository

import app.feed.AuthRepository
import io.reactivex.Completable
import se.velrivik.pitch.model.entities.response.AuthToken

/** Stores the tokens of the signed-in user. */
class ConfirmPhoneResultHandler(private val repository: AuthRepository) : (AuthToken) -> Completable {
    override fun invoke(token: AuthToken): Completable = Completable.fromAction { repository.saveToken(token) }
}
