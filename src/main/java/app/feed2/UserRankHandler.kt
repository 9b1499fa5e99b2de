/*
 * Posts each received score predictor user rank into the view model's predictionRank live data.
 */
package app.feed2

import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorUserRank

class UserRankHandler(private val viewModel: MatchDetailsViewModel) : Function1<ScorePredictorUserRank, Unit> {

    override fun invoke(it: ScorePredictorUserRank) {
        viewModel.predictionRank.postValue(it)
    }
}
