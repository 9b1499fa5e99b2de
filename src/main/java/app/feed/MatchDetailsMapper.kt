package app.feed

import se.velrivik.pitch.model.entities.response.SimpleResponse
import stats.MatchInfo

/** The match's details out of the backend's response; an empty response gives empty details. */
class MatchDetailsMapper : (SimpleResponse<MatchInfo>) -> MatchInfo {
    override fun invoke(response: SimpleResponse<MatchInfo>): MatchInfo = response.data ?: MatchInfo()

    companion object {
        val INSTANCE = MatchDetailsMapper()
    }
}
