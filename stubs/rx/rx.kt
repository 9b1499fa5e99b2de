// rx: RxJava 2 subjects (io.reactivex.subjects: BehaviorSubject, CompletableSubject) under shortened names.
package rx

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicReference

/** An Observable that is also an Observer, handing both sides on to the subject it wraps; d is onNext. */
abstract class SubjectWrapper<T>(private val subject: Subject<T>) : Observable<T>(), Observer<T> {
    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)
    override fun onNext(t: T) = subject.onNext(t)
    override fun onError(e: Throwable) = subject.onError(e)
    override fun onComplete() = subject.onComplete()
    fun hasObservers() = subject.hasObservers()
    fun hasThrowable() = subject.hasThrowable()
    fun hasComplete() = subject.hasComplete()
    fun getThrowable(): Throwable? = subject.throwable
    fun d(t: T & Any) = onNext(t)
}

/** BehaviorSubject: G creates one holding a first value, H reads the latest value. */
class a_2<T> private constructor(private val subject: io.reactivex.subjects.BehaviorSubject<T>) : SubjectWrapper<T>(subject) {
    constructor() : this(io.reactivex.subjects.BehaviorSubject.create())

    fun H(): T? = subject.value

    /** getValue, under the name the socket's setup reads it by. */
    fun currentValue(): T? = subject.value

    /** getValue; set is onNext (a subject takes no null). */
    var value: T?
        get() = subject.value
        set(value) = onNext(requireNotNull(value) { "A BehaviorSubject takes no null value" })

    /** onNext, under the name the quiz's view model publishes a changed quiz by. */
    fun update(t: T & Any) = onNext(t)

    companion object {
        @JvmStatic fun <T> G(value: T): a_2<T> = a_2(io.reactivex.subjects.BehaviorSubject.createDefault(value))
    }
}

/** CompletableSubject: a holds f once the subject has completed or failed, d the error it failed with. */
class b_2 : Completable(), CompletableObserver {
    private val subject = CompletableSubject.create()
    @JvmField val a = AtomicReference<Any>(EMPTY)
    @JvmField var d: Throwable? = null

    override fun subscribeActual(observer: CompletableObserver) = subject.subscribe(observer)
    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)
    override fun onComplete() {
        a.set(f)
        subject.onComplete()
    }
    /** onComplete */
    fun a() = onComplete()
    override fun onError(e: Throwable) {
        d = e
        a.set(f)
        subject.onError(e)
    }

    companion object {
        private val EMPTY = Any()
        @JvmField val f = Any()
    }
}
