package dao

import androidx.room.Dao

/** Room DAO of the badges table (ForzaDatabase.getEventDao); the app component binds it, no caller queries it yet. */
@Dao
interface BadgeRepository
