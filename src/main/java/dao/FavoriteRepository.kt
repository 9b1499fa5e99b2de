package dao

import androidx.room.Dao

/** Room DAO of the favourites table (ForzaDatabase.getMatchDao); the app component binds it, no caller queries it yet. */
@Dao
interface FavoriteRepository
