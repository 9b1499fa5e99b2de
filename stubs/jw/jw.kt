// Shortened name of RxJava 2's LambdaObserver (io.reactivex.internal.observers), handing on to the library.
package jw

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/** LambdaObserver. */
class j_2<T> private constructor(private val observer: LambdaObserver<T>) : Observer<T> by observer, Disposable by observer {
    constructor(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action) :
        this(LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer()))
}
