package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** [mapLiveData] for a read-only source: the values of this live data mapped by [mapper]. */
fun <X, Y> LiveData<X>.mapLiveData(mapper: (X) -> Y): LiveData<Y> = map(mapper)

/** [mapLiveData] under the name the ticket screen's view model calls. */
fun <X, Y> LiveData<X>.transform(mapper: (X) -> Y): LiveData<Y> = map(mapper)
