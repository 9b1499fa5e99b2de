package app.di2

/** A Dagger module instance that AppComponent takes and hands to the database and DAO providers; they call nothing on it. */
class DbModule
