package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

/** The Gson type of the club channel's join payload: a socket response holding the club's config. */
class ClubSocketConfigResponseType : TypeToken<SocketResponse<ClubSocketConfig>>()
