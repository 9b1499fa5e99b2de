package dao

import androidx.room.Dao

/** Room DAO of the player statistics table (ForzaDatabase.getTeamDao); the app component binds it, no caller queries it yet. */
@Dao
interface PlayerStatsRepository
