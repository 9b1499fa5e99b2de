package listeners;

import android.view.View;

/** Told which item was clicked, and on which of its views. */
public interface ItemClickHandler<T> {
    void onItemClick(View view, T item);

    /** The click action of a row showing the item: a tap on it is told here with the item. */
    default app.items.ItemPresenter present(T item) {
        return view -> onItemClick(view, item);
    }

    /** A click on the item's view, as the feed's action rows tell it. */
    default void onClick(View view, T item) {
        onItemClick(view, item);
    }

    /** The same bound click action, as the feed rows take it. */
    default handlers.ItemPresenter toPresenter(T item) {
        return view -> onItemClick(view, item);
    }
}
