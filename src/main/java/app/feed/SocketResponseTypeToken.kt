package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse

/** The Gson type of the score predictor push's error reply: a socket response holding the error's data. */
class SocketResponseTypeToken : TypeToken<SocketResponse<MatchRepository.Data>>()
