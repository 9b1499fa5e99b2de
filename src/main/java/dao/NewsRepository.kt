package dao

import androidx.room.Dao

/** Room DAO of the news table (ForzaDatabase.getRatingDao); the app component binds it, no caller queries it yet. */
@Dao
interface NewsRepository
