package se.velrivik.pitch.utils

import android.content.Context
import io.reactivex.Observable
import java.util.Locale

/** An Rx Observable as the app's LiveData: it posts the values while it is observed. */
fun <T> Observable<T>.toWrapper(): ObservableLiveData2<T> = ObservableLiveData2(this)

/** The app's locale for [context] (see Context.getAppLocale). */
fun getAppLocale(context: Context): Locale = context.getAppLocale()
