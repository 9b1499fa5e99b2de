package app.suppliers

import app.feed.AuthRepository
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User

/** Supplies the repository's current user; fails when no user is signed in. */
class RepositorySupplier(private val repository: AuthRepository, private val kind: Int) : SingleOnSubscribe<User> {
    override fun subscribe(emitter: SingleEmitter<User>) {
        val user = CurrentUser.getCurrentUser()
        if (user != null) emitter.onSuccess(user) else emitter.onError(NoSuchElementException("No current user"))
    }
}
