package app.feed

import se.velrivik.pitch.model.entities.response.SocketResponse

/**
 * The subclass keeps the data payload response type in its superclass for runtime lookup.
 */
class SocketDataResponseType : wk.a_2<SocketResponse<MatchRepository.DataPayload>>()
