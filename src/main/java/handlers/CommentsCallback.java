package handlers;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The row click handler ({@link listeners.CommentsCallback}) under the name this package's callers use. */
public class CommentsCallback<T> extends listeners.CommentsCallback<T> {
    public CommentsCallback(Function2<View, T, Unit> callback) {
        super(callback);
    }
}
