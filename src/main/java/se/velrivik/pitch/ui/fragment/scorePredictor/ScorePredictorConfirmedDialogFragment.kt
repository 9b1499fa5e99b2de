/*
 * Shows a confirmation dialog whose content comes from a data-bound layout. The fragment passes
 * itself into the binding, so layout expressions can reach viewModel, which is the activity-scoped
 * PartnerLogosViewModel.
 */
package se.velrivik.pitch.ui.fragment.scorePredictor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding.ScorePredictorConfirmedBinding
import app.starting11.PartnerLogosViewModel
import se.velrivik.pitch.juarez.R

class ScorePredictorConfirmedDialogFragment : DialogFragment() {

    val viewModel: PartnerLogosViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is embedded as a plain view, and then this step is
        // skipped.
        dialog?.run {
            // A transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // attachToParent is false because the dialog attaches the returned root itself.
        val binding = DataBindingUtil.inflate<ScorePredictorConfirmedBinding>(inflater, R.layout.dialog_score_predictor_confirmed, container, false, null)
        // Binds this fragment to the layout's data binding variable
        binding.setVariable(62, this)
        return binding.root
    }

}
