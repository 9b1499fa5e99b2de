package dao

import androidx.room.Dao

/** Room DAO of the navigation table (ForzaDatabase.getNoteDao); the app component binds it, no caller queries it yet. */
@Dao
interface NavigationRepository
