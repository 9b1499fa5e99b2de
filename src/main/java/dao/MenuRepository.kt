package dao

import androidx.room.Dao

/** A Room DAO of ForzaDatabase (ForzaDatabase.getPlayerDao()); the app component binds it, no caller queries it yet. */
@Dao
interface MenuRepository
