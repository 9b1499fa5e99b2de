/*
 * Runs a Callable when a Single is subscribed and emits its result. An EmptyResultSetException
 * goes to onError, while any other exception escapes subscribe.
 */
package app.room;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;

import reactive.SingleSubscribe;

import single.SingleCreate;

public final class CallableSource implements SingleSubscribe<Object> {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribe(SingleCreate.ResultEmitter emitter) throws Exception {
        try {
            Object call = this.callable.call();
            emitter.onSuccess(call);
        } catch (EmptyResultSetException e) {
            emitter.onError(e);
        }
    }
}
