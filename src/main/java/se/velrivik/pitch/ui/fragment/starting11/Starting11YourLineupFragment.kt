/*
 * Shows a Starting 11 lineup result from navigation arguments and the activity-scoped
 * MatchCommentsViewModel. When the binding is created, it asks the view model to load the
 * formation and the match score for the argument's matchId, and it skips both loads when no user
 * id is known. Once the view exists, each formation that formationRelay emits is drawn into the
 * formation field view. Destroying the view calls Starting11Formation.cleanupFormations.
 */
package se.velrivik.pitch.ui.fragment.starting11

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.Starting11LineupBinding
import app.feed2.MatchCommentsViewModel
import app.lineup.Starting11LineupArgs
import app.starting11.PartnerLogosViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.observeOnFragment

class Starting11YourLineupFragment : BaseBindingFragment<ViewDataBinding>(R.layout.layout_s11_your_lineup_result) {

    val lineupViewModel: Lazy<MatchCommentsViewModel> = activityViewModels()

    val sharedViewModel: Lazy<PartnerLogosViewModel> = activityViewModels()

    private val argsHolder by navArgs<Starting11LineupArgs>()

    val lineupType: Lazy<Starting11LineupType> = lazy {
        // A missing type argument falls back to USER, so loadMatchScore always gets a non-null
        // type.
        argsHolder.type ?: Starting11LineupType.USER
    }

    val lineupOwnerId: Lazy<Long> = lazy {
        argsHolder.matchId
    }

    val userId: Lazy<String?> = lazy {
        // Falls back to the signed-in user's id, and stays null when there is neither, which stops
        // both loads below.
        argsHolder.userId ?: CurrentUser.getCurrentUser()?.id
    }

    val deviceId: String = JuarezFlavor.deviceId()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as Starting11LineupBinding
        val deviceId = deviceId
        val userId = userId.value

        userId?.let {
            lineupViewModel.value.loadFormation(lineupOwnerId.value, it, deviceId)
            lineupViewModel.value.loadMatchScore(lineupOwnerId.value, it, lineupType.value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Starting11Formation.cleanupFormations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted formation is looked up in this view's formation field and drawn there, with
        // false as the second setFormation argument.
        lineupViewModel.value.formationRelay.observeOnFragment(this) {
            val emptyFormation = view.findViewById<Starting11FieldView>(R.id.formation)
            emptyFormation.setFormation(it, false)
        }
    }
}
