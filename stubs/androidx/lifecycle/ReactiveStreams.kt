// Stand-in for androidx.lifecycle:lifecycle-reactivestreams-ktx (not served by the registry): a Publisher followed as LiveData.
package androidx.lifecycle

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

/** The live data subscribes to the publisher while it has active observers and posts each item; an error is thrown on the main thread. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscription = AtomicReference<Subscription?>()

    override fun onActive() {
        publisher.subscribe(object : Subscriber<T> {
            override fun onSubscribe(s: Subscription) {
                if (subscription.compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
            }

            override fun onNext(item: T) = postValue(item)

            override fun onError(t: Throwable) {
                subscription.set(null)
                android.os.Handler(android.os.Looper.getMainLooper()).post { throw RuntimeException("LiveData value was set from a failed Publisher", t) }
            }

            override fun onComplete() {
                subscription.set(null)
            }
        })
    }

    override fun onInactive() {
        subscription.getAndSet(null)?.cancel()
    }
}
