/*
 * Shows the lineup-confirmed dialog by inflating its data-binding layout and binding the fragment
 * itself as a layout variable, so the layout can read partner. The logo comes from a view model
 * scoped to the activity, so partner holds whatever value other screens of that activity have put
 * into starterLogoUrl.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import args.Starting11LineupConfirmedDialogFragmentArgs
import app.databinding.LineupConfirmedDialogBinding
import se.velrivik.pitch.juarez.R
import app.starting11.PartnerLogosViewModel

class Starting11LineupConfirmedDialogFragment : DialogFragment() {
    private val viewModel: PartnerLogosViewModel by activityViewModels()
    private val navArgs by navArgs<Starting11LineupConfirmedDialogFragmentArgs>()

    /** The starting eleven partner's logo, which the dialog shows. */
    val partner: String? get() = viewModel.starterLogoUrl.value
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame. When dialog is null, the safe calls skip this step.
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        return DataBindingUtil.inflate<LineupConfirmedDialogBinding>(
            inflater,
            R.layout.dialog_s11_lineup_confirmed,
            container,
            false,
        ).apply {
            // Binds this fragment under variable 62, the same id that
            // BasketballFixturesResultsFragment gives as instanceVariableId.
            setVariable(62, this@Starting11LineupConfirmedDialogFragment)
        }.root
    }
}
