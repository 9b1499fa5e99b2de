package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

/** The values of this Observable as a LiveData, subscribed while the LiveData is observed. */
fun <T> io.reactivex.Observable<T>.wrapMedia(): LiveData<T> = toLiveData()
