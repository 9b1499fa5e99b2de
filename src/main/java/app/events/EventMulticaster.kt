package app.events

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events that every observer gets: each value set is delivered once to
 * each observer that was registered when it was set, and not again after a configuration change.
 */
open class EventMulticaster<T> : MutableLiveData<T>() {

    /** Counts the events set so far. */
    private var version = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, object : Observer<T> {
            // An observer registered now is owed only the events set from now on.
            private var seen = version

            override fun onChanged(value: T) {
                if (seen < version) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
