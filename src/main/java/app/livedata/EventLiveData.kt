package app.livedata

/** A LiveData whose value is handed out once ([livedata.SingleLiveEvent]), under the name the video screen's binding gives it. */
typealias EventLiveData<T> = livedata.SingleLiveEvent<T>
