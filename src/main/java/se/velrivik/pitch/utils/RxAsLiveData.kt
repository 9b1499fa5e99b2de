package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

/** An RxJava 2 Observable as LiveData, subscribed while the LiveData is observed (see toLiveData). */
@JvmName("asLiveDataRx2")
fun <T : Any> io.reactivex.Observable<T>.asLiveData(): LiveData<T> = toLiveData()
