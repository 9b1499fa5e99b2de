package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketError
import se.velrivik.pitch.model.entities.response.SocketResponse

/**
 * Its type is passed to Gson to parse a SocketResponse holding SocketError.
 */
class SocketErrorToken :
    TypeToken<SocketResponse<SocketError>>()
