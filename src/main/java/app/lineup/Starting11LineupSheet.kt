/*
 * Bottom sheet that draws a starting-eleven formation. When its dialog is created, it asks the
 * activity-scoped lineupViewModel to load a formation from its arguments. Once the view exists,
 * each formation emitted by formationRelay is drawn into the field view and copied into
 * dreamTeamViewModel. Starting11Formation.cleanupFormations runs when the view is destroyed.
 */
package app.lineup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheet
import app.databinding.CommonBinding
import app.feed2.MatchCommentsViewModel
import app.starting11.PartnerLogosViewModel
import app.starting11.Starting11FormationViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView
import se.velrivik.pitch.utils.observeOnFragment

class Starting11LineupSheet : BaseBottomSheet<CommonBinding>(
    R.layout.bottom_sheet_s11_shared
) {
    /**
     * Scoped to the activity, so the loaded formation is shared with other fragments of the same
     * activity.
     */
    private val lineupViewModel: MatchCommentsViewModel by activityViewModels()
    val fieldViewModel = viewModels<PartnerLogosViewModel>()

    /** Holds the lineup the sheet shows, which the sheet's button saves as the fan's squad. */
    val dreamTeamViewModel = viewModels<Starting11FormationViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            val matchId = it.getLong("arg_match_id")
            // Loading is skipped if the user id or API variant argument is missing; a missing
            // match id reads as 0.
            val userId = it.getString("arg_user_id") ?: return@let
            val apiVariant = it.getString("arg_api_variant") ?: return@let

            lineupViewModel.loadFormation(matchId, userId, apiVariant)
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun isFullHeight(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        Starting11Formation.cleanupFormations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lineupViewModel.formationRelay.observeOnFragment(this) { formation ->
            view.findViewById<Starting11FieldView>(R.id.formation)
                .setFormation(formation, false)
            dreamTeamViewModel.value.formation.value = formation
        }
    }
}
