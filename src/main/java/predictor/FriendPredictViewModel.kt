package predictor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.leaderboards.LeaderboardsRepository
import app.state.ContentState
import app.state.EmptyState
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction
import se.velrivik.pitch.utils.BaseViewModel

/**
 * A user's score prediction for a match, as a friend's prediction screen shows it: [prediction]
 * once it has loaded, [predictionState] the state of its load.
 */
class FriendPredictViewModel(app: Application) : BaseViewModel(app) {

    val prediction = MutableLiveData<ScorePredictorPrediction>()

    val predictionState = MutableLiveData<ContentState>(EmptyState.loading)

    /** The score predictor's calls. */
    val predictionRepository: LeaderboardsRepository by lazy { scorePredictorRepository() }
}
