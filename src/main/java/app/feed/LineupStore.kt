package app.feed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The fan's locally saved lineups: a change is signalled to those that observe it, and at once to a new observer. */
class LineupStore {
    private val changes = BehaviorSubject.createDefault(0L)

    /** Signals that a lineup was saved or removed. */
    fun notifyChanged() = changes.onNext(changes.value!! + 1)

    /** The change count: its current value, then one more each time a lineup changes. */
    fun observe(): Observable<Long> = changes.hide()
}
