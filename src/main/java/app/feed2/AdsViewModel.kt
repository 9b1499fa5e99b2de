package app.feed2

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.prefs.AppPreferences
import livedata.ItemModel
import ads.AdLoader
import api.ForzaApiWithTeamSlug
import app.feed.AdBannerRepository
import requests.Requests
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.ui.fragment.team.TeamsFragment
import viewmodel.TeamsViewModel
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The team home screen's model, shared by its pages (an activity view model): the ad banners the
 * list shows and the requests to open the fixtures that the list's headers make.
 */
class AdsViewModel(app: Application) : BaseViewModel(app), MatchLiveDataProvider {

    /** The rows the team's list shows now (fixtures, banners, table, squad ...), as the list last got them. */
    val teamState = MutableLiveData<List<Any?>>(emptyList())

    /** The team list's current rows. */
    val items: List<Any?> get() = teamState.value.orEmpty()

    /** The team list's current rows, where comments look up their match. */
    val feedItems: List<Any?> get() = items

    /** Told each time a match's comments change. */
    val commentsChanged = rx.a_2<Boolean>()

    /** The next match after the last finished one. */
    val nextMatchLive = MutableLiveData<Match>()

    /** The team variant the user chose last (the api variant the team's data is asked for), kept between starts. */
    val variantPreference: AppPreferences.Preference<String> = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).let { preferences ->
        AppPreferences.Preference(preferences, KEY_VARIANT, { it.getString(KEY_VARIANT, null).orEmpty() }, { editor, value -> editor.putString(KEY_VARIANT, value) })
    }

    /** The team variant the variant selector shows as chosen. */
    val teamVariant = MutableLiveData(variantPreference.value)

    /** The team variant's slug the variant buttons show as chosen. */
    val selectedTeamSlug: LiveData<String> get() = teamVariant

    /** The api variant that a match's comments are opened with: the chosen team variant, null when none is chosen. */
    val pageType: String? get() = teamVariant.value?.takeIf { it.isNotEmpty() }

    /** The rows of one section of the team's list, with the team variant they are for. */
    class Section<T> {
        val rows = MutableLiveData<List<T>>(emptyList())
        val variant = MutableLiveData<String?>()
        val value: List<T>? get() = rows.value

        fun update(list: List<T>) = rows.postValue(list)

        fun clear() = rows.postValue(emptyList())

        fun setVariant(variant: String) = this.variant.postValue(variant)
    }

    val fixtures = Section<Any>()
    val standings = Section<Any>()
    val players = Section<Player>()

    init {
        addDisposable("team_variant", variantPreference.observe().subscribe { teamVariant.postValue(it) })
    }

    /** The banner shown above the table. */
    val firstBanner = MutableLiveData<AdBanner?>()

    /** The club's secondary banner, shown below the table where the flavor has the secondary item (featureConfig().secondaryItemEnabled). */
    val secondaryValue = MutableLiveData<AdBanner?>()

    /** The banner shown below the secondary value. */
    val secondBanner = MutableLiveData<AdBanner?>()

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

    /** The squad's players, shown with their squad numbers (the list the squad card's binding shows). */
    data class NumberedPlayers(val players: List<Player>) : List<Player> by players

    /** The squad's players, shown without numbers (the list the squad card's binding shows). */
    data class PlayersOnly(val players: List<Player>) : List<Player> by players

    /** The team's coaches. */
    data class CoachesItem(val coaches: List<Coach>)

    /** Loads the team's rows for the chosen variant ([load]; force: even when rows are there). */
    val dataLoader = TeamDataLoader(this)

    /** The team whose list is shown: the chosen team variant, the app's api variant when none is chosen (as [dataLoader] loads it). */
    fun teamId(): String = pageType ?: se.velrivik.pitch.utils.AppConfig.apiVariant()

    /** The team variant a match's screen is opened with (see [pageType]). */
    fun selectedTeam(): String? = pageType

    /** The backend's calls under the team's address. */
    fun api(): ForzaApiWithTeamSlug = teamsRepository().apiWithTeamSlug

    /** The club's ad banners. */
    fun adsRepository(): AdBannerRepository = adBanners()

    /** The ad requests of the team screen. */
    fun requests(): Requests = requests

    private val requests by lazy { Requests(adLoader()) }

    /** What the teams screen's ad slot got. */
    val adsLiveData = MutableLiveData<AdLoader.AdLoadResult>()

    /** The ad the teams screen's slot got, as the match cards read it. */
    val selectedVariant: LiveData<app.ads.AdModel.AdLoadResult> by lazy { adsLiveData.map { it.result } }

    /** What the teams screen shows: the chosen sport's page, and the names of the club's teams of it. */
    data class TeamsUiState(override val sport: TeamsFragment.PagerAdapter.Sport, val names: List<String>?) : TeamsViewModel.TeamsUiState

    val uiState = MutableLiveData<TeamsUiState>()

    val stateLiveData: LiveData<TeamsUiState> get() = uiState

    /** The teams screen shows [sport]'s page: its state is told and its rows are loaded (for [gender], when the sport has them). */
    fun selectSport(sport: TeamsFragment.PagerAdapter.Sport, gender: PlayerGender?) {
        uiState.postValue(TeamsUiState(sport, clubSlugs.value))
        reload(sport, gender)
    }

    /** Loads [sport]'s rows again. */
    fun reload(sport: TeamsFragment.PagerAdapter.Sport, gender: PlayerGender?) {
        dataLoader.gender = gender
        if (sport == TeamsFragment.PagerAdapter.Sport.FOOTBALL) dataLoader.load(true)
    }

    /** Whether [match] is the first coming or live match of the team's list (its card offers the predictor), as the fixtures screen tells it. */
    override fun liveDataFor(match: Match): LiveData<Boolean> =
        teamState.map { FirstLiveMatchListPredicate(match)(it.filterNotNull()) }

    private companion object {
        const val PREFERENCES = "team_preferences"
        const val KEY_VARIANT = "team_variant"
    }
}
