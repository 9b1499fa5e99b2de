package app.feed

import se.velrivik.pitch.model.entities.response.SocketError
import se.velrivik.pitch.model.entities.response.SocketResponse

/**
 * Its type is passed to Gson to parse a SocketResponse holding SocketError.
 */
class SocketErrorToken :
    wk.a_2<SocketResponse<SocketError>>()
