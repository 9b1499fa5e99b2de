package app.items

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

/** The match screen's odds page (fragment_match_odds). */
class MatchOddsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_match_odds)
