package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

/** The live data's values as a stream, each wrapped in a Nullable (the current value first). */
fun LiveData<*>.toObservable() = bw.o_2.wrap(toObservableState())
