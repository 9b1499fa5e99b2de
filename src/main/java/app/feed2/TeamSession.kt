package app.feed2

import app.feed.TeamMatchesRepository
import se.velrivik.pitch.utils.BaseViewModel

/** The data of the club's team that its screens share: its football matches and its league tables. */
class TeamSession(val teamMatches: TeamMatchesRepository, val tables: TableRepository) {

    /** The load of the team's matches (its loading flag, error and setLoading), under the name the loading state screen reads. */
    val h: TeamMatchesRepository get() = teamMatches

    /** The league tables as they come. */
    val tableState: io.reactivex.Observable<List<se.velrivik.pitch.model.entities.team.Table>> get() = tables.observeTables()
}

private var session: Pair<android.app.Application, TeamSession>? = null

/** The club's team data, one for the app (the application it was made for), on the team's api. */
val BaseViewModel.sessionHolder: TeamSession
    get() = synchronized(TeamSession::class.java) {
        session?.takeIf { it.first === getApplication<android.app.Application>() }?.second
            ?: TeamSession(TeamMatchesRepository(teamsRepository().apiWithTeamSlug), repositories().tableRepository).also { session = getApplication<android.app.Application>() to it }
    }

/** The team data that a screen's model follows ([sessionHolder]). */
fun BaseViewModel.parent(): TeamSession = sessionHolder

/** Whether a match card is the first of the matches to come or live (the card then shows the score predictor). */
typealias Position = Boolean

/** Logs a comment the fixtures posted. */
class FixturesCommentSentLogger(private val viewModel: FixturesViewModel) : (se.velrivik.pitch.model.entities.response.Comment) -> Unit {
    override fun invoke(comment: se.velrivik.pitch.model.entities.response.Comment) {
        viewModel.logger().info.log("Comment sent successfully")
    }
}
