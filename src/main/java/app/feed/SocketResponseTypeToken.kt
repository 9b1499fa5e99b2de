package app.feed

import se.velrivik.pitch.model.entities.response.SocketResponse

/** The Gson type of the score predictor push's error reply: a socket response holding the error's data. */
class SocketResponseTypeToken : wk.a_2<SocketResponse<MatchRepository.Data>>()
