// rx: RxJava 3 subjects (io.reactivex.rxjava3.subjects: BehaviorSubject, CompletableSubject, PublishSubject) under shortened names.
package rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.atomic.AtomicReference

/** Hands a Subject's calls on to the subject it wraps; d is onNext. */
abstract class SubjectWrapper<T>(private val subject: Subject<T & Any>) : Subject<T & Any>() {
    override fun subscribeActual(observer: Observer<in T & Any>) = subject.subscribe(observer)
    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)
    override fun onNext(t: T & Any) = subject.onNext(t)
    override fun onError(e: Throwable) = subject.onError(e)
    override fun onComplete() = subject.onComplete()
    override fun hasObservers() = subject.hasObservers()
    override fun hasThrowable() = subject.hasThrowable()
    override fun hasComplete() = subject.hasComplete()
    override fun getThrowable() = subject.throwable
    fun d(t: T & Any) = onNext(t)
}

/** BehaviorSubject: G creates one holding a first value, H reads the latest value. */
class a_2<T> private constructor(private val subject: BehaviorSubject<T & Any>) : SubjectWrapper<T>(subject) {
    constructor() : this(BehaviorSubject.create())

    fun H(): T? = subject.value

    companion object {
        @JvmStatic fun <T> G(value: T & Any): a_2<T> = a_2(BehaviorSubject.createDefault(value))
    }
}

/** PublishSubject. */
class c_2<T> : SubjectWrapper<T>(PublishSubject.create())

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
