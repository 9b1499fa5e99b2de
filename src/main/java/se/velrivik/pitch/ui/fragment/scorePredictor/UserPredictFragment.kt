/*
 * Displays another user's score prediction for a match. Navigation args supply matchId and userId.
 * When the binding is created, the prediction is fetched through the repository API and mapped
 * with ScorePredictionMapper. Success goes to UserPredictionConsumer and errors go to
 * PredictionErrorHandler, both of which receive the view model. The subscription is stored on the
 * view model under a fixed key. FriendPredictionObserver then reacts to predictionState.
 */
package se.velrivik.pitch.ui.fragment.scorePredictor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import predictor.FriendPredictViewModel
import predictor.PredictionErrorHandler
import predictor.UserPredictionConsumer
import predictscore.FriendPredictionObserver
import predictscore.UserPredictFragmentArgs
import app.feed.ScorePredictionMapper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

class UserPredictFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_predict_score_friend) {

    /**
     * This view model is scoped to the parent fragment, so siblings under that parent share the
     * same prediction state.
     */
    val predictViewModel: FriendPredictViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val args: UserPredictFragmentArgs by navArgs()
    /**
     * This is evaluated once, on first access, so a later change of the current user is not
     * reflected.
     */
    val isCurrentUser = lazy { args.userId == CurrentUser.getCurrentUser()?.id }

    /** The view model and the arguments as the screen's binding reads them (lazily). */
    val friendPredictViewModel: Lazy<FriendPredictViewModel> = lazy { predictViewModel }
    val navArgs: Lazy<UserPredictFragmentArgs> = lazy { args }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val viewModel = predictViewModel
        val predictArgs = args
        val userId = args.userId
        // Loads the selected user's prediction for the match
        viewModel.putDisposable(
            "get_user_prediction",
            viewModel.predictionRepository.api.getUserPrediction(predictArgs.matchId, userId)
                .map(ScorePredictionMapper)
                .doOnSuccess(UserPredictionConsumer(viewModel))
                .doOnError(PredictionErrorHandler(viewModel))
                .subscribe()
        )
        // The observer is registered after the request has started.
        predictViewModel.predictionState.observeOnFragment(this, FriendPredictionObserver(this))
    }
}
