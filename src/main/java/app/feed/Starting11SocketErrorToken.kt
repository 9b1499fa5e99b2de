/*
 * Gson type token for SocketResponse<Starting11SocketError>, used by SocketEmitterAction's error
 * branch to parse payloads.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.Starting11SocketError

class Starting11SocketErrorToken :
    TypeToken<SocketResponse<Starting11SocketError>>()
