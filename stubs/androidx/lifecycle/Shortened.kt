// Joins the shortened androidx.lifecycle names that the first commit uses to the lifecycle libraries' own classes.
package androidx.lifecycle

import android.view.View

/** MediatorLiveData. */
typealias b0_2<T> = MediatorLiveData<T>

/** MutableLiveData. */
typealias c0_2<T> = MutableLiveData<T>

/** LifecycleOwner. */
typealias w_2 = LifecycleOwner

/** ViewModelStoreOwner. */
typealias c1_2 = ViewModelStoreOwner

/** DefaultLifecycleObserver, its six callbacks under their shortened names. */
interface g_2 : DefaultLifecycleObserver {
    fun b(owner: LifecycleOwner)
    fun v(owner: LifecycleOwner)
    fun r(owner: LifecycleOwner)
    fun y(owner: LifecycleOwner)
    fun o(owner: LifecycleOwner)
    fun l(owner: LifecycleOwner)

    override fun onCreate(owner: LifecycleOwner) = b(owner)
    override fun onStart(owner: LifecycleOwner) = v(owner)
    override fun onResume(owner: LifecycleOwner) = r(owner)
    override fun onPause(owner: LifecycleOwner) = y(owner)
    override fun onStop(owner: LifecycleOwner) = o(owner)
    override fun onDestroy(owner: LifecycleOwner) = l(owner)
}

/** Transformations. */
object u0_2 {
    /** Transformations.map. */
    @JvmStatic
    fun <X, Y> a(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = mapOnce(source, transform)
}

/**
 * Transformations.map, one mapped LiveData a source and function while it is held: a binding that
 * maps in its executeBindings then registers the same LiveData again rather than a new one, whose
 * source (an Rx stream, subscribed again) would hand its value on again and rebind it each frame.
 */
private val mappedOnce = java.util.WeakHashMap<LiveData<*>, MutableMap<Any, java.lang.ref.WeakReference<LiveData<*>>>>()

@Suppress("UNCHECKED_CAST")
private fun <X, Y> mapOnce(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = synchronized(mappedOnce) {
    val bySource = mappedOnce.getOrPut(source) { HashMap() }
    bySource[transform]?.get() as LiveData<Y>? ?: source.map(transform).also { bySource[transform] = java.lang.ref.WeakReference(it) }
}

/** ViewTreeViewModelStoreOwner. */
object e1_2 {
    /** ViewTreeViewModelStoreOwner.get. */
    @JvmStatic
    fun a(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

/**
 * Transformations under its class name: lifecycle 2.6 made it a file of top-level functions, which
 * Kotlin cannot call as `Transformations.map`; callers import this as `Transformations`.
 */
object LiveDataTransformations {
    /** Transformations.map. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = mapOnce(source, transform)

    /** Transformations.switchMap. */
    @JvmStatic
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> =
        source.switchMap(transform)
}
