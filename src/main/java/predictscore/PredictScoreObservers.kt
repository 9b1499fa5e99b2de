package predictscore

import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import app.databinding.PredictScoreBinding
import se.velrivik.pitch.ui.fragment.scorePredictor.PredictScoreFragment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToast

/** A turn of the score picker picks that score for the team of the current step. */
class ScorePickerListener(private val fragment: PredictScoreFragment) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        fragment.predictViewModel.pickScore(newVal)
    }
}

/** The picker shows the score of the current step. */
class ScoreStateObserver(private val binding: PredictScoreBinding, private val fragment: PredictScoreFragment) : (Int) -> Unit {
    override fun invoke(score: Int) {
        if (binding.scorePicker.value != score) binding.scorePicker.value = score
    }
}

/** A failed confirmation is told in a toast. */
class ErrorStateObserver(private val fragment: PredictScoreFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.context?.let { showToast(1, it, getErrorMessage(it, error)) }
    }
}

/** The end of the prediction closes the screen. */
class CloseStateObserver(private val fragment: PredictScoreFragment) : (Boolean) -> Unit {
    override fun invoke(close: Boolean) {
        if (close) fragment.findNavController().popBackStack()
    }
}
