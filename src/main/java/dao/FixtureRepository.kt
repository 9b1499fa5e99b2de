package dao

import androidx.room.Dao

/** Room DAO of the fixtures table (ForzaDatabase.getInjuryDao); the app component binds it, no caller queries it yet. */
@Dao
interface FixtureRepository
