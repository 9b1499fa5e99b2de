package se.velrivik.pitch.model.entities.response

import se.velrivik.pitch.model.ForzaException

/**
 * The error reply of a socket channel push (SocketResponse.response); [reason] is what the reply
 * said, and [error] is it as the exception the waiting stream fails with.
 */
data class SocketError(val reason: String?) {
    val error: Throwable get() = ForzaException(reason ?: "", -1)
}
