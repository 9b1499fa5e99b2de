package dao

import androidx.room.Dao

/** Room DAO of the menu table (ForzaDatabase.getPlayerDao); the app component binds it, no caller queries it yet. */
@Dao
interface MenuRepository
