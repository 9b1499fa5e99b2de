package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import io.reactivex.Observable

/** The live data's values as a stream, each wrapped in a Nullable (the current value first). */
fun LiveData<*>.toObservable() = Observable.wrap(toObservableState())
