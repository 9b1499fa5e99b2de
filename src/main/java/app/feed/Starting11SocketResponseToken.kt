/*
 * Gson type token that keeps the Starting11SocketResponse parameter, so Gson can build the nested
 * payload inside SocketResponse.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.Starting11SocketResponse

class Starting11SocketResponseToken :
    TypeToken<SocketResponse<Starting11SocketResponse>>()
