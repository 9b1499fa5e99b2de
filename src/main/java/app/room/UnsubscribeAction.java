package app.room;

import functions.Action;

/** define unsubscribe action
 *
 */
public final class UnsubscribeAction implements Action
{
    /**
     * observable whose database tracker holds the observer
     */
    public final TableObservable observable;

    /**
     * reference to InvalidationObserver which is responsible for change-listening of tables
     */
    public final TableTracker.Observer observer;

    /**
     * assign fields
     * @param observable assign to observable
     * @param observer assign to observer
     */
    public UnsubscribeAction(TableObservable observable, InvalidationObserver observer) {
        // observer must be the same instance that was added to the tracker, or removeObserver will
        // not match the registration.
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public final void run() throws Exception {
        // Runs when the emitter is disposed and detaches this subscription's observer from the
        // database tracker.
        observable.database.tracker.removeObserver(observer);
    }
}
