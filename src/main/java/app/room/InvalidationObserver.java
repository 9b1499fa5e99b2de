package app.room;

import java.util.Set;

import observable.CreateObservable;

import reactive.Emitter;
import reactive.StreamEmitter;

/**
 * Observer that listens to changes in tables and emits a signal while the emitter is not disposed.
 */
public final class InvalidationObserver extends TableTracker.Observer
{
	public final StreamEmitter emitter;
	public InvalidationObserver(String[] table, CreateObservable.CreateEmitter typesEmitter) {
		super(table);
		emitter = typesEmitter;
	}
	
	@Override
	public final void onInvalidated(Set<String> set) {
		Emitter typesEmitter = emitter;
		// No signal is sent once the subscriber has disposed. The set of changed tables is
		// ignored, so any change emits one NOTHING.
		if (!((CreateObservable.CreateEmitter) typesEmitter).isDisposed()) {
			typesEmitter.emit(Signals.NOTHING);
		}
	}
}
