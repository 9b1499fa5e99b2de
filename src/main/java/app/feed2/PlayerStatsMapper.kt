package app.feed2

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.social.Question

/** The man-of-the-match votes among a page of a match's questions (StatsLoadTask reveals them). */
object PlayerStatsMapper : (DataResponse<Question>) -> List<ManOfMatch> {
    override fun invoke(page: DataResponse<Question>): List<ManOfMatch> = page.data.filterIsInstance<ManOfMatch>()
}
