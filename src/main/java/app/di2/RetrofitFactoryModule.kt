package app.di2

/**
 * ForzaApplication hands the app component its Retrofit module as `RetrofitFactory()`; the
 * module is the one [RetrofitFactory] object.
 */
fun RetrofitFactory(): RetrofitFactory = RetrofitFactory
