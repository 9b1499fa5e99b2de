package dao

import androidx.room.Dao

/** Room DAO of the leagues table (ForzaDatabase.getVenueDao); the app component binds it, no caller queries it yet. */
@Dao
interface LeagueRepository
