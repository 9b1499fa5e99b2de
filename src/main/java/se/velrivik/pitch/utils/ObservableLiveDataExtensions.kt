package se.velrivik.pitch.utils

import io.reactivex.Observable

/** The observable as a live data that is subscribed while it has active observers. */
fun <T> Observable<T>.asObservableLiveData(): ObservableLiveData<T> = ObservableLiveData(this, null, true)
