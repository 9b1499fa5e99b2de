/*
 * Registers an InvalidationObserver for the given tables with the database tracker, and attaches
 * an action that removes it on dispose. It then emits one initial signal, so subscribers react
 * once before any table changes.
 */
package app.room;

import disposables.ActionRunnable;

import disposal.DisposableSlot;
import disposal.FieldSetter;

import observable.CreateObservable;

import reactive.StreamSubscribe;

public final class TableObservable implements StreamSubscribe<Object>
{
    public final String[] tableNames;
    public final Database database;

    public TableObservable(Database database, String[] tables)
    {
        tableNames = tables;
        this.database = database;
    }

    public final void subscribe(CreateObservable.CreateEmitter emitter) throws Exception
    {
        InvalidationObserver observer = new InvalidationObserver(tableNames, emitter);

        // An emitter disposed before subscribing never registers an observer.
        if (!emitter.isDisposed())
        {
            database.tracker.addObserver(observer);
            UnsubscribeAction runnable = new UnsubscribeAction(this, observer);
            ActionRunnable action = new ActionRunnable(runnable);

            DisposableSlot disposable = emitter.disposable;
            FieldSetter.set(disposable, action);
        }

        // The state is checked again, since disposal may happen during registration.
        if (!emitter.isDisposed())
        {
            emitter.emit(Signals.NOTHING);
        }
    }
}
