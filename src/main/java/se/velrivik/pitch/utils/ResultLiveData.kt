package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Runs the request and posts its outcome to [liveData]: the answer as a success, an error as a
 * failure. The returned Disposable is the only way to cancel.
 */
@JvmName("toFlowableWithResultLiveData")
fun <T : Any> Single<T>.toFlowableWithLiveData(liveData: MutableLiveData<Result<T>>): Disposable =
    subscribe({ liveData.postValue(Result.success(it)) }, { liveData.postValue(Result.failure(it)) })
