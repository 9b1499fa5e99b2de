package se.velrivik.pitch.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import billing.BillingManager
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the app's view models: keeps the subscriptions they start under a key, so that a new
 * subscription under the same key replaces (and disposes) the old one, and all end with the model.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val keyed = HashMap<String, io.reactivex.rxjava3.disposables.Disposable>()

    /** The subscriptions kept under a key (see addDisposable), by key. */
    val keyedDisposables: Map<String, io.reactivex.rxjava3.disposables.Disposable>
        get() = synchronized(keyed) { HashMap(keyed) }

    /** Subscriptions without a key; all are disposed with the model. */
    val disposables = CompositeDisposable()

    val compositeDisposable: CompositeDisposable get() = disposables

    /** The application context. */
    @get:JvmName("context")
    val context: Context get() = getApplication()

    fun appContext(): Context = getApplication()

    fun getContext(): Context = getApplication()

    fun getAppContext(): Context = getApplication()

    fun application(): Application = getApplication()

    /** The store's billing connection of this model, opened on first use. */
    private val billingManager by lazy { BillingManager(getApplication()) }

    fun billing(): BillingManager = billingManager

    fun billingManager(): BillingManager = billingManager

    fun logger(): Logging = Logging(javaClass.simpleName)

    fun putDisposable(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun putDisposable(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) = addDisposable(key, disposable)

    fun addDisposable(key: String, disposable: io.reactivex.disposables.Disposable) {
        put(key, io.reactivex.rxjava3.disposables.Disposable.fromAction { disposable.dispose() })
    }

    fun addDisposable(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) {
        put(key, disposable)
    }

    /** A subscription that may not have been made (null) is skipped. */
    @JvmName("addDisposableIfMade")
    fun addDisposable(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable?) {
        if (disposable != null) addDisposable(key, disposable)
    }

    fun disposeOnClear(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun bind(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun subscribeTo(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun listen(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun subscribe(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    /** A request's subscription under [key], as the PIN screens name it. */
    fun addRequest(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    /** A subscription that may not have been made (null) is skipped. */
    fun addSubscription(key: String, disposable: io.reactivex.disposables.Disposable?) {
        if (disposable != null) addDisposable(key, disposable)
    }

    fun addSubscription(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) = addDisposable(key, disposable)

    fun disposeOnClear(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) = addDisposable(key, disposable)

    /** Keeps the subscription under [key] (see addDisposable). */
    fun track(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun track(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) = addDisposable(key, disposable)

    fun trackUsing(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) = addDisposable(key, disposable)

    /** The app's Firebase Analytics, for view models that log e-commerce events. */
    fun analytics(): com.google.firebase.analytics.FirebaseAnalyticsLog =
        com.google.firebase.analytics.FirebaseAnalyticsLog(com.google.firebase.analytics.FirebaseAnalytics.getInstance(getApplication()))

    fun launchTask(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun launchRequest(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun postResult(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    private fun put(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) {
        synchronized(keyed) { keyed.put(key, disposable) }?.dispose()
    }

    override fun onCleared() {
        val all = synchronized(keyed) { keyed.values.toList().also { keyed.clear() } }
        all.forEach { it.dispose() }
        disposables.dispose()
        super.onCleared()
    }
}
