package se.velrivik.pitch.utils

import android.content.Context
import io.reactivex.Observable
import java.util.Locale

/** An Rx Observable as the app's LiveData: it posts the values while it is observed. */
fun <T> Observable<T>.toWrapper(): ObservableLiveData2<T> = ObservableLiveData2(this)

/** The app's locale for [context] (see Context.getAppLocale). */
fun getAppLocale(context: Context): Locale = context.getAppLocale()

/** [source] mapped by [mapper] (see MutableLiveData.mapLiveData), with the source as argument. */
@JvmName("mapLiveDataOf")
fun <X, Y> mapLiveData(source: androidx.lifecycle.MutableLiveData<X>, mapper: (X) -> Y): androidx.lifecycle.LiveData<Y> =
    source.mapLiveData(mapper)
