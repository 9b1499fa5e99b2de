package se.velrivik.pitch.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.BadgeRepository
import dao.EventRepository
import dao.FavoriteRepository
import dao.FixtureRepository
import dao.LeagueRepository
import dao.LineupSource
import dao.MenuRepository
import dao.NavigationRepository
import dao.NewsRepository
import dao.PlayerStatsRepository
import dao.StandingsRepository
import dao.StatsRepository
import dao.TeamRepository

/**
 * The implementation of [ForzaDatabase] that Room.databaseBuilder looks up by name (what Room's
 * compiler generates). No DAO declares a query yet, so the database has no tables and each DAO
 * is made once, on first use.
 */
class ForzaDatabase_Impl : ForzaDatabase() {

    private val seasonDao by lazy { object : LineupSource {} }
    private val teamDao by lazy { object : PlayerStatsRepository {} }
    private val playerDao by lazy { object : MenuRepository {} }
    private val matchDao by lazy { object : FavoriteRepository {} }
    private val lineupDao by lazy { object : StandingsRepository {} }
    private val eventDao by lazy { object : BadgeRepository {} }
    private val venueDao by lazy { object : TeamRepository {} }
    private val ratingDao by lazy { object : NewsRepository {} }
    private val noteDao by lazy { object : NavigationRepository {} }
    private val statDao by lazy { object : EventRepository {} }
    private val transferDao by lazy { object : StatsRepository {} }
    private val injuryDao by lazy { object : FixtureRepository {} }
    private val coachDao by lazy { object : LeagueRepository {} }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)

    override fun clearAllTables() {}

    override fun getSeasonDao(): LineupSource = seasonDao
    override fun getTeamDao(): PlayerStatsRepository = teamDao
    override fun getPlayerDao(): MenuRepository = playerDao
    override fun getMatchDao(): FavoriteRepository = matchDao
    override fun getLineupDao(): StandingsRepository = lineupDao
    override fun getEventDao(): BadgeRepository = eventDao
    override fun getVenueDao(): TeamRepository = venueDao
    override fun getRatingDao(): NewsRepository = ratingDao
    override fun getNoteDao(): NavigationRepository = noteDao
    override fun getStatDao(): EventRepository = statDao
    override fun getTransferDao(): StatsRepository = transferDao
    override fun getInjuryDao(): FixtureRepository = injuryDao
    override fun getCoachDao(): LeagueRepository = coachDao
}
