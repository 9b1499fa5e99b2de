package app.feed

import se.velrivik.pitch.model.entities.response.LikeResponse
import se.velrivik.pitch.model.entities.response.SocketResponse

/** The Gson type of the likes channel's "ok" reply: a socket response holding the item's likes. */
class ClubSocketResponseToken : wk.a_2<SocketResponse<LikeResponse>>()
