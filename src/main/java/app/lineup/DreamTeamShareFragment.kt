package app.lineup

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.base.BaseBottomSheet
import app.databinding.CommonBinding
import app.starting11.PartnerLogosViewModel
import se.velrivik.pitch.juarez.R

/**
 * The sheet that shares a completed dream team ([teamId], shared under [shareName]); its field
 * shows the partner logos of [viewModel]. The binding reads the values at click time.
 */
class DreamTeamShareFragment : BaseBottomSheet<CommonBinding>(
    R.layout.bottom_sheet_s11_dream_team
) {
    val viewModel = viewModels<PartnerLogosViewModel>()

    val teamId = MutableLiveData<Long>()

    val shareName = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an id the share button does nothing.
        arguments?.let {
            if (it.containsKey("arg_team_id")) teamId.value = it.getLong("arg_team_id")
            shareName.value = it.getString("arg_share_name")
        }
    }
}
