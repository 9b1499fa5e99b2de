package app.di2

/** The Retrofit factory as the application hands it to the dependency graph: the one [RetrofitFactory]. */
fun RetrofitFactory(): RetrofitFactory = RetrofitFactory
