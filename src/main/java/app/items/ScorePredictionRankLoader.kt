/*
 * When a revealed score prediction arrives, builds a request for the user updates of the current
 * match's tournament for the configured team. A rank handler bound to the fragment's view model
 * consumes the response. The request, reduced by ignoreElement(), is passed to the view model's
 * errorRelay under a named key.
 */
package app.items

import app.chat.FunctionConsumer
import app.feed2.UserRankHandler
import app.requests.UserUpdateRequest
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction
import se.velrivik.pitch.utils.AppFlavor

class ScorePredictionRankLoader(
    private val fragment: ClubCommentsFragment
) : (ScorePredictorPrediction?) -> Unit {
    override fun invoke(prediction: ScorePredictorPrediction?) {
        // A null or unrevealed prediction does nothing, and neither does a current match that is
        // missing or has no tournament id.
        prediction?.takeIf { p -> p.isRevealed }?.let {
            with(fragment.viewModel) {
                // The match is read once, when the prediction arrives, not when the request
                // completes.
                currentMatch.value
                    ?.tournamentId
                    ?.let { tournamentId ->
                        errorRelay(
                            "get_score_prediction_user_rank",
                            UserUpdateRequest(
                                repository().api.getUserUpdates(AppFlavor.config.teamId(), tournamentId),
                                FunctionConsumer(3, UserRankHandler(this))
                            ).ignoreElement()
                        )
                    }
            }
        }
    }
}
