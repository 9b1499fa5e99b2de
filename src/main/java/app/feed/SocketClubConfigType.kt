package app.feed

import se.velrivik.pitch.model.entities.response.SocketResponse

/**
 * The subclass keeps the config payload response type in its superclass for runtime lookup.
 */
class SocketClubConfigType : wk.a_2<SocketResponse<MatchRepository.ConfigPayload>>()
