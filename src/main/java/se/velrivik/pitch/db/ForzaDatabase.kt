package se.velrivik.pitch.db

import app.room.RoomDatabase
import t40.ClubRepository
import t40.LeagueRepository
import t40.NavigationRepository
import t40.PlayerStatsRepository
import t40.CardRepository
import t40.EventRepository
import t40.FixtureRepository
import t40.MatchListRepository
import t40.MenuRepository
import t40.StatsRepository
import t40.SeasonRepository
import t40.LineupSource
import t40.TeamRepository

/**
 * Each getter is abstract, so a concrete subclass supplies the instance. Callers get the declared
 * return type, which is the only thing that tells the getters apart.
 */
abstract class ForzaDatabase : RoomDatabase() {
    abstract fun getSeasonDao(): LineupSource

    abstract fun getTeamDao(): PlayerStatsRepository

    abstract fun getPlayerDao(): FixtureRepository

    abstract fun getMatchDao(): CardRepository

    abstract fun getLineupDao(): MatchListRepository

    abstract fun getEventDao(): ClubRepository

    abstract fun getVenueDao(): SeasonRepository

    abstract fun getRatingDao(): LeagueRepository

    abstract fun getNoteDao(): NavigationRepository

    abstract fun getStatDao(): EventRepository

    abstract fun getTransferDao(): StatsRepository

    abstract fun getInjuryDao(): MenuRepository

    abstract fun getCoachDao(): TeamRepository

    // The names the DAO providers of app.di2 read the DAOs by.
    fun matchDao(): CardRepository = getMatchDao()

    fun venueDao(): SeasonRepository = getVenueDao()

    fun eventDao(): ClubRepository = getEventDao()

    fun lineupDao(): MatchListRepository = getLineupDao()

    fun noteDao(): NavigationRepository = getNoteDao()

    fun ratingDao(): LeagueRepository = getRatingDao()

    fun transferDao(): StatsRepository = getTransferDao()
}
