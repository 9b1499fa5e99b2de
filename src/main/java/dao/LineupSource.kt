package dao

import androidx.room.Dao

/** Room DAO of the lineups table (ForzaDatabase.getSeasonDao); the app component binds it, no caller queries it yet. */
@Dao
interface LineupSource
