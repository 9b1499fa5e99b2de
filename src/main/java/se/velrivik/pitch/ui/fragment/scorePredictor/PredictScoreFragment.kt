/*
 * Sets up a score picker limited to 0–9 and wires it to the prediction flow. Each wheel change
 * goes to ScorePickerListener together with this fragment. The fragment then reacts to the view
 * model through three observers: ScoreStateObserver gets the binding and the fragment, while
 * ErrorStateObserver and CloseStateObserver get the fragment only. The view model belongs to the
 * parent fragment, so score state is shared with everything else under that parent.
 */
package se.velrivik.pitch.ui.fragment.scorePredictor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.PredictScoreBinding
import app.feed2.MatchCommentsViewModel
import app.starting11.PartnerLogosViewModel
import predictor.PredictViewModel
import predictscore.CloseStateObserver
import predictscore.ErrorStateObserver
import predictscore.PredictScoreFragmentArgs
import predictscore.ScorePickerListener
import predictscore.ScoreStateObserver
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

class PredictScoreFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_predict_score) {

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment, so it
     * must always be used as a child fragment.
     */
    val predictViewModel: PredictViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val pitchViewModel: MatchCommentsViewModel by activityViewModels()
    @JvmField val userViewModel: Lazy<PartnerLogosViewModel> = activityViewModels()
    @JvmField val navArgs: Lazy<PredictScoreFragmentArgs> = navArgs()
    private val digits: ArrayList<String> = (0..9).mapTo(arrayListOf()) { it.toString() }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast only succeeds because the layout is fixed in the constructor; pointing to a
        // different layout would throw ClassCastException here.
        val predictScoreBinding = binding as PredictScoreBinding

        predictScoreBinding.scorePicker.run {
            minValue = 0
            maxValue = 9
            // Without wrapping, scrolling stops at 0 and 9 instead of jumping from 9 back to 0.
            wrapSelectorWheel = false
            setOnValueChangedListener(ScorePickerListener(this@PredictScoreFragment))
        }

        predictViewModel.scoreState.observeOnFragment(this, ScoreStateObserver(predictScoreBinding, this))

        predictViewModel.errorState.observeOnFragment(this, ErrorStateObserver(this))

        predictViewModel.closeState.observeOnFragment(this, CloseStateObserver(this))
    }

    companion object {
        const val INITIAL_SCORE = 0
    }
}
