package dao

import androidx.room.Dao

/** Room DAO of the statistics table (ForzaDatabase.getTransferDao); the app component binds it, no caller queries it yet. */
@Dao
interface StatsRepository
