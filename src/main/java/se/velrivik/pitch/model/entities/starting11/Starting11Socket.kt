package se.velrivik.pitch.model.entities.starting11

/** The request of the match channel's starting eleven and score predictor pushes: the match it is about. */
data class SocketStarting11Request(val matchId: Long)

/** The match channel's answer to a starting eleven push. */
class Starting11SocketResponse

/**
 * The match channel's error answer to a starting eleven push: its [message] and the kind of
 * error ([type]; none or "general": the push failed as a whole).
 */
data class Starting11SocketError(val message: String? = null, val type: String? = null) {

    fun errorType(): ErrorType = if (type == null || type == ErrorType.GENERAL.key) ErrorType.GENERAL else ErrorType.SPECIFIC

    /** Whether the error failed the push as a whole ([isGeneral]) or only one of its parts. */
    enum class ErrorType(val key: String?, val isGeneral: Boolean) {
        GENERAL("general", true),
        SPECIFIC(null, false),
    }
}
