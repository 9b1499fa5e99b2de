package se.velrivik.pitch.utils

import android.content.Context
import io.reactivex.Observable
import java.util.Locale

/** An Rx Observable as the app's LiveData: it posts the values while it is observed. */
fun <T> Observable<T>.toWrapper(): ObservableLiveData2<T> = ObservableLiveData2(this)

/** [source] as the app's LiveData (see Observable.toPagedWrapper), with the source as argument. */
fun <T> toPagedWrapper(source: Observable<T>): ObservableLiveData2<T> = source.toPagedWrapper()

/** The list of [handler] as LiveData: the list again on every change (see [ObservableBindingLiveData]). */
@Suppress("UNCHECKED_CAST")
fun <T> toWrapper(handler: BindingHandler<T>): androidx.lifecycle.LiveData<List<T>> =
    ObservableBindingLiveData(handler) as androidx.lifecycle.LiveData<List<T>>

/** The app's locale for [context] (see Context.getAppLocale). */
fun getAppLocale(context: Context): Locale = context.getAppLocale()

/** [source] mapped by [mapper] (see MutableLiveData.mapLiveData), with the source as argument. */
@JvmName("mapLiveDataOf")
fun <X, Y> mapLiveData(source: androidx.lifecycle.MutableLiveData<X>, mapper: (X) -> Y): androidx.lifecycle.LiveData<Y> =
    source.mapLiveData(mapper)
