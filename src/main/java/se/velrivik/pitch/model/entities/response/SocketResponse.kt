package se.velrivik.pitch.model.entities.response

/** A socket reply's payload: the value the server sends under `response`. */
data class SocketResponse<T>(val response: T)
