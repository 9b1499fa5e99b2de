package dao

import androidx.room.Dao

/** Room DAO of the standings table (ForzaDatabase.getLineupDao); the app component binds it, no caller queries it yet. */
@Dao
interface StandingsRepository
