package se.velrivik.pitch.model.entities.response

/**
 * The likes channel refused a like or unlike; [reason] is what its error reply said. A
 * "wrong_state" refusal means the item was already in the state asked for, so the caller reads the
 * like again before toggling.
 */
class ToggleLikeError(val reason: String?) : Exception("Toggle like failed: $reason") {
    fun wrongStateError(): Boolean = reason == WRONG_STATE

    companion object {
        const val WRONG_STATE = "wrong_state"
    }
}
