package se.velrivik.pitch.model.entities.chat.response

/**
 * The server's answer to a chat move: the steps to show next (the last one is the active step)
 * and, after a sign-up step, the user's new session [token].
 */
data class ChatActiveStep(
    val token: String? = null,
    val fullStepsList: List<ChatStep> = emptyList()
)
