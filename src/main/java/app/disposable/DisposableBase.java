/*
 * Disposes a text-change listener once: the first dispose call sets the flag and removes the
 * listener from its view. The removal runs directly on the main thread, or is scheduled through
 * MainThreadExecutor from any other thread.
 */
package app.disposable;

import android.os.Looper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import mainthread.MainThreadExecutor;

import widget.TextChangesObservable;

public abstract class DisposableBase implements Disposable
{
    public final AtomicBoolean disposable = new AtomicBoolean();

    @Override
    public final void dispose()
    {
        // compareAndSet lets only one call through, so isDisposed turns true before any scheduled
        // removal has run.
        if (disposable.compareAndSet(false, true))
        {
            // if on main thread dispose directly
            if (Looper.myLooper() == Looper.getMainLooper())
            {
                // Subclasses must be TextChangesObservable.Listener instances, or this cast throws
                // ClassCastException.
                TextChangesObservable.Listener listener = (TextChangesObservable.Listener) this;
                listener.view.removeTextChangedListener(listener);
            }
            else
            {
                // if on other background thread create runnable on UI thread
                MainThreadExecutor.get().schedule(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        TextChangesObservable.Listener listener = (TextChangesObservable.Listener) DisposableBase.this;
                        listener.view.removeTextChangedListener(listener);
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed()
    {
        return disposable.get();
    }
}
