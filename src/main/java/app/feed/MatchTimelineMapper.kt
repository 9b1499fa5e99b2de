package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse

/** The match's timeline entries out of the backend's response. */
class MatchTimelineMapper : (DataResponse<Any>) -> List<Any> {
    override fun invoke(response: DataResponse<Any>): List<Any> = response.data

    companion object {
        val INSTANCE = MatchTimelineMapper()
    }
}
