/*
 * Captures SocketResponse<LikeResponse> as a full generic type so Gson can deserialize it despite
 * erasure.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.LikeResponse
import se.velrivik.pitch.model.entities.response.SocketResponse

class LikeResponseType : TypeToken<SocketResponse<LikeResponse>>()
