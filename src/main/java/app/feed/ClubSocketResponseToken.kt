package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.LikeResponse
import se.velrivik.pitch.model.entities.response.SocketResponse

/** The Gson type of the likes channel's "ok" reply: a socket response holding the item's likes. */
class ClubSocketResponseToken : TypeToken<SocketResponse<LikeResponse>>()
