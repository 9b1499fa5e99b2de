/*
 * Helpers that combine two Singles and push a Single's outcome into LiveData.
 */
package se.velrivik.pitch.utils

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Each Single emits once, so combineLatest emits exactly one pair once both succeed, and
 * fromObservable turns it back into a Single; an error from either source fails the result.
 */
inline fun <T1, T2, R> combineLatest(
    source1: Single<T1>,
    source2: Single<T2>,
    crossinline combiner: (T1, T2) -> R
) =
    Single.fromObservable(
        Observable.combineLatest(
            source1.toObservable(),
            source2.toObservable(),
            BiFunction { t1: T1, t2: T2 -> combiner(t1, t2) })
    )



/**
 * Subscribes at once and drops the disposable, so the work cannot be cancelled; success goes to
 * postValue and failure to postError.
 */
@SuppressLint("CheckResult")
fun <T : Any> Single<T>.toFlowableWithLiveData(liveData: MutableLiveData<T>) =
    doOnSuccess(liveData::postValue).doOnError(liveData::postError).subscribe()

/** The outcome, the value or the error, is posted to liveData as a Result. */
@JvmName("toFlowableWithResultLiveData")
@SuppressLint("CheckResult")
fun <T : Any> Single<T>.toFlowableWithLiveData(liveData: MutableLiveData<Result<T>>) =
    subscribe({ liveData.postValue(Result.success(it)) }, { liveData.postValue(Result.failure(it)) })
