/*
 * Backs the Room database with a hand-built open helper. createOpenHelper wires a callback that
 * creates, rebuilds and opens the tickets table, createInvalidationTracker watches that same
 * table, and clearAllTables empties it. Room calls both create methods while it sets up the
 * database, before any DAO runs a query. The getters hand out DAO instances that live as long as
 * this object.
 */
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
import dao.TeamRepository_Impl

/**
 * The implementation of [ForzaDatabase] that Room.databaseBuilder looks up by name (what Room's
 * compiler generates). Its one table is the tickets kept on the phone (entity app.data.TicketDetail,
 * queried by the venue DAO, [TeamRepository_Impl]); the other DAOs declare no query yet. Each DAO is
 * made once, on first use. Version 2 brought the tickets table; an older database is dropped and made
 * anew, as the builder's fallbackToDestructiveMigration asks.
 */
class ForzaDatabase_Impl : ForzaDatabase() {

    /**
     * Kotlin's lazy is synchronized by default, so two threads asking for a DAO at once still
     * share one instance.
     */
    private val seasonDao by lazy { object : LineupSource {} }
    private val teamDao by lazy { object : PlayerStatsRepository {} }
    private val playerDao by lazy { object : MenuRepository {} }
    private val matchDao by lazy { object : FavoriteRepository {} }
    private val lineupDao by lazy { object : StandingsRepository {} }
    private val eventDao by lazy { object : BadgeRepository {} }
    /**
     * The venue DAO is the only one built with a reference to this database.
     */
    private val venueDao by lazy { TeamRepository_Impl(this) }
    private val ratingDao by lazy { object : NewsRepository {} }
    private val noteDao by lazy { object : NavigationRepository {} }
    private val statDao by lazy { object : EventRepository {} }
    private val transferDao by lazy { object : StatsRepository {} }
    private val injuryDao by lazy { object : FixtureRepository {} }
    private val coachDao by lazy { object : LeagueRepository {} }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The helper compares VERSION with the file's stored version and calls onUpgrade or
        // onDowngrade when they differ. For example, a version-1 file opened here goes through
        // onUpgrade(db, 1, 2).
        val callback = object : SupportSQLiteOpenHelper.Callback(VERSION) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets onUpgrade call this again right after its drop.
                db.execSQL(CREATE_TICKETS)
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // The table is dropped before it is recreated so it gets the current columns;
                // every stored ticket is lost.
                db.execSQL("DROP TABLE IF EXISTS `tickets`")
                onCreate(db)
            }

            // A file from a newer version is rebuilt the same way instead of failing to open.
            override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = onUpgrade(db, oldVersion, newVersion)

            // The invalidation tracker keeps its log table on each open, as Room's open helper has it do.
            override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
        }
        // A null name from Room's config gives an in-memory database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        // The factory comes from Room's config, so the database builder decides which SQLite
        // implementation backs the helper.
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * Only tickets is tracked, so only writes to that table invalidate observed queries; a new
     * table must be named here too.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "tickets")

    override fun clearAllTables() {
        // Getting the writable database may first open the file and run onCreate or onUpgrade.
        val db = openHelper.writableDatabase
        // Deletes the rows but keeps the table and the schema version.
        db.execSQL("DELETE FROM `tickets`")
    }

    /**
     * Each getter returns the same lazily built instance on every call.
     */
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

    private companion object {
        /**
         * Raising this makes existing installs go through onUpgrade, which deletes their tickets.
         */
        const val VERSION = 2

        /**
         * The columns must match the ticket entity. scheduledMatchId is the primary key, so there
         * is one row per scheduled match, and only it and type are NOT NULL.
         */
        const val CREATE_TICKETS = "CREATE TABLE IF NOT EXISTS `tickets` (`scheduledMatchId` INTEGER NOT NULL, " +
            "`type` TEXT NOT NULL, `title` TEXT, `description` TEXT, `kickOffDate` INTEGER, `displayUrl` TEXT, " +
            "`homeTeamLogoUrl` TEXT, `awayTeamLogoUrl` TEXT, `stadium` TEXT, `tribune` TEXT, `entrance` TEXT, " +
            "`section` TEXT, `row` TEXT, `seat` TEXT, `priceType` TEXT, `ticketName` TEXT, `cardNumber` TEXT, " +
            "`ownerFullName` TEXT, `barcode` TEXT, `barcodeFormat` TEXT, PRIMARY KEY(`scheduledMatchId`))"
    }
}
