package app.items

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties

/** The club message builder's default filter: every comment is taken. */
object DefaultCommentFilter : (Comment) -> Boolean {
    override fun invoke(comment: Comment): Boolean = true
}

/** The penalty shootout builder's default filter: every item is taken. */
object DefaultMatchPenaltiesFilter : (MatchPenalties) -> Boolean {
    override fun invoke(penalties: MatchPenalties): Boolean = true
}

/** The score predictor builder's default filter: every prediction is taken. */
object DefaultScorePredictorFilter : (ScorePredictorPrediction) -> Boolean {
    override fun invoke(prediction: ScorePredictorPrediction): Boolean = true
}

/** The penalty shootout builder's default binding handler; it does nothing. */
object NoOpPenaltiesBindingHandler : (ViewDataBinding, MatchPenalties, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, penalties: MatchPenalties, position: Int, itemCount: Int) {
    }
}

/** The score predictor builder's default binding handler; it does nothing. */
object NoOpScorePredictorBindingHandler : (ViewDataBinding, ScorePredictorPrediction, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, prediction: ScorePredictorPrediction, position: Int, itemCount: Int) {
    }
}
