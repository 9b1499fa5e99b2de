package dao

import androidx.room.Dao

/** Room DAO of the teams table (ForzaDatabase.getCoachDao); the app component binds it, no caller queries it yet. */
@Dao
interface TeamRepository
