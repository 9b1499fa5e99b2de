package app.feed2

import app.feed.BasketballRepository
import se.velrivik.pitch.utils.BaseViewModel

private var basketball: BasketballRepository? = null

/** The club's basketball team ([BasketballRepository]): one for the app, on the team's api. */
val BaseViewModel.teamsRepository: BasketballRepository
    get() = basketball ?: synchronized(BasketballRepository::class.java) {
        basketball ?: BasketballRepository(teamsRepository().apiWithTeamSlug).also { basketball = it }
    }

/** The club's basketball team, as the basketball tables read it. */
val BaseViewModel.basketballRepository: BasketballRepository get() = teamsRepository

/** Whether the team overviews hide their competition content (fixtures and tables). */
fun se.velrivik.pitch.utils.FeatureFlags.hideCompetitionContent(): Boolean =
    getSetting(app.featureflags.HideCompetitionContentFlag) as Boolean
