// Stand-in for androidx.databinding.BaseObservable (data binding runtime, not served): an Observable that tells its callbacks of property changes.
package androidx.databinding;

/**
 * Keeps property callbacks in a registry made on the first add and passes the changed field id to
 * them; notifyChange sends id 0, and notifying or removing before any add does nothing.
 */
public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** Tells the callbacks that every property changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    /** Shortened name of notifyPropertyChanged. */
    public void m(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    private static final class PropertyChangeRegistry
            extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
        PropertyChangeRegistry() {
            super(new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int arg, Void notUsed) {
                    callback.onPropertyChanged(sender, arg);
                }
            });
        }
    }
}
