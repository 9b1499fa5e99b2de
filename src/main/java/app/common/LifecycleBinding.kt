package app.common

import androidx.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The lifecycle state of an owner that is no Android component (a repository), as events. */
class LifecycleBinding(private val owner: Any) {

    private val events = BehaviorSubject.createDefault(Lifecycle.Event.ON_CREATE)

    /** The owner's lifecycle events, the latest first. */
    fun event(): Observable<Lifecycle.Event> = events.hide()
}
