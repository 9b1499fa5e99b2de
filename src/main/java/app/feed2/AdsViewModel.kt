package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.ItemModel
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The team home screen's model, shared by its pages (an activity view model): the ad banners the
 * list shows and the requests to open the fixtures that the list's headers make.
 */
class AdsViewModel(app: Application) : BaseViewModel(app) {

    /** The banner shown above the table. */
    val firstBanner = MutableLiveData<AdBanner?>()

    /** The banner shown below the secondary value. */
    val secondBanner: LiveData<AdBanner?> = MutableLiveData<AdBanner?>()

    /** The slugs of the club's linked teams, which the team buttons show. */
    val clubSlugs = MutableLiveData<List<String>>()

    /** Posted when the fixtures header asks for all fixtures and results. */
    val notifyAction = ItemModel<Unit>()

    /** The team screen opens fixtures and results on the fixtures header's request ([notifyAction]). */
    val openFixturesResults: LiveData<Unit> get() = notifyAction

    /** Posted when the tables header asks for all tables. */
    val openTables = ItemModel<Unit>()

    /** Posted when the squad header asks for the whole squad. */
    val openPlayers = ItemModel<Unit>()

    /** The end of a section of the team's list; footers are told apart by their [key]. */
    data class Footer(val key: String)

    /** The footers of the fixtures, tables and squad sections. */
    val footer = Footer("fixtures")
    val tablesFooter = Footer("tables")
    val squadFooter = Footer("squad")

    /** The squad by coach: each coach with the players of their group. */
    data class TeamCoachesItem(val coaches: List<Pair<Coach, List<Player>>>)

    /** The squad's players, shown with their squad numbers. */
    data class NumberedPlayers(val players: List<Player>)

    /** The squad's players, shown without numbers. */
    data class PlayersOnly(val players: List<Player>)

    /** The team's coaches. */
    data class CoachesItem(val coaches: List<Coach>)
}
