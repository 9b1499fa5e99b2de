package app.feed

import se.velrivik.pitch.model.entities.response.UserStatus

object StatusToBlockedFlag : (Any?) -> Boolean {
    /** Second step of the blocked-user check: true only for a blocked status. */
    override fun invoke(status: Any?) = status == UserStatus.BLOCKED
}
