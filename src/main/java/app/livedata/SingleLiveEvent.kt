package app.livedata

/** livedata.SingleLiveEvent, under the package these callers import. */
typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
