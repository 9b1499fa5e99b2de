package app.feed

import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

/**
 * The named subclass fixes SocketResponse<ClubSocketConfig> as its generic supertype argument.
 */
class ClubSocketConfigToken : wk.a_2<SocketResponse<ClubSocketConfig>>()
