package listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list row's click handler built from a function of the clicked view and the row's item; the
 * bindings take it as their {@link ItemClickHandler} variable.
 */
public class CommentsCallback<T> implements app.ui.items.ItemClickHandler<T> {
    private final Function2<View, T, Unit> callback;

    public CommentsCallback(Function2<View, T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, T item) {
        callback.invoke(view, item);
    }
}
