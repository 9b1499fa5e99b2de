package predictor

import app.di.appGraph
import app.leaderboards.LeaderboardsRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph).

/** The score predictor's repository. */
fun BaseViewModel.scorePredictorRepository(): LeaderboardsRepository =
    LeaderboardsRepository(appGraph().createApiClient(), "score_predictor")
