package launcher

import app.binding.TypedItemBindingBuilder
import ranking.RankFilter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.League

/** The rows of the leaderboards' league bar: [requestCode] is the variable that gets the league. */
class ShareLauncherBuilder : TypedItemBindingBuilder<League>(League::class, R.layout.item_leaderboard_league) {
    var requestCode: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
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
