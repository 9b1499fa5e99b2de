package app.feed

import se.velrivik.pitch.model.entities.response.LikeResponse
import se.velrivik.pitch.model.entities.response.SocketResponse

/**
 * The subclass keeps SocketResponse<LikeResponse> in its generic superclass for reflective lookup
 * at runtime.
 */
class LikeResponseType : wk.a_2<SocketResponse<LikeResponse>>()
