package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

/** This stream's latest item as LiveData (the view models' name for [toLiveData]). */
fun <T> io.reactivex.Observable<T>.observeLiveData(): LiveData<T> = toLiveData()
