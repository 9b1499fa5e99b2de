package app.feed

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.Tokens
import se.velrivik.pitch.model.entities.response.User

class SessionUserConsumer(private val repository: AuthRepository) : (Pair<Any?, Tokens>) -> Unit {
    /** Stores the new session's tokens, then makes its user the current one when it came along. */
    override fun invoke(session: Pair<Any?, Tokens>) {
        repository.saveToken(AuthToken(session.second.access, session.second.refresh))
        (session.first as? User)?.let { CurrentUser.setUser(it) }
    }
}
