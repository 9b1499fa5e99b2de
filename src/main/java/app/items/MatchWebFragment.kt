/*
 * Fragment for the match web layout that binds through RootBinding and shares the activity-scoped
 * MatchCommentsViewModel.
 */
package app.items

import androidx.fragment.app.activityViewModels
import app.databinding.RootBinding
import app.feed2.MatchCommentsViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class MatchWebFragment : BaseBindingFragment<RootBinding>(R.layout.fragment_match_web) {
    val viewModel: MatchCommentsViewModel by activityViewModels()
}
