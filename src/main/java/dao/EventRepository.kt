package dao

import androidx.room.Dao

/** Room DAO of the match events table (ForzaDatabase.getStatDao); the app component binds it, no caller queries it yet. */
@Dao
interface EventRepository
