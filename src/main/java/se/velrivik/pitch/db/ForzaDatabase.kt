/*
 * Declares the app's database as an abstract type with thirteen abstract getters, each returning
 * one repository, and seven concrete accessors that each forward to one of those getters and
 * return its type. A subclass has to supply all thirteen getters before any accessor works.
 */
package se.velrivik.pitch.db

import app.room.RoomDatabase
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

abstract class ForzaDatabase : RoomDatabase() {
    /**
     * The getter names and return types do not line up, so pick a getter by the type it returns.
     */
    abstract fun getSeasonDao(): LineupSource

    abstract fun getTeamDao(): PlayerStatsRepository

    abstract fun getPlayerDao(): MenuRepository

    abstract fun getMatchDao(): FavoriteRepository

    abstract fun getLineupDao(): StandingsRepository

    abstract fun getEventDao(): BadgeRepository

    abstract fun getVenueDao(): TeamRepository

    abstract fun getRatingDao(): NewsRepository

    abstract fun getNoteDao(): NavigationRepository

    abstract fun getStatDao(): EventRepository

    abstract fun getTransferDao(): StatsRepository

    abstract fun getInjuryDao(): FixtureRepository

    abstract fun getCoachDao(): LeagueRepository

    // The names the DAO providers of app.di2 read the DAOs by.
    fun matchDao(): FavoriteRepository = getMatchDao()

    /**
     * This accessor only forwards, so changing the type of getVenueDao changes this one too.
     */
    fun venueDao(): TeamRepository = getVenueDao()

    fun eventDao(): BadgeRepository = getEventDao()

    fun lineupDao(): StandingsRepository = getLineupDao()

    fun noteDao(): NavigationRepository = getNoteDao()

    fun ratingDao(): NewsRepository = getRatingDao()

    fun transferDao(): StatsRepository = getTransferDao()
}
