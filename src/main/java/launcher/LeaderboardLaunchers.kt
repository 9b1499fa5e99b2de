package launcher

import app.binding.TypedItemBindingBuilder
import ranking.RankFilter
import se.velrivik.pitch.juarez.R
import app.databinding.BaseRankingBinding
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

/**
 * The rows of the season leaderboard (its list of places, the paged [Starting11UserRank]s): each place in the
 * leaderboard row's layout, its position, fan and points; [requestCode] is the variable that gets the place.
 */
class ShareLauncherBuilder : TypedItemBindingBuilder<Starting11UserRank>(Starting11UserRank::class, R.layout.layout_s11_leaderboard_you) {
    var requestCode: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }

    init {
        binder = { binding, place, _, _ -> (binding as BaseRankingBinding).run { setUserRank(place); setUserFullName(place.fullName) } }
    }
}

/** The rows of the leaderboards' place bands: [requestCode] is the variable that gets the band. */
class FilterLauncherBuilder : TypedItemBindingBuilder<RankFilter>(RankFilter::class, R.layout.item_leaderboard_filter) {
    var requestCode: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }
}
