package app.feed2

import app.feed.TeamMatchesRepository
import se.velrivik.pitch.utils.BaseViewModel

/** The data of the club's team that its screens share: its football matches. */
class TeamSession(val teamMatches: TeamMatchesRepository)

private var session: Pair<android.app.Application, TeamSession>? = null

/** The club's team data, one for the app (the application it was made for), on the team's api. */
val BaseViewModel.sessionHolder: TeamSession
    get() = synchronized(TeamSession::class.java) {
        session?.takeIf { it.first === getApplication<android.app.Application>() }?.second
            ?: TeamSession(TeamMatchesRepository(teamsRepository().apiWithTeamSlug)).also { session = getApplication<android.app.Application>() to it }
    }

/** Whether a match card is the first of the matches to come or live (the card then shows the score predictor). */
typealias Position = Boolean

/** Logs a comment the fixtures posted. */
class FixturesCommentSentLogger(private val viewModel: FixturesViewModel) : (se.velrivik.pitch.model.entities.response.Comment) -> Unit {
    override fun invoke(comment: se.velrivik.pitch.model.entities.response.Comment) {
        viewModel.logger().info.log("Comment sent successfully")
    }
}
