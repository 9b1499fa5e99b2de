package app.feed2

import app.feed.TeamMatchesRepository
import se.velrivik.pitch.utils.BaseViewModel

/** The data of the club's team that its screens share: its football matches. */
class TeamSession(val teamMatches: TeamMatchesRepository)

private var session: TeamSession? = null

/** The club's team data, one for the app, on the team's api. */
val BaseViewModel.sessionHolder: TeamSession
    get() = session ?: synchronized(TeamSession::class.java) {
        session ?: TeamSession(TeamMatchesRepository(teamsRepository().apiWithTeamSlug)).also { session = it }
    }

/** Whether a match card is the first of the matches to come or live (the card then shows the score predictor). */
typealias Position = Boolean

/** Logs a comment the fixtures posted. */
class FixturesCommentSentLogger(private val viewModel: FixturesViewModel) : (se.velrivik.pitch.model.entities.response.Comment) -> Unit {
    override fun invoke(comment: se.velrivik.pitch.model.entities.response.Comment) {
        viewModel.logger().info.log("Comment sent successfully")
    }
}
